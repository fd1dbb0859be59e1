/** Stands for Compose's ImageVector under its short name (stand-in): a named icon, shown as a placeholder; it is a vector.VectorIcon / VectorImage, the app's other names for it. */
package w1;

public class f_2 implements vector.VectorIcon, vector.VectorImage {
    public final String a;

    public f_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "ImageVector(" + this.a + ")";
    }
}
