// Replaces kotlin.random.Random (RandomSource), handing on to kotlin's Random.Default.
package unnamed;

public class RandomSource {
    public int nextInt(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }
}
