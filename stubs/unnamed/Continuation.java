// Replaces kotlin.coroutines.Continuation as the Java files name it (Continuation).
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
