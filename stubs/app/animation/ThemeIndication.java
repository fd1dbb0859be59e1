/** Stands for Compose's Indication (an IndicationNodeFactory) under the name app.animation.ThemeIndication (stand-in: a value only; extends app.dispatch2.ManifestErrorDetail, the indication ToggleStateFactory and the toggle elements take). */
package app.animation;

public class ThemeIndication extends app.dispatch2.ManifestErrorDetail {
    public ThemeIndication() {
    }
}
