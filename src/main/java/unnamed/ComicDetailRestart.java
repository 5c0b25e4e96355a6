/*
 * Keeps a comic id, a navigator, call flags and a kind so ScreenUtils.comicDetail can run again on
 * the composer handed to invoke, cast to CompositionBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ScreenUtils.comicDetail (kind 0 after its early return, kind 1 after its full body) with the same arguments. */
public final class ComicDetailRestart implements Function2<Object, Object, Object> {
    public final String id;
    public final Navigator navigator;
    public final int changed;
    public final byte kind;

    public ComicDetailRestart(String id, Navigator navigator, int changed, byte kind) {
        this.id = id;
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kinds 0 and 1 make the same call; any other kind throws IllegalStateException.
        switch (kind) {
            case 0:
            case 1:
                // comicDetail takes its arguments in the order flags, composer, navigator, id,
                // unlike the field order; the flags get bit 0 set.
                ScreenUtils.comicDetail(ResultUtils.updateChangedFlags(this.changed | 1), (CompositionBuilder) composer, navigator, id);
                break;
            default:
                throw new IllegalStateException("ComicDetailRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
