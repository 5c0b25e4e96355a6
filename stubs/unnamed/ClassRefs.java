// Replaces kotlin's Reflection.getOrCreateKotlinClass holder as ScreenUtils names it (ClassRefs).
package unnamed;

public final class ClassRefs {
    public static ClassReference classRefOf(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
