// Replaces kotlin.Function, the marker of every function type, under the name FunctionMarker.
package unnamed;

public interface FunctionMarker extends kotlin.Function<Object> {
}
