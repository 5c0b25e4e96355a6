// Replaces kotlinx.coroutines' Job as some files name it (oe1).
package unnamed;

public interface oe1 {
}
