/** Stands for Compose's FontFamily under its short name (stand-in): d is the Android typeface family name. */
package y2;

public class m_2 {
    public final String d;

    public m_2(String name) {
        this.d = name;
    }

    @Override
    public String toString() {
        return "FontFamily(" + this.d + ")";
    }
}
