// Replaces kotlinx.coroutines' AwaitAll.DisposeHandlersOnCancel as AwaitAllNode reads it (DisposeAllOnCancel.disposeAll).
package unnamed;

public interface DisposeAllOnCancel {
    void disposeAll();
}
