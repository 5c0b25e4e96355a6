// Replaces Compose's saveable Saver (c80): save a value to something a Bundle holds, and restore it.
package unnamed;

public interface c80 {
    Object save(Object scope, Object value);

    Object restore(Object saved);
}
