// Replaces kotlinx.coroutines' Incomplete: the state of a job that has not completed yet.
package unnamed;

public interface Incomplete {
}
