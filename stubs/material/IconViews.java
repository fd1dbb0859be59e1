/** Stands for Material 3's Icon under the name material.IconViews (extends app.animation.ChatIcon). */
package material;

public class IconViews extends app.animation.ChatIcon {
    protected IconViews() {
    }
}
