// Replaces kotlin.coroutines.Continuation under its renamed name ResumeHandle.
package unnamed;

public interface ResumeHandle extends kotlin.coroutines.Continuation<Object> {
}
