package unnamed;

/** The scope DispatchTask kind 0 passes to JobRunner.runJob. */
public interface JobScope {
}
