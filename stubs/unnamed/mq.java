// Replaces the R8-merged static holder mq: kotlinx.serialization.json's Json { } builder function.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class mq {
    public static wa0 b(n20 builder) {
        return new wa0(JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) builder));
    }
}
