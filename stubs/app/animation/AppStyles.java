/** Stands for Material 3's Shapes under the app's name app.animation.AppStyles (extends s0.v7_2, the stand-in Shapes). */
package app.animation;

public class AppStyles extends s0.v7_2 {
    public AppStyles() {
    }
}
