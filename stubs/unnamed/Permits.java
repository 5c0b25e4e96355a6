// Replaces kotlinx.coroutines.sync's Semaphore interface under its renamed name Permits.
package unnamed;

public interface Permits {
    /** Takes a permit, suspending (COROUTINE_SUSPENDED) until one is free. */
    Object acquire(Resumable continuation);

    void release();
}
