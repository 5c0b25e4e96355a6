package unnamed;

/** The entry DispatchTask kind 0 passes to JobRunner.runJob. */
public interface JobEntry extends java.io.Serializable {
}
