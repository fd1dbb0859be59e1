/** Stands for Compose's PopupProperties under the name window.MetricsConfig (extends the stand-in k3.c0_2: focusable, with a default mask). */
package window;

public class MetricsConfig extends k3.c0_2 {
    public MetricsConfig(boolean focusable, int mask) {
        super(focusable, mask);
    }
}
