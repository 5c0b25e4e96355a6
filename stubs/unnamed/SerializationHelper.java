// Replaces kotlinx.serialization.json's Json { } builder function (SerializationHelper.create), as mq.b does.
package unnamed;

public final class SerializationHelper {
    public static JsonCodec create(n20 builder) {
        return mq.b(builder);
    }
}
