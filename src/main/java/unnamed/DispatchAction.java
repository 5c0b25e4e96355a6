/*
 * Function2 adapter that, when invoked with a composer and a change value, forwards owner, scope
 * and an updated request code to one of two functions picked by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2<Object, Object, Object> {
    public final SelectionHandler owner;
    public final UiModifier scope;
    public final int requestCode;
    public final byte kind;

    public DispatchAction(SelectionHandler owner, UiModifier scope, int requestCode, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int requestCode = this.requestCode;
        UiModifier scope = this.scope;
        SelectionHandler owner = this.owner;
        ComposerHandle composerHandle = (ComposerHandle) composer;
        ((Integer) changed).intValue();
        // Kind 0 goes to CoreFunctions.selectionHandles; every other kind goes to
        // Helpers.selectionOverlay.
        switch (kind) {
            case 0:
                // requestCode | 1 sets the lowest bit before ChangeFlags.update, so 6 becomes 7
                // and 7 stays 7.
                CoreFunctions.selectionHandles(owner, scope, composerHandle, ChangeFlags.update(requestCode | 1));
                return unit;
            default:
                Helpers.selectionOverlay(owner, scope, composerHandle, ChangeFlags.update(requestCode | 1));
                return unit;
        }
    }
}
