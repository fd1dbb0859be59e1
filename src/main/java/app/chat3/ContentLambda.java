/*
 * Holds nine values fixed at construction and, when invoked with a Composer and an Integer, passes
 * all nine unchanged to CanvasZoomUtils.MaskEditor, together with that Composer and a changed
 * value from s_2.R, then returns Unit.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class ContentLambda implements BinaryFunction {
    public final NormalizedImagePoint content;
    public final ImageMaskMode colors;
    public final double density;
    public final double scale;
    public final String title;
    public final UnaryFunction onClick;
    public final BinaryFunction icon;
    public final ValueSupplier primaryText;
    public final ValueSupplier secondaryText;

    /**
     * The trailing int is not stored; the other nine arguments become fields in the same order
     * that MaskEditor takes them.
     */
    public ContentLambda(NormalizedImagePoint normalizedImagePoint, ImageMaskMode imageMaskMode, double d, double d2, String str, UnaryFunction unaryFunction, BinaryFunction binaryFunction, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, int i) {
        this.content = normalizedImagePoint;
        this.colors = imageMaskMode;
        this.density = d;
        this.scale = d2;
        this.title = str;
        this.onClick = unaryFunction;
        this.icon = binaryFunction;
        this.primaryText = valueSupplier;
        this.secondaryText = valueSupplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument to s_2.R is a fixed constant, so changed is the same on every call. The
        // caller's Integer is only unboxed, which still throws NullPointerException on null and
        // ClassCastException on another type.
        int changed = s_2.R(100859905);
        CanvasZoomUtils.MaskEditor(this.content, this.colors, this.density, this.scale, this.title, this.onClick, this.icon, this.primaryText, this.secondaryText, composer, changed);
        return Unit.INSTANCE;
    }
}
