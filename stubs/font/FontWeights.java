/** Stands for Compose's FontWeight.Companion constants under the name font.FontWeights (extends font.TextWeight). */
package font;

public class FontWeights extends TextWeight {
    protected FontWeights() {
    }
}
