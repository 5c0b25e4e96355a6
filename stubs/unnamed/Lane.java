// Replaces a library value class of one int (Lane), which PriorityLane extends.
package unnamed;

public abstract class Lane {
    public final int value;

    protected Lane(int value) {
        this.value = value;
    }
}
