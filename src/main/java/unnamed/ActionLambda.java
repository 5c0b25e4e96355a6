package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * Actions of two captured values, by kind: 4 hands a back handler's callback the newest onBack (callback, onBack);
 * 28 keeps a strip on the phone for offline reading and starts the download (context, strip).
 */
public final class ActionLambda implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActionLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 4 stores second as the callback's onBack. Any other kind is taken as 28, so first
        // must be a Context and second a ComicSeries.
        if (kind == 4) {
            ((BackCallback) first).onBack = (Function0) second;
        } else {
            SyncManager.keepOffline((Context) first, ((ComicSeries) second).id);
        }
        // Both kinds return Unit, so a caller never gets a value back.
        return UnitValue.INSTANCE;
    }
}
