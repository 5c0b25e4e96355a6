// Replaces a kotlinx.coroutines channel part kept across a suspension (MessageChannel).
package unnamed;

public interface MessageChannel {
}
