// Replaces Compose's ComposeStackTraceBuilder (TraceBuilder): the group entries of a composition stack trace.
package unnamed;

import java.util.ArrayList;

public abstract class TraceBuilder {
    public final ArrayList entries = new ArrayList();

    public void add(int key, Object objectKey, Object sourceInfo, Object position) {
        entries.add(new Object[] {key, objectKey, sourceInfo, position});
    }
}
