// Replaces Compose's snapshots StateObject under the name TrackedState.
package unnamed;

/**
 * Unlike StateObject, this declares no state record members.
 */
public interface TrackedState {
}
