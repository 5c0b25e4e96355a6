/*
 * One-argument function with two behaviours, chosen by the constructor used. Variant 0 walks
 * measured children and places each with BoxLayout, using the matching measured item, the layout
 * direction and the box size. Variant 1 fills a section builder with a header, an optional empty
 * notice, an interval for the primary list and, when present, a titled interval for the secondary
 * list. The generic Object fields hold different types per variant, and invoke casts them to
 * match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemsContent implements Function1<Object, Object> {
    public final byte variant;
    public final List items;
    /**
     * The Object fields are typed by variant. For 0 they hold the children, measure scope, width,
     * height and policy; for 1 they hold the primary list, secondary list, palette, progress store
     * and read callback.
     */
    public final Object primary;
    public final Object secondary;
    public final Object colors;
    public final Object pageList;
    public final Object actions;

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0: {
                PlacedChild[] children = (PlacedChild[]) this.primary;
                LayoutInfoProvider scope = (MeasureContext) this.secondary;
                IntHolder boxWidth = (IntHolder) this.colors;
                IntHolder boxHeight = (IntHolder) this.pageList;
                BoxPolicy policy = (BoxPolicy) this.actions;
                PlacementContext placement = (PlacementContext) arg;
                int index = 0;
                // Children and items are walked in step by index, so items needs at least as many
                // entries as there are children, or get throws IndexOutOfBoundsException.
                for (PlacedChild child : children) {
                    child.getClass();
                    // Width and height are read from their holders at placement time, so values
                    // set after construction are the ones used.
                    BoxLayout.placeChild(placement, child, (MeasuredItem) this.items.get(index), scope.getLayoutDirection(), boxWidth.value, boxHeight.value, policy.alignment);
                    index++;
                }
                return VoidResult.INSTANCE;
            }
            default: {
                ArrayList primaryList = (ArrayList) this.primary;
                ArrayList secondaryList = (ArrayList) this.secondary;
                Palette palette = (Palette) this.colors;
                ProgressStore progress = (ProgressStore) this.pageList;
                ReadCallback callback = (ReadCallback) this.actions;
                ClassicsSectionRegistry builder = (ClassicsSectionRegistry) arg;
                builder.getClass();
                // The header section is always added first, built from the palette and the items
                // list.
                ItemKey headerKey = new ItemKey((byte) 8);
                ListHeaderContent headerContent = new ListHeaderContent(palette, this.items, (byte) 5);
                ClassicsSectionRegistry.addClassicsSection(builder, headerKey, new TrackedComposableLambda(-743803194, true, headerContent), 5);
                // When items is empty, an extra section keyed 9 follows the header; otherwise only
                // the header comes before the lists.
                if (this.items.isEmpty()) {
                    ItemKey emptyKey = new ItemKey((byte) 9);
                    SectionTitleContent emptyContent = new SectionTitleContent(palette, (byte) 0);
                    ClassicsSectionRegistry.addClassicsSection(builder, emptyKey, new TrackedComposableLambda(-312284447, true, emptyContent), 5);
                }
                ItemKey primaryKey = new ItemKey((byte) 10);
                int size = primaryList.size();
                ItemKeyFactory keyFactory = new ItemKeyFactory(primaryKey, primaryList, (byte) 7);
                ContentTypeFactory typeFactory = new ContentTypeFactory(primaryList, (byte) 2);
                ComicItemContent itemContent = new ComicItemContent(primaryList, progress, callback, (byte) 1);
                TrackedComposableLambda itemLambda = new TrackedComposableLambda(-1117249557, true, itemContent);
                IntervalList sections = builder.sections;
                ItemContentType tag = ClassicsSectionRegistry.tag;
                // The primary list is added as one interval whose length is the list size, with
                // keys, content types and item content produced per index from that list. It is
                // added even when the list is empty.
                sections.addInterval(size, new ListInterval(keyFactory, tag, typeFactory, itemLambda));
                // The secondary block runs only for a non-empty list. It adds a title section,
                // then a second interval built like the first but with different variant bytes for
                // its key, type and content factories.
                if (!secondaryList.isEmpty()) {
                    ItemKey titleKey = new ItemKey((byte) 11);
                    SectionTitleContent titleContent = new SectionTitleContent(palette, (byte) 1);
                    ClassicsSectionRegistry.addClassicsSection(builder, titleKey, new TrackedComposableLambda(-920068328, true, titleContent), 4);
                    ItemKey secondaryKey = new ItemKey((byte) 12);
                    int secondarySize = secondaryList.size();
                    ItemKeyFactory secondaryKeyFactory = new ItemKeyFactory(secondaryKey, secondaryList, (byte) 8);
                    ContentTypeFactory secondaryTypeFactory = new ContentTypeFactory(secondaryList, (byte) 3);
                    ComicItemContent secondaryContent = new ComicItemContent(secondaryList, progress, callback, (byte) 0);
                    TrackedComposableLambda secondaryLambda = new TrackedComposableLambda(-1117249557, true, secondaryContent);
                    sections.addInterval(secondarySize, new ListInterval(secondaryKeyFactory, tag, secondaryTypeFactory, secondaryLambda));
                }
                return VoidResult.INSTANCE;
            }
        }
    }

    public ListItemsContent(List items, ArrayList primaryList, ArrayList secondaryList, Palette palette, ProgressStore progress, ReadCallback callback) {
        this.variant = 1;
        this.items = items;
        this.primary = primaryList;
        this.secondary = secondaryList;
        this.colors = palette;
        this.pageList = progress;
        this.actions = callback;
    }

    public ListItemsContent(PlacedChild[] children, List items, MeasureContext scope, IntHolder boxWidth, IntHolder boxHeight, BoxPolicy policy) {
        this.variant = 0;
        this.primary = children;
        this.items = items;
        this.secondary = scope;
        this.colors = boxWidth;
        this.pageList = boxHeight;
        this.actions = policy;
    }
}
