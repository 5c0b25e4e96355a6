// Replaces the SnapshotStateList lambdas of removeAll (kind 0: element in the collection) and retainAll (kind 2: keep only its elements).
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1<Object, Object> {
    public final Collection collection;
    public final byte kind;

    public CollectionPredicate(Collection collection, byte kind) {
        this.collection = collection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return collection.contains(value);
        }
        return ((List) value).retainAll(collection);
    }
}
