// Replaces Compose's text FontWeight (FontWeightValue); placeholder made by helper C for area ui: the text composables read its weight.
package unnamed;

public class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
