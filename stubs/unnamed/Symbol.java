// Replaces kotlinx.coroutines.internal.Symbol (Symbol): a named marker object.
package unnamed;

public final class Symbol {
    public final String symbol;
    public final byte kind;

    public Symbol(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
