// Replaces the restore lambda (kind 20) of SaveableStateHolderImpl's Saver: a holder over the saved values.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class RestoreLambda implements Function1<Object, Object> {
    public final byte kind;

    public RestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new SavedStateHolder((Map) saved);
    }
}
