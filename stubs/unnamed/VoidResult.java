// Replaces kotlin.Unit under the name VoidResult (see UnitValue).
package unnamed;

public interface VoidResult {
    VoidResult INSTANCE = UnitObject.a;
}
