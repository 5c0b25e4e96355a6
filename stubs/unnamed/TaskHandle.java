// Replaces a kotlinx Job handle (TaskHandle): placeholder of the coroutines area's type.
package unnamed;

public interface TaskHandle {
    void cancel();
}
