// Replaces kotlin.coroutines.jvm.internal's ContinuationImpl under its renamed name SuspendFrame.
package unnamed;

public abstract class SuspendFrame extends ContinuationStep {
    public SuspendFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
