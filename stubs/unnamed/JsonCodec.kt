// Replaces kotlinx.serialization's Json and DeserializationStrategy under their renamed names (JsonCodec, wa0, DecodeStrategy, eb0), handing on to kotlinx.serialization.json.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

interface DecodeStrategy : DeserializationStrategy<Any?>

interface eb0 : DecodeStrategy

open class JsonCodec(@JvmField val json: Json) {
    fun decode(deserializer: DecodeStrategy, text: String): Any? = json.decodeFromString(deserializer, text)
}

class wa0(json: Json) : JsonCodec(json) {
    fun a(deserializer: eb0, text: String): Any? = decode(deserializer, text)
}
