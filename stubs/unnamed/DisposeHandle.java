// Replaces kotlinx.coroutines' DisposableHandle under its renamed name DisposeHandle.
package unnamed;

public interface DisposeHandle extends Disposable {
}
