/** Stands for Compose's TextAlign under the name textstyle.ButtonStyle (extends style.ButtonStyle, a style.TextAlign: 3 Center ...) (stand-in). */
package textstyle;

public class ButtonStyle extends style.ButtonStyle {
    public ButtonStyle(int value) {
        super(value);
    }
}
