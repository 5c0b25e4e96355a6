// Replaces Compose's saveable Saver: save a value to something a Bundle holds, and restore it.
package unnamed;

public interface Saver {
    Object save(Object scope, Object value);

    Object restore(Object saved);
}
