// Replaces Compose UI's NestedScrollConnection (NestedScrollHandler); placeholder made by helper C for area ui: what scrolls after a child scrolled or flung.
package unnamed;

public interface NestedScrollHandler {
    long afterScroll(int source, long consumed, long available);

    Object afterFling(long sizeHint, long force, Resumable continuation);
}
