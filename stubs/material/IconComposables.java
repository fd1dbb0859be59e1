/** Stands for Material 3's Icon under the name material.IconComposables (extends app.animation.ChatIcon). */
package material;

public class IconComposables extends app.animation.ChatIcon {
    protected IconComposables() {
    }
}
