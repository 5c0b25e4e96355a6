/*
 * Switch table sized to InteractionType's value count. It maps ordinals 0, 1 and 2 to cases 1, 2
 * and 3; any other ordinal keeps the default 0.
 */
package unnamed;

public abstract class InteractionTypeMappings {
    public static final int[] $SwitchMap$unnamed$InteractionType;

    static {
        int[] interactionTypes = new int[InteractionType.values().length];
        try {
            interactionTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            interactionTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            interactionTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InteractionType = interactionTypes;
    }
}
