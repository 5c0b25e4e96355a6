/*
 * Holds a single shared ProvidableLocal, created once when the class loads.
 */
package unnamed;

public abstract class AnimationDefaults 
{
    public static final ProvidableLocal DEFAULT_SPEC;

    static 
    {
        DEFAULT_SPEC = new ProvidableLocal(new DefaultFactory((byte)20), (byte) 1);
    }
}
