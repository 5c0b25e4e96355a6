// Replaces Compose animation's TwoWayConverter (Converter): placeholder of the foundation area's class.
package unnamed;

public class Converter {
    public final Object toVector;
    public final Object fromVector;

    public Converter(Object toVector, Object fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
