/*
 * Turns four captured objects into one four-argument callback, and kind picks which body runs.
 * Kind 0 draws a page screen through PageScreen.show. Kind 1 turns a transform gesture (centroid,
 * pan, zoom) into a new image viewport state. Every other kind draws the content for one WebEvent
 * target inside AnimatedContent. Each branch casts the fields and the invoke arguments to its own
 * expected types, and kind 1's only write is to resultState.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.graphics.Bitmap;

import actions.PageActions;
import n.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import checks.Intrinsics;
import app.task.SwitchTask;
import config.PageSettings;
import content.PageContent;
import app.chat3.ImageEditingSize;
import app.chat3.ImageEditingViewPoint;
import app.chat3.ImageEditingViewportState;
import app.chat3.ArtifactStoreHolder;
import app.chat3.ViewportTransform;
import functions.Function0;
import app.callbacks.QuaternaryFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import launch.ContextAction;
import layout.BoxHelper;
import layout.BoxScopeInstance;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import material.ProgressIndicators;
import androidx.compose.ui.layout.MeasurePolicy;
import app.composables.ComposableHolder;
import codec2.ComposeUiNodes;
import codec2.NodeConstructor;
import options.PageOptions;
import pagehost.PageCallbacks;
import pagehost.PageHost;
import pages.PageModel;
import pages.PageStore;
import pageui.PageScreen;
import dsh.model.FailureCode;
import app.runtime3.StringFormatter;
import ui.AlignmentSpec;
import ui.BaseModifier;
import ui.ComposedModifiers;
import ui.Modifier;
import app.download.ErrorState;
import app.download.FailureProjection;
import app.download.WebFailureState;
import app.download.PageUiState;
import app.download.WebEvent;
import app.download.ModelStage;
import app.download.WebState;
import app.maintenance.MaintenanceScreenKt;
import webui.WebPageCallbacks;

/**
 * The fields must match kind. Kind 0 expects PageScreenState, PageHost, Context and PageCallbacks.
 * Kind 1 expects a Bitmap and three MutableStates (view size, current viewport, result). Any other
 * kind expects WebPageCallbacks, a Function0 that may be null, a ComposableLambda and a
 * PageUiState. A mismatch only shows up as a ClassCastException when invoke runs.
 */
public final class ComposeLambda implements QuaternaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                {
                    PageModel model = ((PageScreenState) this.first).model;
                    PageHost host = (PageHost) second;
                    Context context = (Context) third;
                    PageCallbacks callbacks = (PageCallbacks) fourth;
                    Modifier pageModifier = (Modifier) p1;
                    Function0 closePage = (Function0) p2;
                    Composer composer = (Composer) p3;
                    int changed = (Integer) p4;
                    Intrinsics.checkNotNullParameter("pageModifier", pageModifier);
                    Intrinsics.checkNotNullParameter("closePage", closePage);
                    int dirty;
                    // dirty starts as changed. Only when bits 1-2 (mask 6) of changed are zero
                    // does it add 4 or 2, depending on g(pageModifier). Likewise bits 4-5 (mask
                    // 0x30) get 32 or 16 from i(closePage). Example: changed 0 with g and i both
                    // false gives dirty 2 | 16 = 18.
                    if ((changed & 6) == 0) {
                        dirty = (((ComposerImpl) composer).g(pageModifier) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).i(closePage) ? 32 : 16;
                    }
                    // Masking with 0x93 keeps bits 0, 1, 4 and 7, and shouldRun is false only when
                    // the result is exactly 146 (bit 0 clear; 2, 16 and 128 set). Dirty 18 masks
                    // to 18, so shouldRun is true; dirty 146 makes it false.
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        PageContent pageContent = (PageContent) model.store.contentState.getValue();
                        PageStore store = model.store;
                        PageSettings settings = store.settings;
                        PageActions actions = store.actions;
                        PageOptions options = (PageOptions) store.optionsState.getValue();
                        // A new ContextAction(context, 1) is built and passed to n0 only when
                        // i(context) is true or R() returned l_2.a. Otherwise the object from R()
                        // is reused, so PageScreen.show gets the same callback object while the
                        // context is unchanged.
                        boolean contextChanged = composerImpl.i(context);
                        Object remembered = composerImpl.R();
                        if (contextChanged || remembered == androidx.compose.runtime.l_2.a) {
                            remembered = new ContextAction(context, 1);
                            composerImpl.n0(remembered);
                        }
                        // The last argument repacks dirty: bits 4-6 move to bits 22-24, bits 1-3
                        // move to bits 25-27, and 0x208000 is always set. For dirty 18 this is
                        // 0x400000 | 0x2000000 | 0x208000 = 0x2608000.
                        PageScreen.show(pageContent, settings, actions, options, host, (Function0) remembered, callbacks,
                                closePage, pageModifier, composer,
                                dirty << 18 & 0x1c00000 | 0x208000 | dirty << 24 & 0xe000000);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Zooms the viewport around the gesture centroid, then applies the pan offset.
                    Bitmap bitmap = (Bitmap) this.first;
                    State sizeState = (MutableState) second;
                    State transformState = (MutableState) third;
                    MutableState resultState = (MutableState) fourth;
                    q1.b_2 centroid = (q1.b_2) p1;
                    q1.b_2 pan = (q1.b_2) p2;
                    float zoom = (Float) p3;
                    ((Float) p4).floatValue();
                    // sizeState holds a packed long with the view width in the high 32 bits and
                    // the height in the low 32. For example, (1080L << 32) | 1920 gives 1080 x
                    // 1920. Centroid and pan pack the raw float bits of x and y the same way, so
                    // they are decoded with Float.intBitsToFloat.
                    ViewportTransform viewport = ArtifactStoreHolder.createTransform(new ImageEditingSize(
                            (int) (((geometry.PackedSize) sizeState.getValue()).packedValue >> 32),
                            (int) (((geometry.PackedSize) sizeState.getValue()).packedValue & 0xffffffffL)), bitmap.getWidth(),
                            bitmap.getHeight(), (ImageEditingViewportState) transformState.getValue());
                    ImageEditingViewPoint focus = new ImageEditingViewPoint(
                            Float.intBitsToFloat((int) (centroid.a >> 32)),
                            Float.intBitsToFloat((int) (centroid.a & 0xffffffffL)));
                    double panX = Float.intBitsToFloat((int) (pan.a >> 32));
                    double panY = Float.intBitsToFloat((int) (pan.a & 0xffffffffL));
                    // Math.abs(v) <= Double.MAX_VALUE is false for NaN and both infinities, so
                    // this one test rejects every non-finite pan component.
                    if (!(Math.abs(panX) <= Double.MAX_VALUE) || !(Math.abs(panY) <= Double.MAX_VALUE)) {
                        throw new IllegalArgumentException("Image-editing view coordinates must be finite.");
                    }
                    double zoomFactor = zoom;
                    // The strict > 0 test adds 0 and negatives to the rejected values; a factor of
                    // 1.0 asks zoomAt for the current zoom.
                    if (!(Math.abs(zoomFactor) <= Double.MAX_VALUE) || !(zoomFactor > 0.0)) {
                        throw new IllegalArgumentException("Viewport gesture zoom factor must be finite and positive.");
                    }
                    // The target zoom is the current zoom times the factor, e.g. 2.0 × 1.5 = 3.0,
                    // applied around the centroid. The result goes back through createTransform
                    // with the same source and view size, so newZoom, anchorPoint and the zoom
                    // limits are read from the rebuilt transform.
                    ImageEditingViewportState zoomed = viewport.zoomAt(viewport.transform.zoom * zoomFactor, focus);
                    ViewportTransform zoomedViewport = ArtifactStoreHolder.createTransform(viewport.source,
                            viewport.viewWidth, viewport.viewHeight, zoomed);
                    double newZoom = zoomedViewport.transform.zoom;
                    ImageEditingViewPoint offset = zoomedViewport.anchorPoint;
                    // Pan is added to the rebuilt anchor point rather than to the old offset, and
                    // the rebuilt min and max zoom are stored with it.
                    resultState.setValue(ArtifactStoreHolder.createViewportState(newZoom, offset.x + panX, offset.y + panY,
                            zoomedViewport.minZoom, zoomedViewport.maxZoom));
                    return Unit.INSTANCE;
                }
            default:
                {
                    WebPageCallbacks callbacks = (WebPageCallbacks) this.first;
                    Function0 onRecover = (Function0) second;
                    ComposableLambda content = (ComposableLambda) third;
                    PageUiState uiState = (PageUiState) fourth;
                    AnimatedContentScope scope = (AnimatedContentScope) p1;
                    WebEvent listener = (WebEvent) p2;
                    Composer androidComposeView = (Composer) p3;
                    int changed = (Integer) p4;
                    Intrinsics.checkNotNullParameter("$this$AnimatedContent", scope);
                    Intrinsics.checkNotNullParameter("targetState", listener);
                    // One of three branches runs per target. ModelStage shows startup progress,
                    // WebFailureState shows an error dialog, and WebState hosts the page content.
                    // Any other WebEvent reaches StringFormatter.fail, whose result is thrown.
                    // Each branch pairs a d0 call carrying its own constant with a closing
                    // q(false).
                    if (listener.equals(ModelStage.INSTANCE)) {
                        ComposerImpl composerImpl = (ComposerImpl) androidComposeView;
                        composerImpl.d0(1532756968);
                        MaintenanceScreenKt.StartupProgress(callbacks.style, androidComposeView, 0);
                        composerImpl.q(false);
                    } else if (listener instanceof WebFailureState) {
                        ComposerImpl composerImpl = (ComposerImpl) androidComposeView;
                        composerImpl.d0(1532760243);
                        FailureProjection projection = ((WebFailureState) listener).projection;
                        // onRecover goes to the dialog only when it is non-null and the code is
                        // STARTUP_RECOVERY_REQUIRED; every other failure gets null there, while
                        // onRetry is always passed.
                        MaintenanceScreenKt.ErrorDialog(projection, callbacks.onRetry, callbacks.style,
                                onRecover != null && projection.code == FailureCode.STARTUP_RECOVERY_REQUIRED ? onRecover : null,
                                androidComposeView, 0);
                        composerImpl.q(false);
                    } else {
                        if (!(listener instanceof WebState)) {
                            throw StringFormatter.fail((ComposerImpl) androidComposeView, 1532756609, false);
                        }
                        ComposerImpl composerImpl = (ComposerImpl) androidComposeView;
                        composerImpl.d0(1532774575);
                        Modifier boxModifier = PaddingModifiers.safePadding(SizeModifiers.FILL_MAX_SIZE);
                        MeasurePolicy measurePolicy = BoxHelper.measurePolicy(AlignmentSpec.Default, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        Modifier modifier2 = ComposedModifiers.materialize(androidComposeView, boxModifier);
                        ComposeUiNodes.Companion.getClass();
                        NodeConstructor constructor = codec2.NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        // The box node gets its measure policy, the locals from m(), the hash of T
                        // and the materialized modifier in that order, with InitNode handed to
                        // s_2.L between the hash and the modifier.
                        androidx.compose.runtime.s_2.P(androidComposeView, ComposableHolder.SetMeasurePolicy, measurePolicy);
                        androidx.compose.runtime.s_2.P(androidComposeView, ComposableHolder.SetCompositionLocals, localMap);
                        Integer hash = compositeKeyHash;
                        androidx.compose.runtime.s_2.P(androidComposeView, ComposableHolder.SetCompositeKeyHash, hash);
                        androidx.compose.runtime.s_2.L(androidComposeView, ComposableHolder.InitNode);
                        androidx.compose.runtime.s_2.P(androidComposeView, ComposableHolder.SetModifier, modifier2);
                        // The content lambda's flag word shifts bits 4-6 of changed down to bits
                        // 1-3 (>> 3, mask 0xe); for example, changed 0x30 gives 6. The loading bar
                        // and status item below are emitted after the content, in the same box.
                        content.invoke(listener, androidComposeView, changed >> 3 & 0xe);
                        boolean loading = uiState.loading;
                        BaseModifier base = BaseModifier.INSTANCE;
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // While loading, a full-width bar of height 2 sits at the box centre. Its
                        // value supplier SwitchTask(uiState, 17) is rebuilt only when i(uiState)
                        // is true or R() returned l_2.a. When not loading, an empty d0/q(false)
                        // pair is still emitted.
                        if (loading) {
                            composerImpl.d0(-1213885281);
                            boolean changedInstance = composerImpl.i(uiState);
                            Object setDoubleLiteral = composerImpl.R();
                            if (changedInstance || setDoubleLiteral == androidx.compose.runtime.l_2.a) {
                                setDoubleLiteral = new SwitchTask(uiState, 17);
                                composerImpl.n0(setDoubleLiteral);
                            }
                            ProgressIndicators.linear((app.callbacks.ValueSupplier) setDoubleLiteral,
                                    SizeModifiers.height(SizeModifiers.fillMaxWidth(boxScope.align(base, AlignmentSpec.Center), 1.0F), 2),
                                    0L, 0L, 0, 0.0F, null, androidComposeView, 0, 124);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1213518179);
                            composerImpl.q(false);
                        }
                        ErrorState errorState = uiState.error;
                        // A null error emits only an empty d0/q(false) pair. Otherwise StatusItem
                        // is aligned top-start with padding 16 and wired to onReload and
                        // onDismiss.
                        if (errorState == null) {
                            composerImpl.d0(-1213471897);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1213471896);
                            MaintenanceScreenKt.StatusItem(errorState, callbacks.onReload, callbacks.onDismiss,
                                    PaddingModifiers.padding(boxScope.align(base, AlignmentSpec.TopStart), 16),
                                    androidComposeView, 0);
                            composerImpl.q(false);
                        }
                        // These two closing calls mirror the g0 call and the d0(1532774575) call
                        // made before the box was built.
                        composerImpl.q(true);
                        composerImpl.q(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
