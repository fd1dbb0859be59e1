/** Stands for Compose's FontFamily under its short name (stand-in): a is the Android typeface family name. */
package y2;

public class m_2 {
    public final String a;

    public m_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "FontFamily(" + this.a + ")";
    }
}
