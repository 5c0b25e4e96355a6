// Replaces kotlinx.collections.immutable SmallPersistentVector: an immutable list over an array that each change copies.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Unlike kotlinx's SmallPersistentVector, this list has no 32-element limit and never turns into a
 * trie-based vector as it grows.
 */
public final class PersistentVector extends AbstractList implements PersistentList, RandomAccess {
    private final Object[] items;

    public PersistentVector(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public int count() {
        return items.length;
    }

    private PersistentList edit(kotlin.jvm.functions.Function1 change) {
        PersistentListBuilder builder = builder();
        change.invoke(builder);
        return builder.build();
    }

    @Override
    public PersistentList plusAt(int index, Object element) {
        return edit(list -> { ((ArrayList) list).add(index, element); return null; });
    }

    @Override
    public PersistentList plus(Object element) {
        return edit(list -> ((ArrayList) list).add(element));
    }

    @Override
    public PersistentList plusAll(Collection elements) {
        return elements.isEmpty() ? this : edit(list -> ((ArrayList) list).addAll(elements));
    }

    @Override
    public PersistentList removeAt(int index) {
        return edit(list -> ((ArrayList) list).remove(index));
    }

    @Override
    public PersistentList removeMatching(kotlin.jvm.functions.Function1 predicate) {
        PersistentListBuilder builder = builder();
        return builder.removeIf(item -> (Boolean) predicate.invoke(item)) ? builder.build() : this;
    }

    @Override
    public PersistentList replace(int index, Object element) {
        return edit(list -> ((ArrayList) list).set(index, element));
    }

    @Override
    public PersistentListBuilder builder() {
        return new PersistentListBuilder(this);
    }
}
