/** Stands for Material 3's TopAppBar under the app's name app.animation.TopBars (extends AppBars). */
package app.animation;

public class TopBars extends AppBars {
    protected TopBars() {
    }
}
