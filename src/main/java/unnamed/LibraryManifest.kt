/*
 * Turns the app's JSON files into models: library.json into shelf entries and a strip's
 * catalog.json into comics and their pictures. Every deserializer needs a JsonDecoder, takes the
 * whole object as a tree and reads its fields through the four JsonObject helpers at the end,
 * which turn most missing or wrongly typed values into null, zero, false or an empty list. The
 * descriptors only declare the field names as optional JSON elements; the read functions do the
 * decoding.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** library.json: the strips on the shelf. */
class LibraryManifest(@JvmField val entries: List<ShelfEntry>) {
    companion object {
        /**
         * Each element of "entries" must be a JSON object or jsonObject throws; a missing
         * "entries" gives an empty manifest.
         */
        fun serializer(): JsonDeserializer = ModelSerializer("LibraryManifest", "entries") { o ->
            LibraryManifest(o.array("entries").map { ShelfEntrySerializer.read(it.jsonObject) })
        }
    }
}

/** A strip's catalog.json: its comics. */
class Catalog(@JvmField val packs: List<CatalogPack>) {
    companion object {
        fun serializer(): JsonDeserializer = ModelSerializer("Catalog", "packs") { o ->
            Catalog(o.array("packs").map { CatalogPack.read(it.jsonObject) })
        }
    }
}

/** A comic in catalog.json. */
class CatalogPack(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val number: Int,
    @JvmField val cover: String?,
    @JvmField val fallbackCover: String?,
    @JvmField val chapters: List<CatalogChapter>,
) {
    companion object {
        /**
         * Only the id is required; "number": 3.7 becomes 3, a missing title becomes empty, and a
         * picture without a string path throws NullPointerException.
         */
        fun read(o: JsonObject) = CatalogPack(
            o.text("id") ?: throw IllegalArgumentException("A comic has no id."),
            o.text("title") ?: "", o.text("description"), o.number("number")?.toInt() ?: 0, o.text("cover"),
            o.text("fallbackCover"),
            o.array("chapters").map { val c = it.jsonObject; CatalogChapter(c.text("path")!!, c.number("bytes") ?: 0L) },
        )
    }
}

/** A picture of a comic in catalog.json: its path in the strip's folder and its size. */
class CatalogChapter(@JvmField val path: String, @JvmField val bytes: Long)

class ShelfEntryCompanion {
    fun serializer(): JsonDeserializer = ShelfEntrySerializer
}

/** Reads a shelf entry of library.json; strip, author and folder are required. */
object ShelfEntrySerializer : JsonDeserializer {
    /**
     * Bit i of the mask follows the position in this list: strip is 1, author 2, folder 256, so
     * reordering the list changes every mask.
     */
    private val names = listOf("strip", "author", "rating", "faith", "classic", "site", "count", "bytes", "folder")

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ShelfEntry") {
        names.forEach { element(it, JsonElement.serializer().descriptor, isOptional = true) }
    }

    fun descriptor(): SerialDescriptor = descriptor

    /**
     * Casting to JsonDecoder means any decoder other than the Json format's throws
     * ClassCastException.
     */
    override fun deserialize(decoder: Decoder): Any? = read((decoder as JsonDecoder).decodeJsonElement().jsonObject)

    fun read(o: JsonObject): ShelfEntry {
        var mask = 0
        // A key counts as present even when its value is null; an entry with only strip, author
        // and folder gets 1 + 2 + 256 = 259.
        names.forEachIndexed { i, name -> if (o.containsKey(name)) mask = mask or (1 shl i) }
        return ShelfEntry(mask, o.text("strip"), o.text("author"), o.text("rating"), o.flag("faith"), o.flag("classic"),
            o.text("site"), o.number("count")?.toInt() ?: 0, o.number("bytes") ?: 0L, o.text("folder"))
    }
}

/** Decodes one of the app's JSON files from its parsed tree. */
class ModelSerializer(name: String, vararg fields: String, private val read: (JsonObject) -> Any) : JsonDeserializer {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name) {
        fields.forEach { element(it, JsonElement.serializer().descriptor, isOptional = true) }
    }

    override fun deserialize(decoder: Decoder): Any = read((decoder as JsonDecoder).decodeJsonElement().jsonObject)
}

/**
 * Only JSON strings pass: "id": 5 or "id": null gives null.
 */
fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

/**
 * Accepts numbers and numeric strings and drops the fraction: 12.9 and "12.9" both give 12; text
 * that does not parse gives null.
 */
fun JsonObject.number(key: String): Long? = (this[key] as? JsonPrimitive)?.content?.toDoubleOrNull()?.toLong()

/**
 * True for the literal true or the string "true"; anything else, including a missing key, is
 * false.
 */
fun JsonObject.flag(key: String): Boolean = (this[key] as? JsonPrimitive)?.content == "true"

/**
 * A missing key or a non-array value gives an empty list.
 */
fun JsonObject.array(key: String): List<JsonElement> = this[key] as? JsonArray ?: emptyList()
