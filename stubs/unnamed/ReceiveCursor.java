// Replaces a kotlinx.coroutines channel part kept across a suspension (ReceiveCursor).
package unnamed;

public interface ReceiveCursor {
}
