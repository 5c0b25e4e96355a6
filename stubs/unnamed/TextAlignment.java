// Replaces Compose's TextAlign value class (TextAlignment); placeholder made by helper C for area ui: 3 is centre, 2 and 6 the end.
package unnamed;

public class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
