// Replaces Compose UI's Velocity value class (PackedVelocity); placeholder made by helper C for area ui: x and y in pixels a second, packed as an Offset.
package unnamed;

public final class PackedVelocity {
    public final long packed;

    public PackedVelocity(long packed) {
        this.packed = packed;
    }

    public static long subtract(long a, long b) {
        return Offsets.pack(Offsets.x(a) - Offsets.x(b), Offsets.y(a) - Offsets.y(b));
    }
}
