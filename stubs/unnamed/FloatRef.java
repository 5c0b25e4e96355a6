// Replaces kotlin.jvm.internal.Ref.FloatRef (FloatRef): a float that a lambda captures and changes.
package unnamed;

public final class FloatRef {
    public float value;
}
