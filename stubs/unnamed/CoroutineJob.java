// Replaces kotlinx.coroutines' Job as some files name it (CoroutineJob).
package unnamed;

public interface CoroutineJob {
}
