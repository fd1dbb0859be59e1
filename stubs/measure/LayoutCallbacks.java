/** Stands for Compose's Modifier.onSizeChanged under the name measure.LayoutCallbacks.onLayout (hands on to app.measure.LayoutCallbacks: the stand-in measures no nodes, so the callback is not called; the modifier is handed back). */
package measure;

public final class LayoutCallbacks {
    private LayoutCallbacks() {
    }

    public static ui.UiModifier onLayout(ui.UiModifier modifier, app.callbacks.UnaryFunction onLayout) {
        return (ui.UiModifier) app.measure.LayoutCallbacks.onSizeChanged((k1.q_2) modifier, onLayout);
    }
}
