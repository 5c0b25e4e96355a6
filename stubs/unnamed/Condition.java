// Replaces a library's no-argument boolean condition interface (Condition).
package unnamed;

public interface Condition {
    boolean evaluate();
}
