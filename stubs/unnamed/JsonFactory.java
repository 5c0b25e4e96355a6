// Replaces the R8-merged static holder JsonFactory: kotlinx.serialization.json's Json { } builder function.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.functions.Function1;

public final class JsonFactory {
    public static JsonImpl b(Function1 builder) {
        return new JsonImpl(JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) builder));
    }
}
