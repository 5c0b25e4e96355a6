package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * "Start from the beginning": opens the reader at a strip's first comic. Kind 1 is the main button, kind 0 the second
 * one below "Carry on from N"; both start over.
 */
public final class StartReadingTask implements Function0<Object> {
    public final ReadCallback callback;
    public final Series series;
    public final ArrayList issueIds;
    public final String stripId;
    public final byte kind;

    public StartReadingTask(ReadCallback callback, Series series, ArrayList issueIds, String stripId, byte kind) {
        this.callback = callback;
        this.series = series;
        this.issueIds = issueIds;
        this.stripId = stripId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Both kinds open at index 0, the strip's first comic. callback must be a PageOwner and
        // series a Page, or the casts throw.
        PageEntries.addPageEntry((PageOwner) callback, (Page) series, issueIds, stripId, 0);
        return UnitValue.INSTANCE;
    }
}
