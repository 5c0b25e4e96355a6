// Replaces kotlin.Unit (UnitObject.a is the one Unit object, also UnitValue/UnitResult/VoidResult.INSTANCE).
package unnamed;

public final class UnitObject implements UnitValue, UnitResult, VoidResult {
    public static final UnitObject a = new UnitObject();

    private UnitObject() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
