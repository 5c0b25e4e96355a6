// Replaces kotlinx.coroutines' DisposableHandle under its renamed name Disposable.
package unnamed;

public interface Disposable {
    void dispose();
}
