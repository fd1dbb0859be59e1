/** Stands for Compose's RoundedCornerShape under the name drawing.ColorSpec (extends b0.d_2, the stand-in's rounded shape; the skeleton rows' bubble shape). */
package drawing;

public class ColorSpec extends b0.d_2 {
    public ColorSpec(float topStart, float topEnd, float bottomEnd, float bottomStart, int percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
    }
}
