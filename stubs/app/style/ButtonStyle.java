/** Stands for Compose's TextAlign under the name app.style.ButtonStyle (extends style.ButtonStyle, a style.TextAlign: 3 Center ...). */
package app.style;

public class ButtonStyle extends style.ButtonStyle {
    public ButtonStyle(int value) {
        super(value);
    }
}
