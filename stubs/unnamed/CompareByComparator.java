// Replaces kotlin.comparisons' compareBy(vararg selectors) comparator (CompareByComparator).
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class CompareByComparator implements Comparator<Object> {
    private final Function1[] selectors;

    public CompareByComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValuesBy(a, b, (kotlin.jvm.functions.Function1[]) selectors);
    }
}
