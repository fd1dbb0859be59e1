/** Stands for androidx.activity's OnBackPressedCallback under the name app.slider.BackCallback (extends d.o_2, its short-name stand-in, which extends the real one). */
package app.slider;

public class BackCallback extends d.o_2 {
    public BackCallback(boolean enabled) {
        super(enabled);
    }
}
