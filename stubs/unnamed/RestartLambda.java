// Replaces an R8-merged kind-switched restart lambda (RestartLambda): (composer, changed) composes its group again; restart groups hand none back here.
package unnamed;

public final class RestartLambda implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final Object a;
    public final Object b;
    public final Object c;

    public RestartLambda(byte kind, int changed, Object a, Object b) {
        this(a, b, null, changed, kind);
    }

    public RestartLambda(Object a, Object b, Object c, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ChangeFlags.update(changed | 1);
        switch (kind) {
            case 9:
                ((SavedStateHolder) a).Render(b, (ContentLambda) c, (GroupComposer) composer, flags);
                break;
            default:
                throw new IllegalStateException("RestartLambda " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
