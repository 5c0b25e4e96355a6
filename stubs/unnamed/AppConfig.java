// Replaces an unidentified library singleton config that SharedConfig holds (AppConfig); its delegate is made only where Environment says it is available.
package unnamed;

public final class AppConfig {
    public final byte kind;
    public final boolean flag;
    public Object delegate;

    public AppConfig(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Object createDelegate() {
        return null;
    }
}
