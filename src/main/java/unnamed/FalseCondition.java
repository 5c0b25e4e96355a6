/*
 * A condition that always evaluates to false, whatever the state.
 */
package unnamed;

public final class FalseCondition implements Condition {
    @Override
    public final boolean evaluate() {
        return false;
    }
}
