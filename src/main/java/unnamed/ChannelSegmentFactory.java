/*
 * Exposes segment creation as a shared two-argument function: invoke takes a numeric id and the
 * previous segment and builds a new segment on the previous segment's channel.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class ChannelSegmentFactory extends FunctionRef implements Function2 {
    public static final ChannelSegmentFactory segmentFactory =
            new ChannelSegmentFactory(2, ChannelSegments.class, "createSegment",
                    "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
                    1);

    public ChannelSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object idArg, Object previousArg) {
        long longValue = ((Number) idArg).longValue();
        ChannelSegment previous = (ChannelSegment) previousArg;
        ChannelSegment sentinel = ChannelSegments.SENTINEL;
        // The previous segment must have a channel, or requireNonNull throws NullPointerException.
        // The new segment starts with 0 as its final argument.
        return new ChannelSegment(longValue, previous, Objects.requireNonNull(previous.channel), 0);
    }
}
