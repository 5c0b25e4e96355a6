// Replaces Compose's Reader/WriterTraceBuilder (SlotTraceBuilder): a TraceBuilder over a slot reader or writer.
package unnamed;

public final class SlotTraceBuilder extends TraceBuilder {
    public final Object table;

    public SlotTraceBuilder(Object table) {
        this.table = table;
    }
}
