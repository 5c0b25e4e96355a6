// Replaces kotlinx.serialization.json's Json { } builder function (SerializationHelper.create), as JsonFactory.b does.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SerializationHelper {
    public static JsonCodec create(Function1 builder) {
        return JsonFactory.b(builder);
    }
}
