// Replaces Compose's PersistentCompositionLocalMap as some files name it (LocalsMap).
package unnamed;

public interface LocalsMap {
}
