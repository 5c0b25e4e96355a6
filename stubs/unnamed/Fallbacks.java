// Replaces an R8-merged lambda group with static throw helpers (Fallbacks; StateErrors holds the code): kind 1 is Arrangement.spacedBy's start alignment.
package unnamed;

public final class Fallbacks extends StateErrors {
    public Fallbacks(byte kind) {
        super(kind);
    }

    public static void unreachable() {
        throw new IllegalStateException("This should never happen");
    }
}
