// Replaces kotlinx.coroutines.flow's StateFlow as some files name it (StateValueFlow): already distinct.
package unnamed;

public interface StateValueFlow extends ValueFlow {
}
