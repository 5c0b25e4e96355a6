package unnamed;

import kotlin.jvm.functions.Function0;

/** What DispatchTask kind 0 hands its body to; no screen makes a kind 0 task. */
public interface JobRunner {
    /**
     * Implementations get entry as a JobEntry, which is Serializable.
     */
    void runJob(Function0 body, JobScope scope, String message, JobEntry entry);
}
