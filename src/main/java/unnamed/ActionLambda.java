package unnamed;

import android.content.Context;

/**
 * Actions of two captured values, by kind: 4 hands a back handler's callback the newest onBack (callback, onBack);
 * 28 keeps a strip on the phone for offline reading and starts the download (context, strip).
 */
public final class ActionLambda implements Fn0 {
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
        if (kind == 4) {
            ((BackCallback) first).onBack = (Fn0) second;
        } else {
            SyncManager.keepOffline((Context) first, ((ComicSeries) second).id);
        }
        return UnitValue.INSTANCE;
    }
}
