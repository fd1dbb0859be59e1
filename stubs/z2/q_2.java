/** Stands for Compose's PlatformTextInputService under its short name (stand-in). */
package z2;

public class q_2 {
    /**
     * startInput(value, imeOptions, onEditCommand, onImeActionPerformed): the stand-in's field is an EditText, which
     * opens its own input connection, so nothing is started here.
     */
    public void g(v_2 value, j_2 imeOptions, Object onEditCommand, Object onImeActionPerformed) {
    }

    /**
     * updateTextLayoutResult(value, offsetMapping, layout, toScreen, innerBounds, decorationBounds): the stand-in's
     * field is an EditText, which tells the IME its own layout, so nothing is passed on.
     */
    public void updateLayout(app.input.FieldValue value, app.input.PositionMapping offsetMapping, app.settings.TextLayoutInfo layout,
            de.k_2 toScreen, q1.ViewOffset innerBounds, q1.ViewOffset decorationBounds) {
    }
}
