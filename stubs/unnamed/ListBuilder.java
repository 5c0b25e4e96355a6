// Replaces kotlinx.collections.immutable PersistentList.Builder as ScreenUtils names it (ListBuilder); see PersistentListBuilder.
package unnamed;

public interface ListBuilder {
    PersistentList build();
}
