// Replaces kotlinx.collections.immutable persistentListOf() (EmptyPersistentList.INSTANCE).
package unnamed;

public final class EmptyPersistentList {
    public static final PersistentList INSTANCE = new PersistentVector(new Object[0]);
}
