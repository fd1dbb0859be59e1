/*
 * Builds a Compose UI that depends on `stage`: stage 0 renders the app's root page, and every
 * other stage renders the image-mask editor's control panel. The fifteen constructor values are
 * untyped slots, and each arm casts them to what it needs. In stage 0 the activity's view-model
 * state goes into `AppRootContent` inside `McaColors.PageScaffold`. In the editor arm five rows
 * are emitted in sequence: mode and zoom readout, zoom buttons, mask tool, mask history, and brush
 * size. Their enabled flags read shared state holders, and every control is also disabled while
 * `isBusy` holds true.
 */
package com.ralbetro.mca;

import app.agent.ui2.ChatStateReset;
import app.chat3.AppComponents;
import app.chat3.ImageEditingMode;
import app.chat3.ChatUiLambdas;
import app.chat3.EditorStateAction;
import app.chat3.ImageEditingViewportState;
import app.chat3.ImageMaskEditingState;
import app.chat3.ImageMaskMode;
import app.chat3.ImageUploadAction;
import app.chat3.MaskHistoryAction;
import app.chat3.StateSetter2;
import app.chat3.ViewportTransform;
import app.chat3.ZoomButtonAction;
import java.util.List;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaColors;
import app.feedback.ui.McaControlsKt;

/**
 * A two-argument callback: `invoke` takes the composer as its first argument and the Integer
 * change flags as its second, and always returns `nd.a0_2.a`.
 */
public final class LayoutRenderer implements app.callbacks.BinaryFunction {

    /**
     * The slot names do not match their use, so go by the casts. In stage 0 this slot is the
     * `MainActivity`; in other stages it is the `ImageEditingMode` state holder.
     */
    public final Object owner;
    /**
     * Stage 0 casts this to `MainActivityCallback`; other stages use it as the busy flag, a
     * Boolean whose true value disables every editor control.
     */
    public final Object controller;
    /**
     * Stage 0 passes this on as the first of twelve `h.e_2` values; other stages read it as the
     * state holding the `ImageEditingViewportState`, whose `zoom` drives the zoom buttons and the
     * percent label.
     */
    public final Object first;
    /**
     * Stage 0 treats this as an `h.e_2`; other stages cast it to the `ViewportTransform` that both
     * zoom actions capture.
     */
    public final Object second;
    /**
     * Stage 0 treats this as an `h.e_2`; other stages use it as the canvas viewport size state,
     * which is handed to the zoom actions.
     */
    public final Object third;
    /**
     * Stage 0 treats this as an `h.e_2`; other stages use it as the `ImageMaskMode` state that
     * selects brush or eraser.
     */
    public final Object fourth;
    /**
     * Stage 0 treats this as an `h.e_2`; other stages use it as the undo flag state captured by
     * the mask option action.
     */
    public final Object fifth;
    /**
     * Stage 0 treats this as an `h.e_2`; other stages use it as the redo flag state captured by
     * the mask option action.
     */
    public final Object sixth;
    /**
     * Despite the name, stage 0 casts this to an `h.e_2`, and other stages cast it to the
     * `ImageMaskEditingState` that the restore button compares against and restores.
     */
    public final Object initialColor;
    /**
     * Stage 0 treats this as an `h.e_2`; other stages use it as the current mask state read by
     * restore, undo, redo and clear.
     */
    public final Object seventh;
    /**
     * Stage 0 treats this as an `h.e_2`; other stages use it as the undo stack, a `List` whose
     * emptiness disables undo.
     */
    public final Object eighth;
    /**
     * Stage 0 treats this as an `h.e_2`; other stages use it as the redo stack, a `List` whose
     * emptiness disables redo.
     */
    public final Object ninth;
    /**
     * Stage 0 treats this as an `h.e_2`; other stages cast it to the `ImageMaskEditingState` that
     * the clear button compares the current mask with.
     */
    public final Object toolState;
    /**
     * Stage 0 treats this as the twelfth `h.e_2`; other stages use it as the brush size state,
     * read as a `Number`.
     */
    public final Object tenth;
    /**
     * Selects the `invoke` arm: 0 gives the root page, and any other value gives the mask editor
     * panel. A mismatched cast in either arm throws `ClassCastException`.
     */
    public final int stage;

    public LayoutRenderer(Object owner, Object controller, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object initialColor, Object seventh, Object eighth, Object ninth, Object toolState, Object tenth, int stage) {
        this.stage = stage;
        this.owner = owner;
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.initialColor = initialColor;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.toolState = toolState;
        this.tenth = tenth;
    }

    /**
     * Both arms cast `obj` to the composer and `arg` to an Integer of change flags before doing
     * anything else.
     */
    @Override
    public final Object invoke(Object obj, Object arg) {
        int stage = this.stage;
        // Both arms return this one value whether or not they render.
        nd.a0_2 unit = nd.a0_2.a;
        Object object51 = this.tenth;
        Object object50 = this.toolState;
        Object object49 = this.ninth;
        Object object48 = this.eighth;
        Object object47 = this.seventh;
        Object object46 = this.initialColor;
        Object object45 = this.sixth;
        Object object44 = this.fifth;
        Object object43 = this.fourth;
        Object object42 = this.third;
        Object object41 = this.second;
        Object object40 = this.first;
        Object object39 = this.controller;
        Object object38 = this.owner;
        switch (stage) {
            case 0: {
                MainActivity mainActivity = (MainActivity) object38;
                MainActivityCallback mainActivityCallback = (MainActivityCallback) object39;
                h.e_2 fileSaver = (h.e_2) object40;
                h.e_2 fileSaver2 = (h.e_2) object41;
                h.e_2 fileSaver3 = (h.e_2) object42;
                h.e_2 fileSaver4 = (h.e_2) object43;
                h.e_2 fileSaver5 = (h.e_2) object44;
                h.e_2 fileSaver6 = (h.e_2) object45;
                h.e_2 fileSaver7 = (h.e_2) object46;
                h.e_2 fileSaver8 = (h.e_2) object47;
                h.e_2 fileSaver9 = (h.e_2) object48;
                h.e_2 fileSaver10 = (h.e_2) object49;
                h.e_2 fileSaver11 = (h.e_2) object50;
                h.e_2 fileSaver12 = (h.e_2) object51;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int changed = (Integer) arg;
                int stableFlags = MainActivity.stableFlags;
                // The result is false only when the low two bits of `changed` equal binary 10. For
                // example, `changed` = 2 gives false, while 0, 1 or 3 give true. That result and
                // bit 0 go to `composerImpl.U`.
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                // When `U` returns false, the arm calls `X` and does no other work.
                if (composerImpl.U(changed & 1, shouldRender)) {
                    bd.e_2.a(0, composer);
                    // `uiState` is derived here from the view model's `state` through `za.q3.m`,
                    // then passed as the first argument of `AppRootContent`, together with the
                    // activity, its callback and the twelve `h.e_2` values in slot order.
                    androidx.compose.runtime.e1_2 uiState = za.q3.m(mainActivity.getViewModel().state, composer);
                    // The trailing 0 picks the `AppRootContent` variant; the content is wrapped by
                    // `e1.l_2.d` with a fixed key before reaching the scaffold.
                    McaColors.PageScaffold(false,
                            e1.l_2.d(-498063256,
                                    new AppRootContent(uiState, mainActivity, mainActivityCallback, fileSaver, fileSaver2, fileSaver3, fileSaver4, fileSaver5, fileSaver6, fileSaver7, fileSaver8, fileSaver9, fileSaver10, fileSaver11, fileSaver12, 0), composer), composer, 48);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                // This arm reinterprets the same slots as editor state. The order of the fifteen
                // constructor arguments must match these casts exactly.
                androidx.compose.runtime.e1_2 mode = (androidx.compose.runtime.e1_2) object38;
                androidx.compose.runtime.y2_2 isBusy = (androidx.compose.runtime.e1_2) object39;
                androidx.compose.runtime.e1_2 viewportState = (androidx.compose.runtime.e1_2) object40;
                ViewportTransform transform = (ViewportTransform) object41;
                androidx.compose.runtime.e1_2 canvasViewportSize = (androidx.compose.runtime.e1_2) object42;
                androidx.compose.runtime.e1_2 maskMode = (androidx.compose.runtime.e1_2) object43;
                androidx.compose.runtime.e1_2 canUndoMask = (androidx.compose.runtime.e1_2) object44;
                androidx.compose.runtime.e1_2 canRedoMask = (androidx.compose.runtime.e1_2) object45;
                ImageMaskEditingState initialMask = (ImageMaskEditingState) object46;
                androidx.compose.runtime.e1_2 mask = (androidx.compose.runtime.e1_2) object47;
                androidx.compose.runtime.e1_2 undoStack = (androidx.compose.runtime.e1_2) object48;
                androidx.compose.runtime.e1_2 redoStack = (androidx.compose.runtime.e1_2) object49;
                ImageMaskEditingState blankMask = (ImageMaskEditingState) object50;
                androidx.compose.runtime.e1_2 brushSizeRatio = (androidx.compose.runtime.e1_2) object51;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                // Bit 0 of the flags goes to `U` unchanged, alongside `shouldRender`.
                int force = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                // Everything below builds five rows in order. Each row's `g0` call is paired with
                // a `q(true)` at its end, so the controls created in between belong to that row.
                if (composerImpl.U(force, shouldRender)) {
                    // Row: draw / pan interaction mode and current zoom percentage
                    k1.n_2 modifier = k1.n_2.a;
                    k1.q_2 modeRowModifier = w.w1_2.e(modifier, 1.0F);
                    // 8 is passed to `w.i_2.g` both here and for the tool row's spacing.
                    float spacing = 8;
                    w.g spacedBy = w.i_2.g(spacing);
                    k1.h_2 centerVertically = k1.b_2.t0;
                    w.s1_2 modeRowPolicy = w.r1_2.a(spacedBy, centerVertically, composer, 54);
                    androidx.compose.runtime.l0_2 layoutComposer = (androidx.compose.runtime.l0_2) composer;
                    // The key hash is read from `layoutComposer.T` again for each row rather than
                    // reused.
                    int modeKeyHash = Long.hashCode(layoutComposer.T);
                    androidx.compose.runtime.n1_2 modeLocalMap = composerImpl.m();
                    k1.q_2 modeMaterialized = k1.a_2.c(composer, modeRowModifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    // This branch choice of `l(nodeFactory)` or `q0()`, decided by the flag `S`,
                    // repeats at the start of every row.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, modeRowPolicy);
                    j2.e_2 setLocals = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocals, modeLocalMap);
                    Integer modeKeyHashValue = modeKeyHash;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, modeKeyHashValue);
                    j2.d_2 setCompositeKeyHash = j2.g.h;
                    // Later rows make the key hash and composite key hash calls through `s.z_2.u`
                    // with the same pair of setters.
                    androidx.compose.runtime.s_2.L(composer, setCompositeKeyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, modeMaterialized);
                    boolean drawSelected = (ImageEditingMode) mode.getValue() == ImageEditingMode.DRAW;
                    boolean drawEnabled = !(Boolean) isBusy.getValue();
                    // This 48 sets the button height for every row and for the slider.
                    float buttonHeight = 48;
                    k1.q_2 drawModifier = w.w1_2.i(modifier, buttonHeight, 0.0F, 2);
                    // Action objects are kept in composer slots. A new one is built only when the
                    // slot holds the marker `l_2.a`; for draw and pan there is no change check, so
                    // the first action built stays in place.
                    Object drawAction = composerImpl.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (drawAction == empty) {
                        // 12 and 13 select draw and pan behaviour of `EditorStateAction` on the
                        // same `mode` state; the button is marked selected by comparing `mode`
                        // with `DRAW` or `PAN`.
                        drawAction = new EditorStateAction(12, mode);
                        composerImpl.n0(drawAction);
                    }
                    McaControlsKt.McaLabelButton(drawSelected, (de.a_2) drawAction, AppComponents.drawModeContent, drawModifier, drawEnabled, null, null, null, false, false, composer, 3504, 8160);
                    boolean panSelected = (ImageEditingMode) mode.getValue() == ImageEditingMode.PAN;
                    boolean panEnabled = !(Boolean) isBusy.getValue();
                    k1.q_2 panModifier = w.w1_2.i(modifier, buttonHeight, 0.0F, 2);
                    Object panAction = composerImpl.R();
                    if (panAction == empty) {
                        panAction = new EditorStateAction(13, mode);
                        composerImpl.n0(panAction);
                    }
                    McaControlsKt.McaLabelButton(panSelected, (de.a_2) panAction, AppComponents.panModeContent, panModifier, panEnabled, null, null, null, false, false, composer, 3504, 8160);
                    // The filler between the mode buttons and the percentage uses the same
                    // `w.t1_2.a(1.0F)` modifier as the zoom label.
                    w.c_2.g(composer, w.t1_2.a(1.0F));
                    // The zoom is multiplied by 100 before `ge.a_2.D0` and joined with "%". For
                    // example, zoom 1.5 gives 150.0 before `D0`.
                    String zoomText = l.e0_2.j(ge.a_2.D0(100 * ((ImageEditingViewportState) viewportState.getValue()).zoom), "%");
                    androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                    u2.m0_2 labelMedium = ((s0.mb_2) layoutComposer.k(typographyLocal)).m;
                    androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
                    s0.xa_2.b(zoomText, null, ((s0.z0_2) layoutComposer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelMedium,
                            composer, 0, 0, 131066);
                    composerImpl.q(true);

                    // Row: canvas zoom controls
                    k1.q_2 zoomRowModifier = w.w1_2.e(modifier, 1.0F);
                    w.b_2 start = w.i_2.a;
                    w.s1_2 zoomRowPolicy = w.r1_2.a(start, centerVertically, composer, 48);
                    int zoomKeyHash = Long.hashCode(layoutComposer.T);
                    androidx.compose.runtime.n1_2 zoomLocalMap = composerImpl.m();
                    k1.q_2 zoomMaterialized = k1.a_2.c(composer, zoomRowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, zoomRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, zoomLocalMap);
                    // Same node setup as the first row, but the two key-hash steps go through one
                    // `s.z_2.u` call.
                    s.z_2.u(zoomKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, zoomMaterialized);
                    k1.q_2 zoomLabelModifier = w.t1_2.a(1.0F);
                    u2.m0_2 labelSmall = ((s0.mb_2) layoutComposer.k(typographyLocal)).k;
                    s0.xa_2.b("画布缩放", zoomLabelModifier, ((s0.z0_2) layoutComposer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, labelSmall, composer, 6, 0, 131064);
                    // Zoom out is allowed only above 1.0 and zoom in only below 6.0. At zoom 1.0
                    // only zoom in is enabled, at 6.0 only zoom out, and at 3.0 both, unless busy.
                    boolean canZoomOut = ((ImageEditingViewportState) viewportState.getValue()).zoom > 1.0 && !(Boolean) isBusy.getValue();
                    k1.q_2 zoomOutModifier = w.w1_2.p(modifier, buttonHeight);
                    float iconSize = IconPlateSizes.iconXLargeSize;
                    // Unlike draw and pan, the zoom actions are rebuilt whenever `g` reports a
                    // change for `transform` or `viewportState`, so they never keep stale captured
                    // state.
                    boolean zoomOutChanged = composerImpl.g(transform) | composerImpl.g(viewportState);
                    Object zoomOutAction = composerImpl.R();
                    if (zoomOutChanged || zoomOutAction == empty) {
                        // The last argument, 0 here and 1 for zoom in, selects the
                        // `ZoomButtonAction` direction; both share viewport, transform and canvas
                        // size.
                        zoomOutAction = new ZoomButtonAction(viewportState, transform, canvasViewportSize, 0);
                        composerImpl.n0(zoomOutAction);
                    }
                    McaControlsKt.McaIconButton("缩小画布", (de.a_2) zoomOutAction, zoomOutModifier, canZoomOut, false, 0.0F, iconSize, 0L, 0L, 0L, 0L, 0L,
                            null, false, false, null, AppComponents.zoomOutIcon, composer, 390, 1572864, 65456);
                    boolean canZoomIn = ((ImageEditingViewportState) viewportState.getValue()).zoom < 6.0 && !(Boolean) isBusy.getValue();
                    k1.q_2 zoomInModifier = w.w1_2.p(modifier, buttonHeight);
                    boolean zoomInChanged = composerImpl.g(transform) | composerImpl.g(viewportState);
                    Object zoomInAction = composerImpl.R();
                    if (zoomInChanged || zoomInAction == empty) {
                        zoomInAction = new ZoomButtonAction(viewportState, transform, canvasViewportSize, 1);
                        composerImpl.n0(zoomInAction);
                    }
                    McaControlsKt.McaIconButton("放大画布", (de.a_2) zoomInAction, zoomInModifier, canZoomIn, false, 0.0F, iconSize, 0L, 0L, 0L, 0L, 0L,
                            null, false, false, null, AppComponents.zoomInIcon, composer, 390, 1572864, 65456);
                    ButtonVariant textVariant = ButtonVariant.Text;
                    // Reset is enabled when `ee.l_2.e` does not match the viewport state against a
                    // freshly constructed default `ImageEditingViewportState`, and the editor is
                    // not busy.
                    boolean canResetZoom = !ee.l_2.e((ImageEditingViewportState) viewportState.getValue(), new ImageEditingViewportState()) && !(Boolean) isBusy.getValue();
                    k1.q_2 resetZoomModifier = w.w1_2.i(modifier, buttonHeight, 0.0F, 2);
                    boolean resetZoomChanged = composerImpl.g(viewportState);
                    Object resetZoomAction = composerImpl.R();
                    if (resetZoomChanged || resetZoomAction == empty) {
                        // `EditorStateAction` code 14 works on `viewportState` alone, so only that
                        // object is checked for change.
                        resetZoomAction = new EditorStateAction(14, viewportState);
                        composerImpl.n0(resetZoomAction);
                    }
                    McaControlsKt.McaButton((de.a_2) resetZoomAction, resetZoomModifier, textVariant, null, canResetZoom, false, 0L, 0L, null, null, null, false, false, null,
                            null, null, 0L, AppComponents.resetZoomContent, composer, 432, 100663296, 262120);
                    composerImpl.q(true);

                    // Row: brush / eraser mask tool
                    k1.q_2 toolRowModifier = w.w1_2.e(modifier, 1.0F);
                    w.s1_2 toolRowPolicy = w.r1_2.a(w.i_2.g(spacing), centerVertically, composer, 54);
                    int toolKeyHash = Long.hashCode(layoutComposer.T);
                    androidx.compose.runtime.n1_2 toolLocalMap = composerImpl.m();
                    k1.q_2 toolMaterialized = k1.a_2.c(composer, toolRowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, toolRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, toolLocalMap);
                    s.z_2.u(toolKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, toolMaterialized);
                    // Brush and eraser are both bound to `maskMode`, with codes 15 and 16; the
                    // selected mark follows `BRUSH` or `ERASER`.
                    boolean brushSelected = (ImageMaskMode) maskMode.getValue() == ImageMaskMode.BRUSH;
                    boolean brushEnabled = !(Boolean) isBusy.getValue();
                    k1.q_2 brushModifier = w.w1_2.i(modifier, buttonHeight, 0.0F, 2);
                    Object brushAction = composerImpl.R();
                    if (brushAction == empty) {
                        brushAction = new EditorStateAction(15, maskMode);
                        composerImpl.n0(brushAction);
                    }
                    McaControlsKt.McaLabelButton(brushSelected, (de.a_2) brushAction, AppComponents.brushModeContent, brushModifier, brushEnabled, null, null, null, false, false, composer, 3504,
                            8160);
                    boolean eraserSelected = (ImageMaskMode) maskMode.getValue() == ImageMaskMode.ERASER;
                    boolean eraserEnabled = !(Boolean) isBusy.getValue();
                    k1.q_2 eraserModifier = w.w1_2.i(modifier, buttonHeight, 0.0F, 2);
                    Object eraserAction = composerImpl.R();
                    if (eraserAction == empty) {
                        eraserAction = new EditorStateAction(16, maskMode);
                        composerImpl.n0(eraserAction);
                    }
                    McaControlsKt.McaLabelButton(eraserSelected, (de.a_2) eraserAction, AppComponents.eraserModeContent, eraserModifier, eraserEnabled, null, null, null, false, false, composer, 3504,
                            8160);
                    w.c_2.g(composer, w.t1_2.a(1.0F));
                    // The mask option button depends only on the busy flag, not on the undo or
                    // redo flags its action captures.
                    boolean maskOptionEnabled = !(Boolean) isBusy.getValue();
                    k1.q_2 maskOptionModifier = w.w1_2.i(modifier, buttonHeight, 0.0F, 2);
                    Object maskOptionAction = composerImpl.R();
                    if (maskOptionAction == empty) {
                        // Built once with code 6 over the undo and redo flag states; later changes
                        // to those holders do not rebuild it.
                        maskOptionAction = new ChatStateReset(canUndoMask, canRedoMask, 6);
                        composerImpl.n0(maskOptionAction);
                    }
                    McaControlsKt.McaButton((de.a_2) maskOptionAction, maskOptionModifier, textVariant, null, maskOptionEnabled, false, 0L, 0L, null, null, null, false, false, null,
                            null, null, 0L, AppComponents.maskOptionContent, composer, 438, 100663296, 262120);
                    composerImpl.q(true);

                    // Row: restore, undo, redo and clear for the mask
                    k1.q_2 historyRowModifier = w.w1_2.e(modifier, 1.0F);
                    // This row uses the arrangement `w.i_2.b`, whereas the tool row spaces by 8
                    // and the zoom and brush rows use `w.i_2.a`.
                    w.s1_2 historyRowPolicy = w.r1_2.a(w.i_2.b, centerVertically, composer, 54);
                    int historyKeyHash = Long.hashCode(layoutComposer.T);
                    androidx.compose.runtime.n1_2 historyLocalMap = composerImpl.m();
                    k1.q_2 historyMaterialized = k1.a_2.c(composer, historyRowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, historyRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, historyLocalMap);
                    s.z_2.u(historyKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, historyMaterialized);
                    // Restore is enabled when the current mask is not `equals` to `initialMask`.
                    // `initialMask` is the receiver, so it must not be null.
                    boolean canRestore = !initialMask.equals((ImageMaskEditingState) mask.getValue()) && !(Boolean) isBusy.getValue();
                    k1.q_2 restoreModifier = w.w1_2.i(modifier, buttonHeight, 0.0F, 2);
                    // All four captured objects are checked, so the cached restore action is
                    // rebuilt if any of them is replaced.
                    boolean restoreChanged = composerImpl.g(mask) | composerImpl.g(undoStack) | composerImpl.g(redoStack) | composerImpl.g(initialMask);
                    Object restoreAction = composerImpl.R();
                    if (restoreChanged || restoreAction == empty) {
                        // Code 21 selects this `ActionCallback`, which receives the initial mask,
                        // the current mask and both stacks.
                        restoreAction = new ActionCallback(initialMask, mask, undoStack, redoStack, 21);
                        composerImpl.n0(restoreAction);
                    }
                    McaControlsKt.McaButton((de.a_2) restoreAction, restoreModifier, textVariant, null, canRestore, false, 0L, 0L, null, null, null, false, false, null,
                            null, null, 0L, AppComponents.restoreMaskContent, composer, 432, 100663296, 262120);
                    w.c_2.g(composer, w.t1_2.a(1.0F));
                    // The stack value is cast to a raw `List`, so anything else throws. An empty
                    // undo stack disables undo even when the editor is idle.
                    boolean canUndo = !((List) undoStack.getValue()).isEmpty() && !(Boolean) isBusy.getValue();
                    k1.q_2 undoModifier = w.w1_2.p(modifier, buttonHeight);
                    boolean undoChanged = composerImpl.g(undoStack) | composerImpl.g(redoStack) | composerImpl.g(mask);
                    Object undoAction = composerImpl.R();
                    if (undoChanged || undoAction == empty) {
                        // Undo and redo share `MaskHistoryAction` but pass the stacks in swapped
                        // order, undo first here and redo first below, with codes 0 and 1.
                        undoAction = new MaskHistoryAction(undoStack, redoStack, mask, 0);
                        composerImpl.n0(undoAction);
                    }
                    McaControlsKt.McaIconButton("撤销上一笔", (de.a_2) undoAction, undoModifier, canUndo, false, 0.0F, iconSize, 0L,
                            0L, 0L, 0L, 0L, null, false, false, null, AppComponents.undoIcon, composer, 390, 1572864, 65456);
                    // Redo needs a non-empty redo stack and the editor not busy, mirroring the
                    // undo check.
                    boolean canRedo = !((List) redoStack.getValue()).isEmpty() && !(Boolean) isBusy.getValue();
                    k1.q_2 redoModifier = w.w1_2.p(modifier, buttonHeight);
                    boolean redoChanged = composerImpl.g(redoStack) | composerImpl.g(undoStack) | composerImpl.g(mask);
                    Object redoAction = composerImpl.R();
                    if (redoChanged || redoAction == empty) {
                        redoAction = new MaskHistoryAction(redoStack, undoStack, mask, 1);
                        composerImpl.n0(redoAction);
                    }
                    McaControlsKt.McaIconButton("重做下一笔", (de.a_2) redoAction, redoModifier, canRedo, false, 0.0F, iconSize, 0L,
                            0L, 0L, 0L, 0L, null, false, false, null, AppComponents.redoIcon, composer, 390, 1572864, 65456);
                    // Clear is disabled once `ee.l_2.e` matches the current mask to `blankMask`,
                    // or while busy.
                    boolean canClear = !ee.l_2.e((ImageMaskEditingState) mask.getValue(), blankMask) && !(Boolean) isBusy.getValue();
                    k1.q_2 clearModifier = w.w1_2.p(modifier, buttonHeight);
                    boolean clearChanged = composerImpl.g(mask) | composerImpl.g(undoStack) | composerImpl.g(redoStack);
                    Object clearAction = composerImpl.R();
                    if (clearChanged || clearAction == empty) {
                        // `ImageUploadAction` code 2 captures the mask and both stacks, and is
                        // rebuilt if any of the three changes.
                        clearAction = new ImageUploadAction(mask, undoStack, redoStack, 2);
                        composerImpl.n0(clearAction);
                    }
                    McaControlsKt.McaIconButton("清空蒙版", (de.a_2) clearAction, clearModifier, canClear, false, 0.0F, iconSize, 0L, 0L, 0L, 0L,
                            0L, null, false, false, null, AppComponents.clearMaskIcon, composer, 390, 1572864, 65456);
                    composerImpl.q(true);

                    // Row: brush size slider
                    k1.q_2 brushRowModifier = w.w1_2.e(modifier, 1.0F);
                    w.s1_2 brushRowPolicy = w.r1_2.a(start, centerVertically, composer, 48);
                    int brushKeyHash = Long.hashCode(layoutComposer.T);
                    androidx.compose.runtime.n1_2 brushLocalMap = composerImpl.m();
                    k1.q_2 brushMaterialized = k1.a_2.c(composer, brushRowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, brushRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, brushLocalMap);
                    s.z_2.u(brushKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, brushMaterialized);
                    s0.xa_2.b("笔刷", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((s0.mb_2) layoutComposer.k(typographyLocal)).k, composer, 6, 0, 131070);
                    // A gap from `w.w1_2.t(modifier, 12)` separates the label from the slider.
                    w.c_2.g(composer, w.w1_2.t(modifier, 12));
                    // The state is read through `Number.doubleValue` and narrowed to float, so any
                    // boxed numeric type works; a value such as 0.05 stays within the bounds
                    // below.
                    float currentValue = (float) ((Number) brushSizeRatio.getValue()).doubleValue();
                    // 0.01 and 0.16 are the bounds handed to `McaSlider` as its fifth argument.
                    je.e_2 range = new je.e_2(0.01F, 0.16F);
                    boolean sliderEnabled = !(Boolean) isBusy.getValue();
                    k1.q_2 sliderModifier = w.w1_2.i(w.t1_2.a(1.0F), buttonHeight, 0.0F, 2);
                    Object sliderSemantics = composerImpl.R();
                    if (sliderSemantics == empty) {
                        // The semantics lambda (code 27) and the change setter (code 14 on
                        // `brushSizeRatio`) are each built once, when their slot holds the marker.
                        sliderSemantics = new ChatUiLambdas(27);
                        composerImpl.n0(sliderSemantics);
                    }
                    // The semantics from `ChatUiLambdas` are applied through `r2.q_2.b` on top of
                    // the height-48 modifier.
                    k1.q_2 brushSizeModifier = r2.q_2.b(sliderModifier, false, (de.k_2) sliderSemantics);
                    Object onBrushSizeChange = composerImpl.R();
                    if (onBrushSizeChange == empty) {
                        onBrushSizeChange = new StateSetter2(14, brushSizeRatio);
                        composerImpl.n0(onBrushSizeChange);
                    }
                    McaControlsKt.McaSlider(currentValue, (de.k_2) onBrushSizeChange, brushSizeModifier, sliderEnabled, range, 0, null, null, composer, 48, 480);
                    // Ends the brush row, the last of the five; nothing follows in this arm except
                    // the shared return.
                    composerImpl.q(true);
                } else {
                    // Taken when `U` returned false; none of the five rows is built in that case.
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
