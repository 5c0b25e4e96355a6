/*
 * No-argument function object whose invoke always returns Boolean.TRUE, shared through one
 * INSTANCE built with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TrueProvider extends ConstantBase implements Function0<Object> {
    public static final TrueProvider INSTANCE = new TrueProvider(0);

    public TrueProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
