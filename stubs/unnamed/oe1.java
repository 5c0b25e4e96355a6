// Replaces kotlinx.coroutines' Job as some files name it (oe1), where it is only a field's type.
package unnamed;

public interface oe1 {
}
