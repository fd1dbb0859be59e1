/** Stands for Kotlin's Reflection (a Java class seen as a KClass, printed) under the name lang.ClassNames (stand-in: describe gives KClass.toString, "class " and the class name). */
package lang;

public final class ClassNames {
    public static final ClassNames INSTANCE = new ClassNames();

    private ClassNames() {
    }

    public String describe(Class type) {
        return "class " + type.getName();
    }
}
