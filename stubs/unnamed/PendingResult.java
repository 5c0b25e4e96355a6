// Replaces kotlinx.coroutines' Deferred under its renamed name PendingResult (completedValue = getCompleted).
package unnamed;

public interface PendingResult {
    Object completedValue();
}
