/** Stands for Material 3's CardColors under the app's name FieldColors (extends CardColorSet). */
package app.animation;

public class FieldColors extends CardColorSet {
    public FieldColors(long containerColor) {
        super(containerColor);
    }
}
