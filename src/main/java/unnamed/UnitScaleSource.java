/*
 * Scale source that reports 1.0 for both horizontal and vertical scale whatever its kind byte
 * holds, since every branch of each switch on kind returns the same value.
 */
package unnamed;

public final class UnitScaleSource implements ScaleSource {
    public final byte kind;
    
    public UnitScaleSource(byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final float horizontalScale() {
        switch(kind) {
            case 0:
                return 1.0F;
            default:
                return 1.0F;
        }
    }
    
    @Override
    public final float verticalScale() {
        switch(kind) {
            case 0:
                return 1.0F;
            default:
                return 1.0F;
        }
    }
}
