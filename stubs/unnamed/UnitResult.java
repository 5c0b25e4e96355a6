// Replaces kotlin.Unit under the name UnitResult (see UnitValue).
package unnamed;

public interface UnitResult {
    UnitResult INSTANCE = UnitObject.a;
}
