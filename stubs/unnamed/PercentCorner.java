// Replaces Compose foundation's PercentCornerSize (PercentCorner); placeholder made by helper C for area ui.
package unnamed;

public class PercentCorner {
    public final float percent;

    public PercentCorner(float percent) {
        this.percent = percent;
    }
}
