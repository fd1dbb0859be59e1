/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer. The constructor used decides classId: the first sets 0 and later calls
 * AssistantSettingsKt.Content, the second sets 1 and calls SlotScaffold.Layout. The fields are
 * shared slots whose stored type depends on the constructor, and invoke casts each one back to
 * what its target expects. The second argument of invoke is ignored.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.animation.SlotColors;
import app.animation.SlotScaffold;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import lambdas.Callback;
import kotlin.Unit;
import layout.PaddingSpec;
import ui.Modifier2;
import app.shape.ShapeSpec;

import java.util.List;

/**
 * Field names only fit some uses; the constructors show which value sits in each slot. For
 * example, $selectedFile holds a Modifier2 in one form and a PaddingSpec in the other.
 */
public final class ContentLambda7 implements BinaryFunction {
    public final int classId;
    public final Callback $callback;
    public final int $changed;
    public final BinaryFunction $content;
    public final boolean $enabled;
    public final int $flags;
    public final Object $sections;
    public final Object $selectedFile;
    public final Callback $bundledMatchText;
    public final Object $modelMatchText;
    public final Object $reviewProgress;
    public final BinaryFunction $onModel;
    public final Object $onBundled;
    public final Object $onSectionToggle;
    public final Callback $onFileSelect;
    public final Callback $onDismiss;

    /**
     * The settings form: $sections and $reviewProgress take the two lists, $modelMatchText the
     * string, and $selectedFile the modifier. The unary callbacks spread across $bundledMatchText,
     * $onBundled, $onSectionToggle, $onFileSelect and $onDismiss.
     */
    public ContentLambda7(List list, List list2, String str, boolean z, ValueSupplier valueSupplier, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, BinaryFunction binaryFunction, UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, BinaryFunction binaryFunction2, UnaryFunction unaryFunction5, Modifier2 modifier2, int i, int i2) {
        this.classId = 0;
        this.$sections = list;
        this.$reviewProgress = list2;
        this.$modelMatchText = str;
        this.$enabled = z;
        this.$callback = valueSupplier;
        this.$bundledMatchText = unaryFunction;
        this.$onBundled = unaryFunction2;
        this.$content = binaryFunction;
        this.$onSectionToggle = unaryFunction3;
        this.$onFileSelect = unaryFunction4;
        this.$onModel = binaryFunction2;
        this.$onDismiss = unaryFunction5;
        this.$selectedFile = modifier2;
        this.$flags = i;
        this.$changed = i2;
    }

    /**
     * The scaffold form: the seven slot functions go to $content, $onModel, $sections,
     * $reviewProgress, $modelMatchText, $callback and $bundledMatchText. Colors, shape, holder,
     * the last function and the padding go to $onBundled, $onSectionToggle, $onFileSelect,
     * $onDismiss and $selectedFile.
     */
    public ContentLambda7(BinaryFunction binaryFunction, BinaryFunction binaryFunction2, TernaryFunction ternaryFunction, BinaryFunction binaryFunction3, BinaryFunction binaryFunction4, BinaryFunction binaryFunction5, BinaryFunction binaryFunction6, boolean z, SlotColors slotColors, ShapeSpec shapeSpec, ComposableHolder composableHolder, BinaryFunction binaryFunction7, PaddingSpec paddingSpec, int i, int i2) {
        this.classId = 1;
        this.$content = binaryFunction;
        this.$onModel = binaryFunction2;
        this.$sections = ternaryFunction;
        this.$reviewProgress = binaryFunction3;
        this.$modelMatchText = binaryFunction4;
        this.$callback = binaryFunction5;
        this.$bundledMatchText = binaryFunction6;
        this.$enabled = z;
        this.$onBundled = slotColors;
        this.$onSectionToggle = shapeSpec;
        this.$onFileSelect = composableHolder;
        this.$onDismiss = binaryFunction7;
        this.$selectedFile = paddingSpec;
        this.$flags = i;
        this.$changed = i2;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Each value is read from the slot its constructor filled and cast back in the
                // same order, so the two must change together. The first flags word is passed with
                // bit 0 set; the second is passed through s_2.R unchanged.
                AssistantSettingsKt.Content((List) this.$sections, (List) this.$reviewProgress, (String) this.$modelMatchText, this.$enabled, (ValueSupplier) this.$callback, (UnaryFunction) this.$bundledMatchText, (UnaryFunction) this.$onBundled, this.$content, (UnaryFunction) this.$onSectionToggle, (UnaryFunction) this.$onFileSelect, this.$onModel, (UnaryFunction) this.$onDismiss, (Modifier2) this.$selectedFile, (Composer) obj, s_2.R(this.$flags | 1), s_2.R(this.$changed));
                break;
            default:
                // Any classId other than 0 reaches this branch, and only the second constructor
                // produces one, so every cast here matches the types that constructor stored.
                SlotScaffold.Layout(this.$content, this.$onModel, (TernaryFunction) this.$sections, (BinaryFunction) this.$reviewProgress, (BinaryFunction) this.$modelMatchText, (BinaryFunction) this.$callback, (BinaryFunction) this.$bundledMatchText, this.$enabled, (SlotColors) this.$onBundled, (ShapeSpec) this.$onSectionToggle, (ComposableHolder) this.$onFileSelect, (BinaryFunction) this.$onDismiss, (PaddingSpec) this.$selectedFile, (Composer) obj, s_2.R(this.$flags | 1), s_2.R(this.$changed));
                break;
        }
        return Unit.INSTANCE;
    }
}
