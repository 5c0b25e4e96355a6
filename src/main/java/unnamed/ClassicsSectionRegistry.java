/*
 * Builds a lazy content scope whose sections come from a provider function run once in the
 * constructor. The provider calls addClassicsSection, which appends a one-item interval to the
 * interval list that getSections returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClassicsSectionRegistry extends LazyContentScope {
    public static final KeyFactory Companion = new KeyFactory((byte) 18);
    public boolean initialized;
    public final ContentScopeState scope = new ContentScopeState(this);
    public final IntervalList sections = new IntervalList();

    public ClassicsSectionRegistry(Function1 provider) {
        // Field initializers have already run here, so the provider can add sections, and every
        // section it adds is in place before the constructor returns.
        provider.invoke(this);
    }

    public static void addClassicsSection(ClassicsSectionRegistry registry, Function1 screen, TrackedComposableLambda content, int flags) {
        // Bit 0 of flags means the key was left out.
        String classicsKey = (flags & 1) != 0 ? null : "classics";
        IntervalList sections = registry.sections;
        // When bit 0 of flags is set, the key is null and no key lambda is made, so the interval
        // carries a null key node.
        KeyLambda node = classicsKey != null ? new KeyLambda(classicsKey, (byte) 24) : null;
        TypeLambda type = new TypeLambda(screen, (byte) 12);
        FixedLambda key = new FixedLambda((byte) 13);
        TypefaceFunction content2 = new TypefaceFunction(content, (byte) 0);
        TrackedComposableLambda content3 = new TrackedComposableLambda(-291643851, true, content2);
        // Each call appends one interval of size one, so calling it twice yields two entries
        // rather than replacing the first.
        sections.add(1, new ListInterval(node, type, key, content3));
        registry.initialized = true;
    }

    @Override
    public final IntervalList getSections() {
        return this.sections;
    }
}
