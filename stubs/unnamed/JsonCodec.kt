// Replaces kotlinx.serialization's Json and DeserializationStrategy under their renamed names (JsonCodec, JsonImpl, DecodeStrategy, JsonDeserializer), handing on to kotlinx.serialization.json.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

interface DecodeStrategy : DeserializationStrategy<Any?>

interface JsonDeserializer : DecodeStrategy

open class JsonCodec(@JvmField val json: Json) {
    fun decode(deserializer: DecodeStrategy, text: String): Any? = json.decodeFromString(deserializer, text)
}

class JsonImpl(json: Json) : JsonCodec(json)
