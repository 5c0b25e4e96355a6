// Replaces kotlinx.coroutines' Incomplete (z60): the state of a job that has not completed yet.
package unnamed;

public interface z60 {
}
