// Replaces the shared empty stack trace of kotlinx.coroutines' timeout cancellation (Stacks.EMPTY_STACK).
package unnamed;

public final class Stacks {
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];
}
