// Replaces kotlinx.serialization json's CharMappings (CharTables.DECODE = CHAR_TO_TOKEN for chars below '~').
package unnamed;

public final class CharTables {
    public static final byte[] DECODE = new byte[126];

    static {
        // Control chars besides whitespace stay 0, unlike kotlinx.serialization.
        for (char c : new char[] {' ', '\t', '\n', '\r'}) {
            DECODE[c] = 3;
        }
        DECODE['"'] = 1;
        DECODE['\\'] = 2;
        DECODE[','] = 4;
        DECODE[':'] = 5;
        DECODE['{'] = 6;
        DECODE['}'] = 7;
        DECODE['['] = 8;
        DECODE[']'] = 9;
    }
}
