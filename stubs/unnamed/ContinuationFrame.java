// Replaces kotlin.coroutines.Continuation under its renamed name ContinuationFrame.
package unnamed;

public interface ContinuationFrame extends kotlin.coroutines.Continuation<Object> {
}
