/*
 * Function object that takes a PlacedItem and measures it, with kind choosing a branch of the
 * switch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KindedInvoker implements Function1<Object, Object> {

    public final ProviderNode provider;
    public final HandlerNode handler;
    public final byte kind;

    public KindedInvoker(HandlerNode handler, ProviderNode provider, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object o) {
        // Every kind takes the same steps: read the item's measured width and height, treating a
        // null item as 0 by 0, pack them into a PackedSize and return the shared Unit. For
        // example, a 120 by 40 item packs width 120 and height 40, while null packs 0 and 0.
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int width = 0;
        PlacedItem item = (PlacedItem) o;
        switch (kind) {
            case 0: {
                int height;
                if (item != null) {
                    width = item.measuredWidth();
                    height = item.measuredHeight();
                } else {
                    height = 0;
                }
                long packed = PackedSize.pack(width, height);
                new PackedSize(packed);
                return unit;
            }
            default: {
                int height;
                if (item != null) {
                    width = item.measuredWidth();
                    height = item.measuredHeight();
                } else {
                    height = 0;
                }
                long packed = PackedSize.pack(width, height);
                new PackedSize(packed);
                return unit;
            }
        }
    }
}
