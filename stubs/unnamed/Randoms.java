// Replaces kotlin's Random.Default holder (Randoms.DEFAULT).
package unnamed;

public final class Randoms {
    public static final RandomSource DEFAULT = new RandomSource();
}
