// Replaces Compose UI's SolidColor brush (SolidBrush); placeholder made by helper C for area ui.
package unnamed;

public class SolidBrush {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }
}
