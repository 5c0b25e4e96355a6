// Replaces an R8-merged kind-switched restart lambda (RestartLambda): (composer, changed) composes its group again; restart groups hand none back here.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RestartLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final Object a;
    public final Object b;
    public final Object c;

    public RestartLambda(byte kind, int changed, Object a, Object b) {
        this(a, b, null, changed, kind);
    }

    public RestartLambda(Object a, Object b, Object c, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ChangeFlags.update(changed | 1);
        switch (kind) {
            case 2:
                ComicsUi.showOutlinedButton((String) a, (Modifier) b, (Function0) c, (Composer) composer, flags);
                break;
            case 9:
                ((SavedStateHolder) a).Render(b, (Function2) c, (GroupComposer) composer, flags);
                break;
            case 10:
                ComicsUi.subcomposeLayout((SubcomposeState) a, (Modifier) b, (Function2) c, (Composer) composer, flags);
                break;
            case 3:
                ScreenUtils.callbackSpacer((ModifierChain) a, (Function1) b, (CompositionBuilder) composer, flags);
                break;
            case 22:
                ScreenUtils.allCaughtUp((Function0) a, (Function0) b, (CompositionBuilder) composer, flags);
                break;
            case 12:
                ((ca.dravefen.funnies.MainActivity) a).Content((java.time.LocalDate) b, (UiComposer) composer, flags);
                break;
            default:
                throw new IllegalStateException("RestartLambda " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
