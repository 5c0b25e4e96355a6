// Replaces a mutable value cell (StateCell): Compose's MutableState as the transition code names it, and kotlinx's MutableStateFlow as the feed names it.
package unnamed;

public interface StateCell extends MutableValue {
    boolean compareAndSet(Object expected, Object value);
}
