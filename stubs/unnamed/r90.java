// Replaces the R8-merged static holder r90: Compose's bitsForSlot and the app's text-field labels.
package unnamed;

public final class r90 {
    /** Compose's bitsForSlot: the changed bits of a parameter slot. */
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot % 10 * 3 + 1);
    }

    /** The labels of the Eden sign-in's address and email fields. */
    public static final FieldLabel ADDRESS_LABEL = new FieldLabel("Eden's address");
    public static final FieldLabel EMAIL_LABEL = new FieldLabel("Email");
}
