/*
 * Lays out a floating device status ball inside a BoxWithConstraints and, while the enabled state
 * is true, a status panel anchored to it. The ball size comes from the size state, bounded by the
 * shorter container side. That size picks a content mode, which a large fontScale can lower. The x
 * and y states are fractions of the free travel space and place the ball. The panel opens on the
 * side of the ball with more room. Offset, graphics layer, semantics and drag blocks are cached in
 * composer slots and rebuilt only when their inputs change.
 */
package app.chat3;

import com.ralbetro.mca.StatusLevel;
import android.content.SharedPreferences;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import app.feedback.ui.HapticFeedbackHelper;
import app.importer.DispatchLambda2;

public final class DeviceStatusBoxContent implements de.o_2 {
    public final androidx.compose.runtime.y2_2 panelAlphaState;
    public final androidx.compose.runtime.y2_2 panelScaleState;
    public final androidx.compose.runtime.e1_2 $x$delegate;
    public final androidx.compose.runtime.e1_2 $y$delegate;
    public final androidx.compose.runtime.y2_2 ballScaleState;
    public final String $deviceName;
    public final androidx.compose.runtime.e1_2 $enabled$delegate;
    public final String $deviceId;
    public final SharedPreferences $prefs;
    public final HapticFeedbackHelper $onAction;
    public final androidx.compose.runtime.e1_2 $size$delegate;
    public final List $items;
    public final StatusLevel statusLevel;
    public final String panelText;
    public final Float progress;
    public final long accentColor;
    public final long panelColor;
    public final long panelSecondaryColor;
    public final androidx.compose.runtime.y2_2 indicatorState;
    public final long secondaryColor;
    public final boolean showBadge;
    public final long ballColor;
    public final String ballText;

    public DeviceStatusBoxContent(androidx.compose.runtime.y2_2 panelAlphaState,
            androidx.compose.runtime.y2_2 panelScaleState, androidx.compose.runtime.e1_2 xState,
            androidx.compose.runtime.e1_2 yState, androidx.compose.runtime.y2_2 ballScaleState, String deviceName,
            androidx.compose.runtime.e1_2 enabledState, String deviceId, SharedPreferences prefs,
            HapticFeedbackHelper onAction, androidx.compose.runtime.e1_2 sizeState, List items,
            StatusLevel statusLevel, String panelText, Float progress, long accentColor, long panelColor,
            long panelSecondaryColor, androidx.compose.runtime.y2_2 indicatorState, long secondaryColor,
            boolean showBadge, long ballColor, String ballText) {
        this.panelAlphaState = panelAlphaState;
        this.panelScaleState = panelScaleState;
        this.$x$delegate = xState;
        this.$y$delegate = yState;
        this.ballScaleState = ballScaleState;
        this.$deviceName = deviceName;
        this.$enabled$delegate = enabledState;
        this.$deviceId = deviceId;
        this.$prefs = prefs;
        this.$onAction = onAction;
        this.$size$delegate = sizeState;
        this.$items = items;
        this.statusLevel = statusLevel;
        this.panelText = panelText;
        this.progress = progress;
        this.accentColor = accentColor;
        this.panelColor = panelColor;
        this.panelSecondaryColor = panelSecondaryColor;
        this.indicatorState = indicatorState;
        this.secondaryColor = secondaryColor;
        this.showBadge = showBadge;
        this.ballColor = ballColor;
        this.ballText = ballText;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        w.t_2 scope = (w.t_2) obj;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
        int changed = (Integer) obj3;
        ee.l_2.i("$this$BoxWithConstraints", scope);
        // When bits 1 and 2 of changed carry nothing for scope, the result of
        // composerImpl.g(scope) is or-ed in: 4 when true, 2 when false.
        if ((changed & 6) == 0) {
            changed |= ((androidx.compose.runtime.l0_2) composer).g(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16. shouldRun is false only for exactly 18, that
        // is bits 2 and 16 set and bit 1 clear. For example, changed 18 gives false, while 20
        // masks to 16 and gives true. Bit 1 alone is passed on as forceRun.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceRun = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        // The whole layout is inside this check. When composerImpl.U returns false,
        // composerImpl.X() is called instead and nothing is laid out.
        if (composerImpl.U(forceRun, shouldRun)) {
            float maxWidth = scope.b();
            g3.f_2 widthDp = new g3.f_2(maxWidth);
            float maxHeight = scope.a();
            g3.f_2 heightDp = new g3.f_2(maxHeight);
            // shortSide is the smaller of max width and max height. A 300 by 600 container gives
            // 300, and so a ball cap of 48.
            g3.f_2 shortSide = widthDp.compareTo(heightDp) > 0 ? heightDp : widthDp;
            androidx.compose.runtime.e1_2 sizeState = this.$size$delegate;
            float ballSize = ((Number) sizeState.getValue()).floatValue();
            // The ball may take at most 16% of the shorter side and never less than 16.
            float maxBallSize = shortSide.a * 0.16F;
            Float maxBallSizeOrNull = maxBallSize;
            // NaN fails both tests, as does a non-finite or non-positive cap, for example from a
            // zero-size container. In those cases the upper bound is dropped and limit becomes
            // ballSize itself. The floor of 16 runs after the cap, so it wins when the cap is
            // smaller: a short side of 80 gives a cap of 12.8, which is then raised to 16.
            if (!(Math.abs(maxBallSize) <= Float.MAX_VALUE) || !(maxBallSize > 0.0F)) {
                maxBallSizeOrNull = null;
            }
            float limit;
            if (maxBallSizeOrNull != null) {
                limit = maxBallSizeOrNull;
            } else {
                limit = ballSize;
            }
            if (ballSize > limit) {
                ballSize = limit;
            }
            if (ballSize < 16.0F) {
                ballSize = 16.0F;
            }
            androidx.compose.runtime.z2_2 localDensity = k2.g1_2.h;
            float fontScale = ((g3.c_2) composerImpl.k(localDensity)).X();
            BallContentMode mode;
            // The size bands are: below 40 is COMPACT, 40 up to 48 is STANDARD, 48 and above is
            // FULL. A 48 ball drops to STANDARD at fontScale 1.6 and to COMPACT at 2.0. A 44 ball
            // at 1.6 stays STANDARD.
            if (ballSize < 40.0F) {
                mode = BallContentMode.COMPACT;
            } else if (ballSize < 48.0F) {
                mode = BallContentMode.STANDARD;
            } else {
                mode = BallContentMode.FULL;
            }
            // Large font scales force a smaller content mode.
            if (fontScale >= 2.0F) {
                mode = BallContentMode.COMPACT;
            } else if (fontScale >= 1.5F && mode == BallContentMode.FULL) {
                mode = BallContentMode.STANDARD;
            }
            // A margin of 12 is kept on every side. When the container cannot hold ballSize plus
            // 24 in width or in height, this check fails and neither ball nor panel is emitted.
            float margin = 12;
            float availableWidth = scope.b();
            float doubleMargin = 2 * margin;
            float ballWithMargins = ballSize + doubleMargin;
            if (g3.f_2.a(availableWidth, ballWithMargins) >= 0 && g3.f_2.a(scope.a(), ballWithMargins) >= 0) {
                g3.c_2 density = (g3.c_2) composerImpl.k(localDensity);
                float freeWidth = scope.b() - ballSize - doubleMargin;
                g3.f_2 freeWidthDp = new g3.f_2(freeWidth);
                float zero = 0;
                g3.f_2 zeroDp = new g3.f_2(zero);
                // Travel is the room left for the ball's position after the margins and the ball
                // itself. It is floored at 0, so a tight container pins the ball at the margin.
                g3.f_2 travelWidth = freeWidthDp.compareTo(zeroDp) < 0 ? zeroDp : freeWidthDp;
                float freeHeight = scope.a() - ballSize - doubleMargin;
                g3.f_2 freeHeightDp = new g3.f_2(freeHeight);
                g3.f_2 zeroHeightDp = new g3.f_2(zero);
                g3.f_2 travelHeight = freeHeightDp.compareTo(zeroHeightDp) < 0 ? zeroHeightDp : freeHeightDp;
                float travelX = travelWidth.a;
                // density.e0 produces the values named Px, which go to the offset block and drag
                // handler. The panel layout keeps using the unconverted travel and margin.
                float travelXPx = density.e0(travelX);
                float travelY = travelHeight.a;
                float travelYPx = density.e0(travelY);
                float marginPx = density.e0(margin);
                androidx.compose.runtime.e1_2 enabledState = this.$enabled$delegate;
                boolean expanded = (Boolean) enabledState.getValue();
                androidx.compose.runtime.e1_2 xState = $x$delegate;
                androidx.compose.runtime.e1_2 yState = $y$delegate;
                String deviceName = this.$deviceName;
                SharedPreferences prefs = this.$prefs;
                HapticFeedbackHelper onAction = this.$onAction;
                Float progress = this.progress;
                long accentColor = this.accentColor;
                androidx.compose.runtime.y2_2 indicatorState = this.indicatorState;
                long secondaryColor = this.secondaryColor;
                androidx.compose.runtime.e_2 emptyMarker = androidx.compose.runtime.l_2.a;
                // Both branches open a group with their own d0 key and close it with q(false).
                // Keep each d0 paired with its q when changing either branch.
                if (expanded) {
                    composerImpl.d0(-1361954361);
                    // x and y act as fractions of travel: x 0.5 with travelX 200 puts ballX at
                    // 0.5*200+12 = 112.
                    float ballX = ((Number) xState.getValue()).floatValue() * travelX + margin;
                    float ballY = ((Number) yState.getValue()).floatValue() * travelY + margin;
                    // Panel width is the container width minus both margins, capped at 324.
                    float panelMaxWidth = scope.b() - doubleMargin;
                    g3.f_2 panelWidthDp = new g3.f_2(panelMaxWidth);
                    g3.f_2 panelWidthCap = new g3.f_2(324);
                    if (panelWidthDp.compareTo(panelWidthCap) > 0) {
                        panelWidthDp = panelWidthCap;
                    }
                    float gap = 10;
                    // Room above runs from the top margin to 10 above the ball. Room below runs
                    // from 10 under the ball to the bottom margin. Both are floored at 0.
                    g3.f_2 spaceAboveDp = new g3.f_2(ballY - margin - gap);
                    g3.f_2 zeroAboveDp = new g3.f_2(zero);
                    g3.f_2 spaceAbove = spaceAboveDp.compareTo(zeroAboveDp) < 0 ? zeroAboveDp : spaceAboveDp;
                    float spaceBelowRaw = scope.a() - ballY - ballSize - margin - gap;
                    g3.f_2 spaceBelowDp = new g3.f_2(spaceBelowRaw);
                    g3.f_2 zeroBelowDp = new g3.f_2(zero);
                    float spaceBelow = (spaceBelowDp.compareTo(zeroBelowDp) < 0 ? zeroBelowDp : spaceBelowDp).a;
                    float spaceAboveValue = spaceAbove.a;
                    // The panel opens below the ball when there is at least as much room there as above.
                    boolean panelBelow = g3.f_2.a(spaceBelow, spaceAboveValue) >= 0;
                    g3.f_2 largerSpace = new g3.f_2(spaceAboveValue);
                    g3.f_2 spaceBelowValueDp = new g3.f_2(spaceBelow);
                    if (largerSpace.compareTo(spaceBelowValueDp) < 0) {
                        largerSpace = spaceBelowValueDp;
                    }
                    g3.f_2 panelHeightCap = new g3.f_2(560);
                    // Height is the larger of the two rooms, capped at 560. Example: height 800,
                    // ballY 100 and ballSize 48 give 78 above and 800-100-48-12-10 = 630 below.
                    // The panel therefore goes below, with height 560 at panelY 100+48+10 = 158.
                    g3.f_2 panelMaxHeight = largerSpace.compareTo(panelHeightCap) > 0 ? panelHeightCap : largerSpace;
                    float ballRight = ballX + ballSize;
                    float panelWidth = panelWidthDp.a;
                    // The panel's right edge lines up with the ball's right edge. ge.a_2.r gets
                    // that x with the bounds margin and width-panelWidth-margin, and the upper
                    // bound is raised to margin when it is smaller. With width 360 the panel is
                    // 324 wide and the upper bound is 360-324-12 = 24.
                    g3.f_2 alignedX = new g3.f_2(ballRight - panelWidth);
                    g3.f_2 minX = new g3.f_2(margin);
                    float maxXRaw = scope.b() - panelWidth - margin;
                    g3.f_2 maxXDp = new g3.f_2(maxXRaw);
                    g3.f_2 minXBound = new g3.f_2(margin);
                    float panelX = ge.a_2.r(alignedX, minX, maxXDp.compareTo(minXBound) < 0 ? minXBound : maxXDp).a;
                    float panelHeight = panelMaxHeight.a;
                    float panelY;
                    if (panelBelow) {
                        panelY = ballY + ballSize + gap;
                    } else {
                        // When placed above, the panel ends 10 above the ball, and its top is kept
                        // at or below the margin.
                        g3.f_2 aboveY = new g3.f_2(ballY - panelHeight - gap);
                        g3.f_2 minY = new g3.f_2(margin);
                        panelY = (aboveY.compareTo(minY) < 0 ? minY : aboveY).a;
                    }
                    k1.q_2 panelModifier = w.w1_2.i(w.w1_2.t(w.c_2.w(panelX, panelY), panelWidth), 0.0F, panelHeight, 1);
                    androidx.compose.runtime.y2_2 alphaState = this.panelAlphaState;
                    boolean alphaChanged = composerImpl.g(alphaState);
                    androidx.compose.runtime.y2_2 scaleState = this.panelScaleState;
                    boolean layerChanged = alphaChanged | composerImpl.g(scaleState);
                    Object layerBlock = composerImpl.R();
                    // The layer block depends on the alpha and scale states. It is rebuilt and
                    // stored with n0 when either changes or the slot still holds emptyMarker, so
                    // one block is reused across recompositions.
                    if (layerChanged || layerBlock == emptyMarker) {
                        layerBlock = new GraphicsLayerBlock2(scaleState, alphaState, 0);
                        composerImpl.n0(layerBlock);
                    }
                    k1.q_2 taggedPanel = k2.f0_2.w(r1.z_2.q(panelModifier, (de.k_2) layerBlock), "chat-device-status-panel");
                    b0.d_2 panelShape = b0.e_2.b(18);
                    androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
                    s0.r9_2.a(taggedPanel, panelShape, r1.t_2.b(0.97F, ((s0.z0_2) composerImpl.k(localColors)).r), 0L, 0.0F, 6,
                            q.n_2.a((float) 0.5, r1.t_2.b(0.72F, ((s0.z0_2) composerImpl.k(localColors)).B)),
                            e1.l_2.d(-2029468189,
                            new DeviceStatusPanelContent($items, statusLevel, onAction, enabledState, panelText, progress,
                                    accentColor, panelColor, deviceName, panelSecondaryColor, indicatorState,
                                    secondaryColor, ballSize, sizeState, prefs), composer), composer,
                            12779520, 24);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-1349802516);
                    composerImpl.q(false);
                }
                // The offset block captures marginPx, both Px travel values and the x and y
                // states, and any change among them replaces it.
                boolean offsetChanged = composerImpl.d(marginPx) | composerImpl.d(travelXPx) | composerImpl.g(xState)
                        | composerImpl.d(travelYPx) | composerImpl.g(yState);
                Object offsetBlock = composerImpl.R();
                if (offsetChanged || offsetBlock == emptyMarker) {
                    offsetBlock = new BallOffsetBlock(marginPx, travelXPx, travelYPx, xState, yState, 0);
                    composerImpl.n0(offsetBlock);
                }
                de.k_2 offsetLambda = (de.k_2) offsetBlock;
                // BallOffsetBlock places the ball. ballX and ballY feed only the panel position in
                // the expanded branch.
                k1.q_2 ballModifier = w.w1_2.p(w.c_2.v(k1.n_2.a, offsetLambda), ballSize);
                androidx.compose.runtime.y2_2 ballScale = ballScaleState;
                boolean ballScaleChanged = composerImpl.g(ballScale);
                Object ballLayerBlock = composerImpl.R();
                if (ballScaleChanged || ballLayerBlock == emptyMarker) {
                    ballLayerBlock = new ThemedGraphicsLambda(ballScale, 4);
                    composerImpl.n0(ballLayerBlock);
                }
                k1.q_2 taggedBall = k2.f0_2.w(r1.z_2.q(ballModifier, (de.k_2) ballLayerBlock), "chat-device-status-ball");
                // The semantics block is keyed on deviceName, enabled, deviceId, x, y and prefs.
                // DispatchLambda2 gets kind 5 and the same states that the drag handler receives.
                boolean labelChanged = composerImpl.g(deviceName) | composerImpl.g(enabledState);
                String deviceId = this.$deviceId;
                boolean semanticsChanged = labelChanged | composerImpl.g(deviceId) | composerImpl.g(xState)
                        | composerImpl.g(yState) | composerImpl.i(prefs);
                Object semanticsBlock = composerImpl.R();
                if (semanticsChanged || semanticsBlock == emptyMarker) {
                    semanticsBlock = new DispatchLambda2(deviceName, deviceId, enabledState, xState, yState, prefs, 5);
                    composerImpl.n0(semanticsBlock);
                }
                k1.q_2 semanticBall = r2.q_2.b(taggedBall, true, (de.k_2) semanticsBlock);
                // pointerKeys holds both Px travel values and ballSize and goes to d2.m0_2.c with
                // the handler. It is separate from dragChanged, which decides when a new
                // BallDragHandler is built.
                Object[] pointerKeys = {travelXPx, travelYPx, new g3.f_2(ballSize)};
                boolean dragChanged = composerImpl.g(density) | composerImpl.g(onAction) | composerImpl.g(enabledState)
                        | composerImpl.i(prefs) | composerImpl.g(xState) | composerImpl.g(yState)
                        | composerImpl.d(travelXPx) | composerImpl.d(travelYPx);
                Object dragHandler = composerImpl.R();
                if (dragChanged || dragHandler == emptyMarker) {
                    dragHandler = new BallDragHandler(density, onAction, travelXPx, travelYPx, enabledState, prefs,
                            xState, yState, 0);
                    composerImpl.n0(dragHandler);
                }
                k1.q_2 draggableBall = d2.m0_2.c(semanticBall, pointerKeys, (PointerInputEventHandler) dragHandler);
                androidx.compose.runtime.z2_2 ballColors = s0.a1_2.a;
                // The ball sits on a surface with shape b0.e_2.a and theme colour p. Its content
                // gets the mode chosen above, plus progress, badge flag, colours, deviceName and
                // ballText.
                long ballSurfaceColor = ((s0.z0_2) composerImpl.k(ballColors)).p;
                s0.r9_2.a(draggableBall, b0.e_2.a, ballSurfaceColor, 0L, 0.0F, 5,
                        q.n_2.a((float) 0.5, r1.t_2.b(0.72F, ((s0.z0_2) composerImpl.k(ballColors)).B)),
                        e1.l_2.d(196249361, new DeviceStatusBallContent(ballSize, progress, showBadge, ballColor,
                                secondaryColor, indicatorState, mode, accentColor, deviceName, ballText), composer),
                        composer, 12779520, 24);
            }
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
