// Replaces kotlinx.coroutines.flow's Flow as some files name it (ValueFlow).
package unnamed;

public interface ValueFlow {
}
