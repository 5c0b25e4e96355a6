/*
 * Picks a reflection factory once, at class load: the full implementation if it can be loaded by
 * name and cast, otherwise the default ReflectionFactory.
 */
package unnamed;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory loaded = null;
        try {
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; the default factory is used
        }
        factory = loaded == null ? new ReflectionFactory() : loaded;
    }

    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        // A new ClassReference is built on each call; nothing is cached.
        return new ClassReference(jClass);
    }
}
