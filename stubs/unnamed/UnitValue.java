// Replaces kotlin.Unit under its renamed names UnitValue, UnitResult, VoidResult and UnitObject (UnitObject is the object).
package unnamed;

public interface UnitValue {
    UnitValue INSTANCE = UnitObject.a;
}
