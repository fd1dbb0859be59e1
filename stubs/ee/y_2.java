/** Stands for Kotlin's Reflection (a = its factory, an ee.z_2). */
package ee;

public class y_2 {
    public static final z_2 a = new z_2();

    protected y_2() {
    }
}
