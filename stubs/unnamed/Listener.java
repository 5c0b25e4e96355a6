// Replaces a library listener interface with no members that NoOpListener implements (Listener).
package unnamed;

public interface Listener {
}
