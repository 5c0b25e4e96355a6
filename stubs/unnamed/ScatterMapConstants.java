// Replaces androidx.collection ScatterMapKt (ScatterMapConstants.EMPTY_GROUP). Placeholder for its owner.
package unnamed;

public final class ScatterMapConstants {
    public static final long[] EMPTY_GROUP = {0x80808080_80808080L, -1L};
}
