// Replaces an R8-merged one-argument lambda group (KindedFunction): kind 18 = SystemBarStyle's dark-mode detector (Resources -> dark?).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class KindedFunction implements Function1<Object, Object> {
    public final byte kind;

    public KindedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                return (((Resources) value).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            default:
                throw new IllegalStateException("KindedFunction " + kind);
        }
    }
}
