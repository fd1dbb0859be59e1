/** Stands for Compose's TextAlign under the name style.ButtonStyle (extends style.TextAlign). */
package style;

public class ButtonStyle extends TextAlign {
    public ButtonStyle(int value) {
        super(value);
    }
}
