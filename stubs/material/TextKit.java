/** Stands for Material 3's Text under the name material.TextKit (extends app.animation.TextComposables). */
package material;

public class TextKit extends app.animation.TextComposables {
    protected TextKit() {
    }
}
