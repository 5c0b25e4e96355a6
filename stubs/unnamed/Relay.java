// Replaces a kotlinx.coroutines channel part kept across a suspension (Relay).
package unnamed;

public interface Relay {
}
