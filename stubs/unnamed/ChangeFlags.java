// Replaces Compose's updateChangedFlags (ChangeFlags.update): a restarted group's changed bits, "different" turned into "same".
package unnamed;

public final class ChangeFlags {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return flags & ~(LOW_BITS | HIGH_BITS) | low | high >> 1 | low << 1 & high;
    }
}
