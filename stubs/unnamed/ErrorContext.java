// Replaces Compose's OperationErrorContext as ChangeList.execute takes it (ErrorContext).
package unnamed;

public interface ErrorContext {
}
