// Replaces kotlinx.serialization.json's Json { } builder function (SerializationHelper.create), as JsonFactory.b does.
package unnamed;

public final class SerializationHelper {
    public static JsonCodec create(n20 builder) {
        return JsonFactory.b(builder);
    }
}
