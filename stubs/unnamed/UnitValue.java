// Replaces kotlin.Unit under its renamed names UnitValue, UnitResult, VoidResult and fp1 (fp1 is the object).
package unnamed;

public interface UnitValue {
    UnitValue INSTANCE = fp1.a;
}
