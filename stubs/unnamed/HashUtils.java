// Replaces the outlined data-class hashCode step for a Boolean (HashUtils.addBooleanHash); DataHelpers holds the code.
package unnamed;

public final class HashUtils {
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return DataHelpers.mixBoolean(hash, multiplier, value);
    }
}
