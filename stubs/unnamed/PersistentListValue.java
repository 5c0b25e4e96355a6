// Replaces kotlinx.collections.immutable PersistentList as ScreenUtils names it (PersistentListValue); see PersistentList.
package unnamed;

public interface PersistentListValue {
    ListBuilder builder();
}
