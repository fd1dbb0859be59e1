/** Stands for Compose's FontWeight.Companion constants under the name font.TextWeight (stand-in; the values are y2.k_2, the weights the stand-in's Text reads). */
package font;

public class TextWeight {
    /** FontWeight.Normal (400). */
    public static final y2.k_2 normal = y2.k_2.Y;
    public static final y2.k_2 NORMAL = normal;
    /** FontWeight.Medium (500). */
    public static final y2.k_2 medium = y2.k_2.Z;
    public static final y2.k_2 MEDIUM = medium;
    /** FontWeight.SemiBold (600). */
    public static final y2.k_2 SemiBoldAlias = y2.k_2.o0;
    public static final y2.k_2 EMPHASIZED = SemiBoldAlias;
    /** FontWeight.Bold (700). */
    public static final y2.k_2 bold = y2.k_2.p0;
    public static final y2.k_2 Bold = bold;

    protected TextWeight() {
    }
}
