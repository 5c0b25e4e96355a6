// Replaces the owner of the suspend function that SuspendTargetContinuation resumes (SuspendTarget).
package unnamed;

public abstract class SuspendTarget {
    public abstract Object process(long first, long second, SuspendFrame continuation);
}
