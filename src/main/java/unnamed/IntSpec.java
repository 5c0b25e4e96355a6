/*
 * A SpecBase built from one packed int, adding no behavior.
 */
package unnamed;

public final class IntSpec extends SpecBase 
{
    public IntSpec(int packedValue) 
    {
        super(packedValue);
    }
}
