// Replaces Compose's PersistentCompositionLocalMap as some files name it (LocalMap).
package unnamed;

public interface LocalMap {
}
