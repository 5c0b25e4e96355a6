// Replaces kotlinx.coroutines' channel transfer that SuspendResumeContinuation re-enters (SuspendOps.transfer); nothing creates one here.
package unnamed;

public final class SuspendOps {
    public static Object transfer(MessageChannel channel, ReceiveCursor cursor, long limit, Relay relay, SuspendResumeContinuation continuation) {
        throw new UnsupportedOperationException("channel transfer");
    }
}
