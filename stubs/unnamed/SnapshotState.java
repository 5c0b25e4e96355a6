// Replaces Compose's SnapshotMutableState: a state with its mutation policy.
package unnamed;

public interface SnapshotState extends State {
    SharedMarker getPolicy();
}
