// Replaces the object of ComicsUi.REGISTRY, a merged static holder's instance that nothing reads (Registry).
package unnamed;

public final class Registry {
}
