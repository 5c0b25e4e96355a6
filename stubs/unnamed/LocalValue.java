// Replaces Compose's ProvidedValue: a composition local paired with the value provided for it.
package unnamed;

public final class LocalValue {
    public final ProvidableLocal local;
    public final Object value;

    public LocalValue(ProvidableLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
