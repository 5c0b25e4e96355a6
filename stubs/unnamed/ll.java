// Replaces a Compose UI modifier-node kind interface that AttachedNodeDelegate implements (ll); it adds no members.
package unnamed;

public interface ll {
}
