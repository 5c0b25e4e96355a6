/*
 * Returns one reading of the source layout, chosen by the variant byte: 0 gives its position, 1
 * its limit, and any other value gives total minus used cast to float, so total 10 and used 4 give
 * 6.0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MetricsSupplier implements Function0<Object> {
    public final byte variant;
    public final ListMetrics source;

    public MetricsSupplier(ListMetrics source, byte variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.source.layout.position();
            case 1:
                return this.source.layout.limit();
            default:
                return (float) (this.source.layout.total() - this.source.layout.used());
        }
    }
}
