// Replaces kotlinx.coroutines.channels' BufferedChannelKt (ChannelSegments): the sentinel segment and createSegment.
package unnamed;

import java.util.Objects;

public final class ChannelSegments {
    public static final ChannelSegment SENTINEL = new ChannelSegment(-1L, null, null, 0);

    public static ChannelSegment createSegment(long id, ChannelSegment prev) {
        return new ChannelSegment(id, prev, Objects.requireNonNull(prev.channel), 0);
    }
}
