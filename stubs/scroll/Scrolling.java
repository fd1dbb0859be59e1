/** Stands for Compose foundation's verticalScroll and rememberScrollState under the name scroll.Scrolling (UpscaleSettingsContent; extends app.dispatch2.Scrolls). */
package scroll;

public final class Scrolling extends app.dispatch2.Scrolls {
    private Scrolling() {
    }
}
