// Replaces kotlinx.coroutines.channels' ChannelSegment: one segment of a buffered channel's list, with its id, the one before and its channel.
package unnamed;

public class ChannelSegment {
    public final long id;
    public final ChannelSegment prev;
    public final Object channel;
    public final int pointers;

    public ChannelSegment(long id, ChannelSegment prev, Object channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
        this.pointers = pointers;
    }
}
