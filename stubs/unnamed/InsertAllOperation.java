// Replaces SnapshotStateList's addAll(index, elements) mutation lambda.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class InsertAllOperation implements Function1<Object, Object> {
    public final int index;
    public final Collection elements;

    public InsertAllOperation(int index, Collection elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public Object invoke(Object builder) {
        return ((List) builder).addAll(index, elements);
    }
}
