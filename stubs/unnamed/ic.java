// Replaces Compose foundation's LazyItemScope as the composable lambdas name their receiver (ic).
package unnamed;

public interface ic {
}
