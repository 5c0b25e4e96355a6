// Replaces the Compose runtime interface that CancelableSink implements (StateSink); it declares no members.
package unnamed;

public interface StateSink {
}
