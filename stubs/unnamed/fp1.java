// Replaces kotlin.Unit (fp1.a is the one Unit object, also UnitValue/UnitResult/VoidResult.INSTANCE).
package unnamed;

public final class fp1 implements UnitValue, UnitResult, VoidResult {
    public static final fp1 a = new fp1();

    private fp1() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
