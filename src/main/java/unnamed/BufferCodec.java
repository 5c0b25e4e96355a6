/*
 * Callbacks an implementation supplies to fill item positions from sizes, build a MeasureOutcome
 * from placed items, and report item sizes and offsets.
 */
package unnamed;

public interface BufferCodec {

    void arrange(int count, int[] sizes, int[] positions, MeasureContext context);

    MeasureOutcome build(PlacedItem[] items, MeasureContext context, int[] positions, int mainSize, int crossSize, int[] offsets, int line, int start, int end);

    long timeFor(int first, int second, int third, boolean flag);

    int getSize(PlacedItem item);

    int getOffset(PlacedItem item);
}
