/** Stands for Compose's TextAlign under the name alignment.TextAlignment (stand-in: extends style.TextAlign; 3 = Center). */
package alignment;

public class TextAlignment extends style.TextAlign {
    public TextAlignment(int value) {
        super(value);
    }
}
