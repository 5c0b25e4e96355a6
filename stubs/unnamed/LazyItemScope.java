// Replaces Compose foundation's LazyItemScope as the composable lambdas name their receiver.
package unnamed;

public interface LazyItemScope {
}
