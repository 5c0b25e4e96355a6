/*
 * Abstract layout policy whose four intrinsic-size queries all throw IllegalStateException
 * carrying the stored reason. Any parent that asks it for an intrinsic width or height fails, and
 * subclasses supply the rest of LayoutPolicy.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasure implements LayoutPolicy {
    public final String reason;

    public UnsupportedMeasure(String reason) {
        this.reason = reason;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int size) {
        // With a null reason, toString raises a NullPointerException instead.
        throw new IllegalStateException(reason.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int size) {
        throw new IllegalStateException(reason.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int size) {
        throw new IllegalStateException(reason.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int size) {
        throw new IllegalStateException(reason.toString());
    }
}
