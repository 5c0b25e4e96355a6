/*
 * Builds a switch table over HandleType ordinals that maps 0, 1 and 2 to cases 1, 2 and 3, and
 * publishes it as $SwitchMap$unnamed$LayoutMode.
 */
package unnamed;

public abstract class LayoutModeMappings {
    public static final int[] $SwitchMap$unnamed$LayoutMode;

    static {
        int[] layoutModes = new int[LayoutMode.values().length];
        try {
            layoutModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized to HandleType's value count, so any ordinal above 2 reads as the default 0.
        int[] handleTypes = new int[HandleType.values().length];
        try {
            handleTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            handleTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            handleTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutMode = handleTypes;
    }
}
