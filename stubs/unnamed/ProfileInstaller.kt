// Replaces AndroidX profileinstaller's Encoding (ByteIo), ProfileVersion (ProfileFormats, with the cover box composable merged into it) and WritableFileSection (ProfileSection).
package unnamed

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.Deflater
import java.util.zip.Inflater

/** Little-endian unsigned ints and deflated blocks, as profile files store them. */
object ByteIo {
    @JvmStatic
    fun readUInt(stream: InputStream, bytes: Int): Long {
        val data = readBytes(stream, bytes)
        var value = 0L
        for (i in 0 until bytes) value = value or ((data[i].toLong() and 0xff) shl (8 * i))
        return value
    }

    @JvmStatic
    fun readBytes(stream: InputStream, length: Int): ByteArray {
        val data = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = stream.read(data, read, length - read)
            if (n < 0) throw IllegalStateException("Not enough bytes to read: $length")
            read += n
        }
        return data
    }

    @JvmStatic
    fun readCompressed(stream: InputStream, compressedLength: Int, uncompressedLength: Int): ByteArray {
        val inflater = Inflater()
        try {
            inflater.setInput(readBytes(stream, compressedLength))
            val out = ByteArray(uncompressedLength)
            var done = 0
            while (!inflater.finished() && !inflater.needsDictionary() && done < uncompressedLength) {
                val n = inflater.inflate(out, done, uncompressedLength - done)
                if (n == 0 && inflater.needsInput()) break
                done += n
            }
            if (done != uncompressedLength) throw IllegalStateException("Didn't read enough bytes during decompression. expected=$uncompressedLength actual=$done")
            return out
        } finally {
            inflater.end()
        }
    }

    @JvmStatic
    fun writeUInt(stream: OutputStream, value: Long, bytes: Int) {
        val data = ByteArray(bytes) { i -> (value ushr (8 * i)).toByte() }
        stream.write(data)
    }

    @JvmStatic
    fun writeUInt16(stream: OutputStream, value: Int) = writeUInt(stream, value.toLong(), 2)

    @JvmStatic
    fun compress(data: ByteArray): ByteArray {
        val deflater = Deflater(Deflater.BEST_SPEED)
        val out = ByteArrayOutputStream()
        try {
            deflater.setInput(data)
            deflater.finish()
            val buffer = ByteArray(2048)
            while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
        } finally {
            deflater.end()
        }
        return out.toByteArray()
    }
}

object ProfileFormats {
    @JvmField val VERSION_S = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0)
    @JvmField val VERSION_P = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0)
    @JvmField val VERSION_O_MR1 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '9'.code.toByte(), 0)
    @JvmField val VERSION_O = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '5'.code.toByte(), 0)
    @JvmField val VERSION_INTERLEAVED = VERSION_P
    @JvmField val METADATA_V1 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(), 0)
    @JvmField val METADATA_V2 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '2'.code.toByte(), 0)

    /** The cover box of a series card: a BoxWithConstraints. */
    @JvmStatic
    fun coverBox(modifier: Any?, alignment: Any?, content: Any?, composer: Composer, changed: Int) =
        SharedUtils.surfaceContainer(modifier, alignment, content, composer, changed)
}

/** A section of a profile file: its type (1 to 5), its bytes and whether they are stored compressed. */
class ProfileSection(@JvmField val type: Int, @JvmField val contents: ByteArray, @JvmField val compress: Boolean)
