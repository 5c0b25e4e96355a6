package unnamed;

/** What DispatchTask kind 0 hands its body to; no screen makes a kind 0 task. */
public interface JobRunner {
    void runJob(Producer body, JobScope scope, String message, JobEntry entry);
}
