// Replaces the holder of kotlin's COROUTINE_SUSPENDED marker as some files name it (SuspendMarker).
package unnamed;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;
}
