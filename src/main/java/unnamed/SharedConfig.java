package unnamed;

public final class SharedConfig {
    public static final AppConfig INSTANCE;

    static {
        // Built once when the class loads and shared through INSTANCE.
        AppConfig config = new AppConfig((byte) 5, false);
        // The delegate is only created where the environment supports it.
        config.delegate = Environment.isAvailable() ? config.createDelegate() : null;
        INSTANCE = config;
    }
}
