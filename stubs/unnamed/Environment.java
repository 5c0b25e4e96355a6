// Replaces the availability check behind SharedConfig's delegate (Environment, likely EmojiCompat's isConfigured). Placeholder for its owner.
package unnamed;

public final class Environment {
    public static boolean isAvailable() {
        return false;
    }
}
