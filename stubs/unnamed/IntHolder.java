// Replaces kotlin.jvm.internal.Ref.IntRef (IntHolder): an int that a lambda captures and changes.
package unnamed;

public final class IntHolder {
    public int value;
}
