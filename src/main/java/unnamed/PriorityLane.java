/*
 * Provides one shared Lane built with the value 3.
 */
package unnamed;

public final class PriorityLane extends Lane {
    public static final PriorityLane INSTANCE = new PriorityLane(3);

    public PriorityLane(int value) {
        super(value);
    }
}
