// Replaces Compose's tooling CompositionGroup view (GroupView). Placeholder for its owner.
package unnamed;

public interface GroupView {
}
