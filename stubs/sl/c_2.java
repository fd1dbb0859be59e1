/**
 * Stands for BouncyCastle's org.bouncycastle.util.Properties under its short name: c = isOverrideSet(name),
 * d = isOverrideSetTo(name, value) (hands on to it).
 */
package sl;

public class c_2 {
    private c_2() {
    }

    public static boolean c(String propertyName) {
        return org.bouncycastle.util.Properties.isOverrideSet(propertyName);
    }

    public static boolean d(String propertyName, boolean isTrue) {
        return org.bouncycastle.util.Properties.isOverrideSetTo(propertyName, isTrue);
    }
}
