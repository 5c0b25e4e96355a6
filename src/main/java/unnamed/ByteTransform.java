package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas of EdenClient, chosen by kind: 27 = the settings of its JSON parser, 28 = a path segment made safe for a
 * URL (percent-encoded).
 */
public final class ByteTransform implements Function1<Object, Object> {
    public final byte kind;

    public ByteTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 27 configures the parser. Every other kind percent-encodes.
        if (kind == 27) {
            ((JsonBuilder) value).setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        }
        try {
            // URLEncoder encodes form-style and turns spaces into '+'. Literal plus signs are
            // already %2B, so the replace only touches spaces. Example: "a b" becomes "a%20b".
            return URLEncoder.encode((String) value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
