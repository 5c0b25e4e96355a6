// Replaces kotlin.Function, the base of every function type (z20).
package unnamed;

public interface z20 extends kotlin.Function<Object> {
}
