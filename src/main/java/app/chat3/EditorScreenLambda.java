/*
 * Holds every argument of a call to SetScreen.ImageEditorPanelAlt so the call can run later as a
 * two-argument function that takes a Composer and an Integer. The constructor stores the arguments
 * in fields in the order they arrive. invoke hands them back in that same order, with the Composer
 * from its caller and the flag words handled as its comment says. The Integer argument is only
 * checked for null and for its type; its value is not used.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import ui.Modifier2;
import java.util.List;
import java.util.Set;

public final class EditorScreenLambda implements BinaryFunction {
    public final ImageAssetUiItem $currentJob;
    public final List $styles;
    public final String f$0;
    public final boolean f$1;
    public final String f$2;
    public final EditorSettings f$3;
    public final ValueSupplier f$4;
    public final ValueSupplier f$5;
    public final ValueSupplier f$6;
    public final boolean f$7;
    public final boolean f$8;
    public final ValueSupplier f$9;
    public final ValueSupplier f$10;
    public final ValueSupplier f$11;
    public final UnaryFunction f$12;
    public final UnaryFunction f$13;
    public final UnaryFunction f$14;
    public final ValueSupplier f$15;
    public final UnaryFunction f$16;
    /**
     * Typed as Object but filled from a Set in the constructor. invoke casts it back to Set before
     * the call.
     */
    public final Object f$17;
    public final int $stepCount;
    public final BinaryFunction $content;
    public final ValueSupplier f$18;
    public final boolean f$19;
    public final Modifier2 $modifier;
    /**
     * This and $$default are integer flag words passed after the Composer in the panel call;
     * invoke changes only this one.
     */
    public final int $$changed;
    public final int $$default;

    public EditorScreenLambda(ImageAssetUiItem imageAssetUiItem, List list, String str, boolean z, String str2, EditorSettings editorSettings, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, boolean z2, boolean z3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, ValueSupplier valueSupplier6, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, ValueSupplier valueSupplier7, UnaryFunction unaryFunction4, Set set, int i, BinaryFunction binaryFunction, ValueSupplier valueSupplier8, boolean z4, Modifier2 modifier2, int i2, int i3) {
        this.$currentJob = imageAssetUiItem;
        this.$styles = list;
        this.f$0 = str;
        this.f$1 = z;
        this.f$2 = str2;
        this.f$3 = editorSettings;
        this.f$4 = valueSupplier;
        this.f$5 = valueSupplier2;
        this.f$6 = valueSupplier3;
        this.f$7 = z2;
        this.f$8 = z3;
        this.f$9 = valueSupplier4;
        this.f$10 = valueSupplier5;
        this.f$11 = valueSupplier6;
        this.f$12 = unaryFunction;
        this.f$13 = unaryFunction2;
        this.f$14 = unaryFunction3;
        this.f$15 = valueSupplier7;
        this.f$16 = unaryFunction4;
        this.f$17 = set;
        this.$stepCount = i;
        this.$content = binaryFunction;
        this.f$18 = valueSupplier8;
        this.f$19 = z4;
        this.$modifier = modifier2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the caller passes anything other than a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of $$changed is forced on before the value is passed along. $$default is
        // passed as it is.
        int changed = androidx.compose.runtime.s_2.R(this.$$changed | 1);
        // Argument order must match the panel's parameter list exactly. Many neighbouring
        // arguments share a type (several ValueSuppliers, UnaryFunctions and booleans in a row),
        // so a swap would still compile but connect the wrong handler.
        SetScreen.ImageEditorPanelAlt(this.$currentJob, this.$styles, this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, (Set) this.f$17, this.$stepCount, this.$content, this.f$18, this.f$19, this.$modifier, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
