/*
 * A two-mode composable block chosen by tag. Tag 0 forwards stored card arguments to
 * ItemCard3.ItemCardContent. Tag 1 draws a bitmap inside a box node whose modifier chain adds a
 * background, a size-change callback writing into one state, semantics built from showError and a
 * pointer handler for zooming. ZoomOverlay is then drawn over the image, using the size state and
 * a NormalizedImageRect state. The five Object fields are shared between modes and are cast
 * according to tag.
 */
package app.chat3;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import w.ModifierFactory;
import r1.DrawPath;
import app.graphics.Shapes;
import app.graphics.TextColors;
import app.input.PointerInputs;
import kotlin.Unit;
import layout.BoxLayout;
import w.FillModifier;
import app.layout.ModifierKt;
import h2.ContentScales;
import app.measure.LayoutCallbacks;
import layout.LayoutPolicy;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import semantics.SemanticsModifiers;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import app.ui.Modifier4;
import app.unit.PixelSize;

import com.ralbetro.mca.StateTransform;

/**
 * Each constructor fixes tag, so the casts in invoke always match the types that constructor
 * stored.
 */
public final class ImageContentLambda implements BinaryFunction {
    public final int tag;
    public final Object content;
    public final Object label;
    public final Object promptText;
    public final Object translationState;
    public final boolean showError;
    public final Object errorState;
    public final int width;
    public final int height;

    /**
     * In this mode width and height do not describe an image. Width, OR'ed with 1, goes through
     * s_2.R as the changed value, and height is passed as ItemCardContent's last argument.
     */
    public ImageContentLambda(BinaryFunction binaryFunction, String str, String str2, TextColors textColors, boolean z, ValueSupplier valueSupplier, int i, int i2) {
        this.tag = 0;
        this.content = binaryFunction;
        this.label = str;
        this.promptText = str2;
        this.translationState = textColors;
        this.showError = z;
        this.errorState = valueSupplier;
        this.width = i;
        this.height = i2;
    }

    /**
     * Here label holds the NormalizedImageRect state given to ZoomOverlay, promptText a PixelSize
     * state, and translationState a Boolean state. errorState is only handed to the pointer
     * handler.
     */
    public ImageContentLambda(boolean showError, Bitmap bitmap, int width, int height, e1_2 label, e1_2 promptText, e1_2 translationState, e1_2 errorState) {
        this.tag = 1;
        this.showError = showError;
        this.content = bitmap;
        this.width = width;
        this.height = height;
        this.label = label;
        this.promptText = promptText;
        this.translationState = translationState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                BinaryFunction binaryFunction = (BinaryFunction) this.content;
                String str = (String) this.label;
                String str2 = (String) this.promptText;
                TextColors textColors = (TextColors) this.translationState;
                ValueSupplier valueSupplier = (ValueSupplier) this.errorState;
                Composer it = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, width 4 becomes 5 before s_2.R, while a width whose low bit is
                // already set passes through unchanged.
                int changed = s_2.R(this.width | 1);
                ItemCard3.ItemCardContent(binaryFunction, str, str2, textColors, this.showError, valueSupplier, it, changed, this.height);
                return Unit.INSTANCE;
            }
            default: {
                Bitmap bitmap = (Bitmap) this.content;
                e1_2 mutableState = (e1_2) this.label;
                e1_2 mutableState2 = (e1_2) this.promptText;
                e1_2 mutableState3 = (e1_2) this.translationState;
                e1_2 mutableState4 = (e1_2) this.errorState;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the two low bits of the Integer equal 2; for example, 2 and
                // 6 give false, while 0, 1 and 3 give true. i keeps the lowest bit. When
                // composerImpl.U returns false, X runs instead of the body.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(i, z)) {
                    FillModifier fill = ModifierKt.FILL;
                    Modifier4 modifier4g = ModifierFactory.background(fill, TextColors.BACKGROUND, Shapes.BACKGROUND_SHAPE);
                    // A new StateSetter2 on mutableState2 is built and passed to n0 only when R
                    // returns l_2.a; otherwise the object R returned is used as the callback.
                    Object objR0 = composerImpl.R();
                    e_2 lVar = l_2.a;
                    if (objR0 == lVar) {
                        objR0 = new StateSetter2(18, mutableState2);
                        composerImpl.n0(objR0);
                    }
                    Modifier4 modifier4N = LayoutCallbacks.onSizeChanged(modifier4g, (UnaryFunction) objR0);
                    boolean showError = this.showError;
                    // Unlike the size callback, the StateTransform is also rebuilt whenever
                    // composerImpl.h(showError) returns true.
                    boolean zH = composerImpl.h(showError);
                    Object objR02 = composerImpl.R();
                    if (zH || objR02 == lVar) {
                        objR02 = new StateTransform(showError, 20);
                        composerImpl.n0(objR02);
                    }
                    Modifier4 modifier4S = SemanticsModifiers.semantics(modifier4N, false, (UnaryFunction) objR02);
                    // The three pointerInput keys are the bitmap, a new PixelSize copied from
                    // mutableState2's packed value, and mutableState3's Boolean. booleanValue
                    // makes a null state value throw before it becomes a key.
                    Object[] objArr = new Object[3];
                    objArr[0] = bitmap;
                    long size = ((PixelSize) mutableState2.getValue()).packed;
                    objArr[1] = new PixelSize(size);
                    Boolean bool = (Boolean) mutableState3.getValue();
                    bool.booleanValue();
                    objArr[2] = bool;
                    // The handler is rebuilt on first use, or when i(bitmap), e(width), e(height)
                    // or g(mutableState) returns true. The non-short-circuit | ensures every one
                    // of these calls runs.
                    boolean zI = composerImpl.i(bitmap);
                    int width = this.width;
                    boolean zE = zI | composerImpl.e(width);
                    int height = this.height;
                    boolean zG = zE | composerImpl.e(height) | composerImpl.g(mutableState);
                    Object objR03 = composerImpl.R();
                    if (zG || objR03 == lVar) {
                        ImageZoomPointerHandler handler = new ImageZoomPointerHandler(bitmap, mutableState3, mutableState2, mutableState4, width, height, mutableState);
                        composerImpl.n0(handler);
                        objR03 = handler;
                    }
                    Modifier4 modifier4D = PointerInputs.pointerInput(modifier4S, objArr, (PointerInputEventHandler) objR03);
                    LayoutPolicy layoutPolicy = BoxLayout.measurePolicy(AlignmentSpec.BOX_ALIGNMENT, false);
                    // The hash of composerImpl.T is later written through setKeyHash, and after
                    // that updateKeyHash is applied through s_2.L.
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier4 modifier4C = LayoutBuilder.materialize(composer, modifier4D);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    composerImpl.g0();
                    // When composerImpl.S is true, l receives NodeSetters.factory; otherwise q0
                    // runs. Either way the setters that follow apply policy, locals, key hash and
                    // the materialized modifier in that order.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.setPolicy, layoutPolicy);
                    s_2.P(composer, NodeSetters.setLocals, localMap);
                    Integer integer = hashCode;
                    s_2.P(composer, NodeSetters.setKeyHash, integer);
                    s_2.L(composer, NodeSetters.updateKeyHash);
                    s_2.P(composer, NodeSetters.setModifier, modifier4C);
                    // The image and the overlay are emitted between g0 and q(true), making them
                    // the box's content. ZoomOverlay reads the current packed size from
                    // mutableState2 and the rect from mutableState at this point.
                    ModifierFactory.image(new DrawPath(bitmap), null, fill, ContentScales.IMAGE_SCALE, composer, 25008);
                    CanvasZoomUtils.ZoomOverlay(bitmap, ((PixelSize) mutableState2.getValue()).packed, (NormalizedImageRect) mutableState.getValue(), composer, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
