package unnamed;

public final class TrueProvider extends ConstantBase implements Provider {
    /**
     * Shared instance taking no arguments.
     */
    public static final TrueProvider INSTANCE = new TrueProvider(0);

    public TrueProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object get() {
        // Always gives Boolean.TRUE.
        return Boolean.TRUE;
    }
}
