// Replaces Compose's ProvidableCompositionLocal (compositionLocalOf / staticCompositionLocalOf with a default factory).
package unnamed;

public class ProvidableLocal {
    public final Object defaultFactory;
    public final int kind;

    public ProvidableLocal(Object defaultFactory, int kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public LocalValue provides(Object value) {
        return new LocalValue(this, value);
    }

    /** The value read where nothing provides one. */
    public Object defaultValue() {
        return defaultFactory == null ? null : ((kotlin.jvm.functions.Function0) defaultFactory).invoke();
    }
}
