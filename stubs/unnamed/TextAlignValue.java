// Replaces Compose's TextAlign value class (TextAlignValue); placeholder made by helper C for area ui.
package unnamed;

public class TextAlignValue extends TextAlignment {
    public TextAlignValue(int value) {
        super(value);
    }
}
