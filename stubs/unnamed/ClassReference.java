// Replaces kotlin.jvm.internal.ClassReference: the KClass of a Java class (simpleName).
package unnamed;

public final class ClassReference {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    public String simpleName() {
        return new kotlin.jvm.internal.ClassReference(jClass).getSimpleName();
    }
}
