/*
 * Builds a progress overlay that sits on top of caller-supplied content. Kind 0 runs inside an
 * AnimatedVisibility scope and creates a full-size box whose content is a kind-1 instance holding
 * the same callbacks. That nested instance runs the default branch. It converts the available
 * height to pixels and keeps one ProgressController. It also starts that controller's effects,
 * composes McaControls.progressOverlay with references to the controller's progress, cancel and
 * dismiss methods, and finally composes the caller's content. The content gets a graphics-layer
 * modifier driven by the controller's offset.
 */
package app.chat3;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;
import animation.AnimatedValue;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import com.ralbetro.mca.AnimationLayerBlock;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import kotlin.Unit;
import units.ScreenDensity;
import effects.ControllerEffect;
import app.feedback.ui.McaControls;
import app.feedback.ui.ProgressController;
import graphics.GraphicsLayers;
import internal.Intrinsics;
import layout.BoxConstraintsScope;
import layout.Boxes;
import layout.FillModifier;
import layout.InsetsHolder;
import layout.SizeModifiers;
import layout.WindowInsetsAccess;
import ui.UiModifier;
import platform.CompositionLocals;
import reflection.FunctionRef;
import tasks.ControllerTask;
import n.AnimatedVisibilityScope;

public final class ProgressDialogContent implements TernaryFunction {
    public final int kind;
    public final ValueSupplier onCancel;
    public final ValueSupplier onConfirm;
    /**
     * Invoked last, with the layered modifier and a dismiss reference, so it is composed after the
     * overlay controls.
     */
    public final ComposableHolder content;

    public ProgressDialogContent(ValueSupplier onCancel, ValueSupplier onConfirm, ComposableHolder content, int kind) {
        this.kind = kind;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.content = content;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableHolder content = this.content;
        ValueSupplier onConfirm = this.onConfirm;
        ValueSupplier onCancel = this.onCancel;
        switch (kind) {
            case 0: {
                AnimatedVisibilityScope visible = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // The trailing Integer is only type-checked; its value does not influence this
                // branch.
                Intrinsics.checkNotNullParameter("$this$AnimatedVisibility", visible);
                // The nested instance is built with kind 1. Its default branch casts its receiver
                // to BoxConstraintsScope, so box must supply a receiver of that type.
                Boxes.box(SizeModifiers.fillMaxSize, null, ComposableLambdaKt.composableLambda(1606292818, new ProgressDialogContent(onCancel, onConfirm, content, 1), composer), composer, 3078, 6);
                return unit;
            }
            default: {
                BoxConstraintsScope $this$BoxWithConstraints = (BoxConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", $this$BoxWithConstraints);
                // When neither bit 2 nor bit 4 is set, one of them is filled in from g applied to
                // the scope: 4 if g returns true, 2 otherwise.
                if (($dirty & 6) == 0) {
                    $dirty |= ((ComposerImpl) composer).g($this$BoxWithConstraints) ? 4 : 2;
                }
                // Bits 16, 2 and 1 decide shouldRun. For example, $dirty 18 masks to 18, giving
                // false, while 0 followed by g returning true gives 4, then 0 after masking,
                // giving true.
                boolean shouldRun = ($dirty & 0x13) != 18;
                int skipFlag = $dirty & 1;
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.U(skipFlag, shouldRun)) {
                    // The pixel height comes from the local density rounding the scope's maximum
                    // height.
                    int heightPx = ((ScreenDensity) $composer.k(CompositionLocals.localDensity)).roundToPx($this$BoxWithConstraints.maxHeight());
                    Object remembered = $composer.R();
                    e_2 empty = l_2.a;
                    // Repeated pattern below: a value read with R is replaced by a newly built
                    // object, which is passed to n0, when it equals l_2.a or a change check
                    // reported true. Otherwise the value read is reused.
                    if (remembered == empty) {
                        // The controller is built with the height at creation time only. Later
                        // heights reach it through heightState and the effect created below.
                        remembered = new ProgressController(heightPx);
                        $composer.n0(remembered);
                    }
                    ProgressController controller = (ProgressController) remembered;
                    AnimatedValue offset = controller.offset;
                    MutableState heightState = s_2.N(heightPx, composer);
                    MutableState cancelState = s_2.N(onCancel, composer);
                    MutableState confirmState = s_2.N(onConfirm, composer);
                    // Bitwise | makes all four checks run on every pass. Switching to || would
                    // skip the later calls whenever an earlier one returns true.
                    boolean inputsChanged = $composer.i(controller) | $composer.g(heightState) | $composer.g(cancelState) | $composer.g(confirmState);
                    Object syncEffect = $composer.R();
                    if (inputsChanged || syncEffect == empty) {
                        // The effect receives the controller and the three states, not the raw
                        // height or callbacks.
                        syncEffect = new ControllerEffect(controller, heightState, cancelState, confirmState, null, 29);
                        $composer.n0(syncEffect);
                    }
                    // The sync effect is passed to s_2.g keyed on the controller.
                    s_2.g(composer, (BinaryFunction) syncEffect, controller);
                    Boolean startKey = Boolean.TRUE;
                    // The start task is keyed on a constant TRUE and rebuilt only when the
                    // controller check reports a change.
                    boolean startChanged = $composer.h(true) | $composer.i(controller);
                    Object startEffect = $composer.R();
                    if (startChanged || startEffect == empty) {
                        startEffect = new ControllerTask(controller, null, 24);
                        $composer.n0(startEffect);
                    }
                    s_2.g(composer, (BinaryFunction) startEffect, startKey);
                    $composer.d0(1754192428);
                    WeakHashMap insetsByView = InsetsHolder.viewMap;
                    // The flag is true when the IME insets' visible state is false.
                    boolean imeHidden = !(Boolean) WindowInsetsAccess.current(composer).imeInsets.visibleState.getValue();
                    $composer.q(false);
                    boolean progressChanged = $composer.i(controller);
                    Object progressRef = $composer.R();
                    if (progressChanged || progressRef == empty) {
                        // This is a one-argument reference to the controller's progress(float)
                        // method.
                        progressRef = new ActionDispatcher2(1, controller, ProgressController.class, "progress", "progress(F)V", 0, 0, 10);
                        $composer.n0(progressRef);
                    }
                    UnaryFunction onProgress = (UnaryFunction) (FunctionRef) progressRef;
                    boolean cancelChanged = $composer.i(controller);
                    Object cancelRef = $composer.R();
                    if (cancelChanged || cancelRef == empty) {
                        // This is a zero-argument reference to the controller's cancel method.
                        cancelRef = new ChatActionInvoker(0, controller, ProgressController.class, "cancel", "cancel()V", 0, 0, 26);
                        $composer.n0(cancelRef);
                    }
                    ValueSupplier onCancelProgress = (ValueSupplier) (FunctionRef) cancelRef;
                    boolean dismissChanged = $composer.i(controller);
                    Object dismissRef = $composer.R();
                    if (dismissChanged || dismissRef == empty) {
                        // This dismiss reference goes to the overlay; a second, separately stored
                        // one is built below for the content.
                        dismissRef = new ChatActionInvoker(0, controller, ProgressController.class, "dismiss", "dismiss()V", 0, 0, 27);
                        $composer.n0(dismissRef);
                    }
                    McaControls.progressOverlay(imeHidden, onProgress, onCancelProgress, (ValueSupplier) (FunctionRef) dismissRef, composer, 0);
                    FillModifier fillModifier = SizeModifiers.fillMaxSize;
                    boolean offsetChanged = $composer.i(offset);
                    Object layerBlock = $composer.R();
                    if (offsetChanged || layerBlock == empty) {
                        // The layer block is rebuilt only when the check on the offset object
                        // reports a change, not when its value moves.
                        layerBlock = new AnimationLayerBlock(offset, 3);
                        $composer.n0(layerBlock);
                    }
                    // The modifier fills the available size and applies the layer block built from
                    // the controller's offset.
                    UiModifier modifier = GraphicsLayers.graphicsLayer(fillModifier, (UnaryFunction) layerBlock);
                    boolean contentDismissChanged = $composer.i(controller);
                    Object contentDismissRef = $composer.R();
                    if (contentDismissChanged || contentDismissRef == empty) {
                        contentDismissRef = new ChatActionInvoker(0, controller, ProgressController.class, "dismiss", "dismiss()V", 0, 0, 28);
                        $composer.n0(contentDismissRef);
                    }
                    // The content receives the layered modifier and its own dismiss reference
                    // bound to the same controller.
                    content.invoke(modifier, (FunctionRef) contentDismissRef, composer, 0);
                } else {
                    // When shouldRun handling in U returns false, X is called and nothing above is
                    // composed.
                    $composer.X();
                }
                return unit;
            }
        }
    }
}
