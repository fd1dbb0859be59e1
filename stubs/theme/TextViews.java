/** Stands for Material 3's Text under the name theme.TextViews (extends app.animation.TextComposables). */
package theme;

public class TextViews extends app.animation.TextComposables {
    protected TextViews() {
    }
}
