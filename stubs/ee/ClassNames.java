/** Stands for Kotlin's Reflection under a long name (factory = ee.y_2.a). */
package ee;

public final class ClassNames {
    public static final z_2 factory = y_2.a;

    private ClassNames() {
    }
}
