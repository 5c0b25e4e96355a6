// Replaces kotlin.coroutines.Continuation under its renamed name Resumable (the completion of suspend lambdas).
package unnamed;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
