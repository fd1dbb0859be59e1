/*
 * Draws the app's floating overlay with Jetpack Compose and holds the plain logic behind it: the
 * draggable ball with its bubble or command-approval card, the caption bar, and the menu and
 * settings panels, which MarkOverlay and CaptionOverlay wrap in OverlayTheme. Two pure reducers
 * turn an OverlayEvent into the next OverlayServiceState or OverlayState2, and both take the
 * permission message from permissionDeniedError. MarkSettings and CaptionSettings are read from
 * and written to JSON, with normalized() applied in both directions and a default object for null
 * or blank input. Each full composable follows one pattern: fold per-parameter change bits into
 * dirty, emit or take the impl.X() branch, then store a restart object holding the same arguments
 * in the scope from impl.u().
 */
package app.overlay;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbetro.mca.BubbleRestartLambda;

import java.util.Iterator;

import com.ralbetro.mca.R;
import app.common.ClickLambdas;
import app.maintenance.RenderLambda;
import app.components.ApprovalCardContent;
import app.components.ComposeLambdas;
import app.components.ComposeNodeHelpers;
import app.components.PointerHandlers;
import app.chat3.IconDrawable;
import app.chat3.ComposableTextLambda;
import app.lambdas.OverlayLambdas;
import app.agent3.ComposeTextLambda;
import app.ui2.ComposeLambda;
import app.progress.ProgressBarRestart;
import app.agent.ui2.PreviewLabel;
import app.agent.ui2.TitleContent;

import org.json.JSONException;
import org.json.JSONObject;

import s0.d4_2;
import app.animation.k4_2;
import s0.mb_2;
import s0.nb_2;
import s0.r9_2;
import s0.xa_2;

import w.r1_2;
import w.s1_2;
import w.w1_2;

/**
 * 悬浮窗界面：DSH 悬浮球、消息气泡、命令审批卡片、字幕条，以及相关配置的解析与序列化。
 */
public abstract class OverlayUi {
    /**
     * Volatile, so a reference written on one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile OverlayHost host;
    /** The current overlay controller, wrapped; ModelRepository's overlay kind registers itself here when built. */
    public static volatile SharedBuffer cachedSettings = SharedBuffer.EMPTY;
    public static final e1.f_2 approveButtonLabel;
    public static final e1.f_2 denyButtonLabel;
    public static final e1.f_2 overlayContentPrimary;
    public static final e1.f_2 overlayContentSecondary;
    /** denyButtonLabel under the name ChatMessage3's approval sheet gives its text button (ChannelActionDispatcher kind 24: decision false). */
    public static final e1.f_2 stateLambda;
    /** approveButtonLabel under the name ChatMessage3's approval sheet gives its filled button (ChannelActionDispatcher kind 25: decision true). */
    public static final e1.f_2 pillLambda;

    static {
        // Each label or content lambda is built once when the class loads and wrapped in an e1.f_2
        // with a fixed int. Java rejects reading a static final before this block assigns it, so
        // the two aliases have to come after denyButtonLabel and approveButtonLabel.
        ComposableLambdas approveLabel = new ComposableLambdas(28);
        approveButtonLabel = new e1.f_2(approveLabel, false, -1503092365);
        ComposableLambdas denyLabel = new ComposableLambdas(29);
        denyButtonLabel = new e1.f_2(denyLabel, false, 997789276);
        // These are aliases, not copies: stateLambda is the same object as denyButtonLabel and
        // pillLambda the same as approveButtonLabel. ApprovalContent's buttons and any code using
        // the aliases therefore share one instance.
        stateLambda = denyButtonLabel;
        pillLambda = approveButtonLabel;
        OverlayContentLambdas primary = new OverlayContentLambdas(0);
        overlayContentPrimary = new e1.f_2(primary, false, -210601820);
        OverlayContentLambdas secondary = new OverlayContentLambdas(1);
        overlayContentSecondary = new e1.f_2(secondary, false, -1797791407);
    }

    /**
     * Maps an action to OverlayActions by the enum's ordinal, so reordering OverlayAction's
     * constants changes which branch runs. Ordinals 0 and 1 call returnToDsh and stopBackground.
     * Ordinals 2 to 6 each pass updateSettings a new OverlayLambdas whose kind is the ordinal plus
     * 3, so kinds 5 to 9. Any other ordinal throws the newly built androidx.media3 q0 object.
     */
    public static final void dispatchAction(OverlayAction action, OverlayActions actions) {
        switch (action.ordinal()) {
            case 0:
                actions.returnToDsh();
                return;
            case 1:
                actions.stopBackground();
                return;
            case 2:
                actions.updateSettings(new OverlayLambdas(5));
                return;
            case 3:
                actions.updateSettings(new OverlayLambdas(6));
                return;
            case 4:
                actions.updateSettings(new OverlayLambdas(7));
                return;
            case 5:
                actions.updateSettings(new OverlayLambdas(8));
                return;
            case 6:
                actions.updateSettings(new OverlayLambdas(9));
                return;
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
    }

    /** 根据事件计算悬浮窗服务的下一个状态 */
    public static OverlayServiceState reduce(OverlayServiceState state, OverlayEvent event) {
        // attached is read once from the incoming state. Every branch builds its result with
        // OverlayServiceState.copy$default, whose last int marks the fields that keep their old
        // values under Kotlin's copy convention: bit 0 permission, 1 status, 2 attached, 3 hidden,
        // 4 detail, 5 error. Events are tested in a fixed order, and an event of none of the
        // listed kinds must be a DetailChanged, or the method throws.
        boolean attached = state.attached;
        if (event instanceof PermissionResult) {
            PermissionState permission = ((PermissionResult) event).permission;
            if (permission == PermissionState.GRANTED) {
                // Mask 62 clears only bit 0, so a grant replaces permission and leaves status,
                // both flags, detail and error as they were.
                return OverlayServiceState.copy$default(state, permission, null, false, false, null, null, 62);
            }
            // Mask 16 keeps only detail. Any other permission value stops the service and clears
            // attached and hidden. DENIED also sets error to permissionDeniedError(), while other
            // non-granted values keep the old error.
            return OverlayServiceState.copy$default(state, permission, ServiceStatus.STOPPED, false, false, null,
                    permission == PermissionState.DENIED ? permissionDeniedError() : state.error, 16);
        }
        if (event.equals(StartRequested.INSTANCE)) {
            // Asking to start without a granted permission does not move to STARTING. Mask 23
            // keeps status, attached and detail, resets hidden to false and records the permission
            // error.
            if (state.permission != PermissionState.GRANTED) {
                return OverlayServiceState.copy$default(state, null, null, false, false, null, permissionDeniedError(),
                        23);
            }
            // Mask 29 replaces status and error. An already attached window goes straight to
            // RUNNING; otherwise the state is STARTING until a Started event arrives. Both paths
            // clear error.
            if (attached) {
                return OverlayServiceState.copy$default(state, null, ServiceStatus.RUNNING, false, false, null, null,
                        29);
            }
            return OverlayServiceState.copy$default(state, null, ServiceStatus.STARTING, false, false, null, null, 29);
        }
        // Mask 17 keeps permission and detail. Status becomes FAILED, attached and hidden are
        // cleared, and error is the event's own.
        if (event instanceof StartFailed) {
            return OverlayServiceState.copy$default(state, null, ServiceStatus.FAILED, false, false, null,
                    ((StartFailed) event).error, 17);
        }
        // Mask 25 keeps permission, hidden and detail. The window is now attached, status is
        // RUNNING and error is cleared.
        if (event.equals(Started.INSTANCE)) {
            return OverlayServiceState.copy$default(state, null, ServiceStatus.RUNNING, true, false, null, null, 25);
        }
        // Stopped and StopRequested give the same result with mask 49: status STOPPED, attached
        // and hidden false, error and detail kept.
        if (event.equals(Stopped.INSTANCE)) {
            return OverlayServiceState.copy$default(state, null, ServiceStatus.STOPPED, false, false, null, null, 49);
        }
        if (event.equals(StopRequested.INSTANCE)) {
            return OverlayServiceState.copy$default(state, null, ServiceStatus.STOPPED, false, false, null, null, 49);
        }
        // Mask 55 replaces only hidden, flipping it. While the window is not attached the toggle
        // is ignored, and the very same state object is returned.
        if (event.equals(ToggleRequested.INSTANCE)) {
            if (attached) {
                return OverlayServiceState.copy$default(state, null, null, false, !state.hidden, null, null, 55);
            }
            return state;
        }
        if (!(event instanceof DetailChanged)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        // Mask 47 replaces only detail, with the event's value.
        return OverlayServiceState.copy$default(state, null, null, false, false, ((DetailChanged) event).detail, null,
                47);
    }

    /** The service starter's next view of the overlay after event; the counterpart of reduce for OverlayState2. */
    public static OverlayState2 reduceState(OverlayState2 state, OverlayEvent event) {
        // Uses the same event vocabulary as reduce but different rules. A start failure leads to
        // STOPPED rather than a failed status, and StatusUpdated swaps only status. Unhandled
        // events, and a toggle while detached, return the state unchanged instead of throwing.
        // Each branch builds a new OverlayState2 with arguments in the order permission, service,
        // windowAttached, hidden, status, failure.
        if (event instanceof PermissionObserved) {
            OverlayPermission permission = ((PermissionObserved) event).permission;
            if (permission == OverlayPermission.GRANTED) {
                return new OverlayState2(permission, state.service, state.windowAttached, state.hidden, state.status, state.failure);
            }
            // A non-granted permission stops the service and clears windowAttached and hidden.
            // Only DENIED replaces failure; other values keep the previous one.
            return new OverlayState2(permission, OverlayService.STOPPED, false, false, state.status,
                    permission == OverlayPermission.DENIED ? permissionDeniedFailure() : state.failure);
        }
        if (event.equals(ShowRequested.INSTANCE)) {
            if (state.permission != OverlayPermission.GRANTED) {
                // Without permission, the request keeps windowAttached as it was but forces
                // STOPPED and records the permission failure.
                return new OverlayState2(state.permission, OverlayService.STOPPED, state.windowAttached, false, state.status, permissionDeniedFailure());
            }
            // With permission, an attached window is RUNNING at once and a detached one is
            // STARTING. In both cases failure is cleared and hidden reset to false.
            return new OverlayState2(state.permission, state.windowAttached ? OverlayService.RUNNING : OverlayService.STARTING,
                    state.windowAttached, false, state.status, null);
        }
        if (event instanceof StartFailed) {
            OverlayError error = ((StartFailed) event).error;
            // An error that already is an OverlayFailure is used as it is. Otherwise its kind's
            // name is looked up with FailureCode.valueOf, which throws IllegalArgumentException
            // when FailureCode has no constant of that name. Example: kind PERMISSION_DENIED maps
            // to FailureCode.PERMISSION_DENIED.
            OverlayFailure failure = error instanceof OverlayFailure ? (OverlayFailure) error
                    : new OverlayFailure(FailureCode.valueOf(error.kind.name()), error.message);
            return new OverlayState2(state.permission, OverlayService.STOPPED, false, false, state.status, failure);
        }
        if (event instanceof StatusUpdated) {
            return new OverlayState2(state.permission, state.service, state.windowAttached, state.hidden, ((StatusUpdated) event).status, state.failure);
        }
        if (event.equals(Started.INSTANCE)) {
            return new OverlayState2(state.permission, OverlayService.RUNNING, true, state.hidden, state.status, null);
        }
        if (event.equals(Stopped.INSTANCE) || event.equals(StopRequested.INSTANCE)) {
            return new OverlayState2(state.permission, OverlayService.STOPPED, false, false, state.status, state.failure);
        }
        if (event.equals(ToggleRequested.INSTANCE) && state.windowAttached) {
            return new OverlayState2(state.permission, state.service, true, !state.hidden, state.status, state.failure);
        }
        return state;
    }

    /**
     * Wraps the same sanitized message as permissionDeniedError under
     * FailureCode.PERMISSION_DENIED, so both reducers report identical text for a refused
     * permission.
     */
    private static OverlayFailure permissionDeniedFailure() {
        return new OverlayFailure(FailureCode.PERMISSION_DENIED, permissionDeniedError().message);
    }

    /** 只保留末尾的字符，前面加省略号 */
    public static String ellipsizeStart(int maxLength, String text) {
        // A non-positive maxLength yields the empty string before text is examined. Text no longer
        // than maxLength comes back as the same object.
        if (maxLength <= 0) {
            return "";
        }
        if (text.length() <= maxLength) {
            return text;
        }
        // maxLength - 1 leaves room for the one-character ellipsis. With maxLength 5, an
        // eight-character text gives a four-character piece after the ellipsis, five characters in
        // all. The low-surrogate test drops one more character when the piece would begin with the
        // second half of a UTF-16 pair, making that result one shorter.
        String tail = ah.q_2.k1(maxLength - 1, text);
        return "\u2026"
                .concat(tail.length() > 0 && Character.isLowSurrogate(ah.q_2.z0(tail)) ? ah.q_2.v0(1, tail) : tail);
    }

    /**
     * actions goes into the 4/2 slot of dirty and onClosePanel into the 32/16 slot. When (dirty &
     * 0x93) equals 146, both read unchanged with bit 0 clear, and impl.U gets false as its second
     * argument. The r9_2.a surface's content is ComposeLambda kind 11, which captures onClosePanel
     * and actions. The restart object, ComposeLambdas kind 23, holds all four arguments plus the
     * original changed.
     */
    public static final void ActionMenu(OverlayActions actions, de.a_2 onClosePanel, k1.q_2 modifier,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-650505680);
        int dirty = changed | (impl.g(actions) ? 4 : 2) | (impl.i(onClosePanel) ? 32 : 16);
        if (impl.U(dirty & 1, (dirty & 0x93) != 146)) {
            r9_2.a(w1_2.u(modifier, 148, 216), b0.e_2.b(16), ((s0.z0_2) impl.k(s0.a1_2.a)).p, 0L, 0.0F, 10, null,
                    e1.l_2.d(548319051, new ComposeLambda(11, onClosePanel, actions), impl), impl, 12779520, 88);
        } else {
            impl.X();
        }
        // impl.u() can return null; only a non-null scope receives the restart object, in its d
        // field.
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new ComposeLambdas(actions, onClosePanel, modifier, changed, 23);
        }
    }

    /**
     * A slot the caller already set in changed is used as given and not rechecked, which lets
     * MarkBubbleOrApproval pass its own bits for now, onDecision and modifier. The slots are
     * request 4/2, now 32/16, onDecision 256/128 and modifier 2048/1024. Mask 0x493 compared with
     * 1170 tests all four "unchanged" bits plus bit 0.
     */
    public static final void ApprovalCard(ApprovalRequest request, long now, de.k_2 onDecision, k1.q_2 modifier,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(469173760);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(request) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(now) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.i(onDecision) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.g(modifier) ? 2048 : 1024;
        }
        if (impl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            long timeout = request.timeoutMs;
            // A timeoutMs below 1 is replaced by 1, so the division never uses a zero or negative
            // divisor.
            long safeTimeout = timeout < 1L ? 1L : timeout;
            // Fraction of the timeout still left, passed through ge.a_2.o with bounds 0 and 1.
            // Example: timeoutMs 30000 with expiresAt 12000 ms after now gives 0.4.
            // ApprovalCardContent receives this value.
            float remaining = ge.a_2.o((float) (request.expiresAt - now) / safeTimeout, 0.0F, 1.0F);
            r9_2.a(w1_2.u(modifier, 216, 300), b0.e_2.b(16), ((s0.z0_2) impl.k(s0.a1_2.a)).p, 0L, 3, 12, null,
                    e1.l_2.d(-1742062245, new ApprovalCardContent(request, remaining, onDecision), impl), impl,
                    12804096, 72);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new ApprovalCardRestart(request, now, onDecision, modifier, changed);
        }
    }

    /**
     * Slot values meaning changed: state 4, alpha 32, halo 256, progress 2048, onTap 16384,
     * onLongPress 131072, onDrag 1048576, onDragEnd 8388608. The halves of these mean unchanged,
     * and 0x492493 compared with 4793490 checks all eight plus bit 0. The body draws a sized box
     * carrying scale, semantics, drag and tap modifiers, a halo layer, a bordered circle holding
     * the whale drawable, and the progress ring when progress is given.
     */
    public static final void MarkBall(OverlayUiState state, float alpha, float halo, Float progress, de.a_2 onTap,
            de.a_2 onLongPress, de.n_2 onDrag, de.a_2 onDragEnd, androidx.compose.runtime.m_2 composer,
            int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-1431834966);
        int dirty = changed | (impl.g(state) ? 4 : 2) | (impl.d(alpha) ? 32 : 16) | (impl.d(halo) ? 256 : 128)
                | (impl.g(progress) ? 2048 : 1024) | (impl.i(onTap) ? 16384 : 8192)
                | (impl.i(onLongPress) ? 131072 : 65536) | (impl.i(onDrag) ? 1048576 : 524288)
                | (impl.i(onDragEnd) ? 8388608 : 4194304);
        if (impl.U(dirty & 1, (0x492493 & dirty) != 4793490)) {
            androidx.compose.runtime.e1_2 markStateHolder = state.markState;
            androidx.compose.runtime.e1_2 sizeHolder = state.markSizeDp;
            float scale;
            // Only the REPLIED state enlarges the ball, by 8 percent. MarkScaleLambda receives
            // both alpha and this scale.
            if ((MarkState) ((s2_2) markStateHolder).getValue() == MarkState.REPLIED) {
                scale = 1.08F;
            } else {
                scale = 1.0F;
            }
            // markSizeDp is read as an int and widened to float for w1_2.p. The same holder is
            // read again later to size the icon.
            float size = ((Number) ((s2_2) sizeHolder).getValue()).intValue();
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 sized = w1_2.p(modifierCompanion, size);
            // A new MarkScaleLambda is built when alpha's slot reads 32 or impl.d(scale) is true;
            // otherwise the block cached by impl.R() is reused. The comparison with l_2.a covers a
            // pass with nothing cached yet, and impl.n0 stores each new block.
            boolean scaleChanged = (dirty & 0x70) == 32 | impl.d(scale);
            Object scaleBlock = impl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new MarkScaleLambda(alpha, scale);
                impl.n0(scaleBlock);
            }
            k1.q_2 scaled = r1.z_2.q(sized, (de.k_2) scaleBlock);
            // The semantics block captures no inputs, so it is built only when nothing is cached.
            Object semanticsBlock = impl.R();
            if (semanticsBlock == empty) {
                semanticsBlock = new OverlayLambdas(10);
                impl.n0(semanticsBlock);
            }
            k1.q_2 withSemantics = r2.q_2.b(scaled, false, (de.k_2) semanticsBlock);
            Boolean draggable = (Boolean) ((s2_2) state.draggable).getValue();
            // The drag handler is rebuilt when the onDragEnd, state or onDrag slot reads changed,
            // because PointerHandlers captures all three. draggable is passed beside it to
            // d2.m0_2.b.
            int dragChanged = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object dragHandler = impl.R();
            if (dragChanged != 0 || dragHandler == empty) {
                dragHandler = new PointerHandlers(state, onDragEnd, onDrag, 1);
                impl.n0(dragHandler);
            }
            k1.q_2 dragModifier = d2.m0_2.b(withSemantics, draggable, (PointerInputEventHandler) dragHandler);
            // Only the onLongPress and onTap slots are tested here, because PointerDragHandler
            // kind 1 captures those two.
            int tapChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object tapBlock = impl.R();
            if (tapChanged != 0 || tapBlock == empty) {
                tapBlock = new PointerDragHandler(onLongPress, onTap, 1);
                impl.n0(tapBlock);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapBlock;
            k1.q_2 tappable = d2.m0_2.b(dragModifier, nd.a0_2.a, handler);
            k1.i_2 center = k1.b_2.Z;
            // Opens the outer layout node. The key hash, local map and materialized modifier are
            // taken before impl.g0(). impl.S then chooses between creating a node from nodeFactory
            // and calling q0. The s_2.P calls that follow set the measure policy, local map, key
            // hash and modifier.
            h2.s0_2 measurePolicy = w.o_2.d(center, false);
            int keyHash = Long.hashCode(impl.T);
            n1_2 localMap = impl.m();
            k1.q_2 materialized = k1.a_2.c(impl, tappable);
            j2.f_2 nodeFactory = j2.g.b;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(impl, setMeasurePolicy, measurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(impl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(impl, setKeyHash, boxedKeyHash);
            j2.d_2 keyHashInit = j2.g.h;
            androidx.compose.runtime.s_2.L(impl, keyHashInit);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(impl, setModifier, materialized);
            w.d0_2 fillMaxSize = w1_2.c;
            // Only halo's slot (256 under mask 0x380) decides whether LayerAction kind 1 is
            // rebuilt.
            int haloChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object haloDraw = impl.R();
            if (haloChanged != 0 || haloDraw == empty) {
                haloDraw = new LayerAction(halo, 1);
                impl.n0(haloDraw);
            }
            q.n_2.b(6, impl, (de.k_2) haloDraw, fillMaxSize);
            b0.d_2 circle = b0.e_2.a;
            k1.q_2 background = q.n_2.g(o1.h_2.b(fillMaxSize, circle), r1.t_2.c, r1.z_2.b);
            z2_2 colorSchemeLocal = s0.a1_2.a;
            k1.q_2 bordered = q.n_2.i(background, (float) 0.5,
                    r1.t_2.b(0.6F, ((s0.z0_2) impl.k(colorSchemeLocal)).B), circle);
            // A second, nested node uses the bordered circle as its modifier. It holds the icon
            // and is closed by the impl.q(true) just after the icon.
            h2.s0_2 innerPolicy = w.o_2.d(center, false);
            int innerKeyHash = Long.hashCode(impl.T);
            n1_2 innerLocalMap = impl.m();
            k1.q_2 innerMaterialized = k1.a_2.c(impl, bordered);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, setMeasurePolicy, innerPolicy);
            androidx.compose.runtime.s_2.P(impl, setLocalMap, innerLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(innerKeyHash, impl, setKeyHash, impl, keyHashInit);
            androidx.compose.runtime.s_2.P(impl, setModifier, innerMaterialized);
            v1.b_2 painter = androidx.media3.common.audio.k_2.v0(R.drawable.ic_dsh_whale, 0, impl);
            long tint = ((s0.z0_2) impl.k(colorSchemeLocal)).a;
            // The icon edge is 0.54 of markSizeDp, so 48 gives 25.92.
            d4_2.a(painter, null, w1_2.p(modifierCompanion, ((Number) ((s2_2) sizeHolder).getValue()).intValue() * 0.54F),
                    tint, impl, 56, 0);
            impl.q(true);
            // The two branches call impl.d0 with different keys and share the impl.q(false) below.
            // The impl.q(true) after it closes the outer node opened near the start.
            if (progress != null) {
                impl.d0(-1743271581);
                // dirty >> 9 & 0xe moves progress's slot (bits 0x1c00, where 2048 means changed)
                // down to ProgressRing's first slot, where 4 then means changed. The Float is
                // unboxed here; the test above has already ruled out null.
                ProgressRing(progress, impl, dirty >> 9 & 0xe);
            } else {
                impl.d0(1793185630);
            }
            impl.q(false);
            impl.q(true);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new MarkBallRestart(state, alpha, halo, progress, onTap, onLongPress, onDrag, onDragEnd, changed);
        }
    }

    public static final void MarkBubble(OverlayUiState state, String suffix, androidx.compose.runtime.m_2 composer,
            int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(1067070709);
        // Slots: state 4/2, suffix 32/16.
        int dirty = (impl.g(state) ? 4 : 2) | changed | (impl.g(suffix) ? 32 : 16);
        t1_2 scope;
        BubbleRestart restart;
        if (impl.U(dirty & 1, (dirty & 0x13) != 18)) {
            // Text priority: an active task wins, then a reply preview, then statusText. All three
            // are read from their state holders on every pass.
            String activeTask = (String) ((s2_2) state.activeTask).getValue();
            String replyPreview = (String) ((s2_2) state.replyPreview).getValue();
            String text = (String) ((s2_2) state.statusText).getValue();
            if (activeTask != null) {
                // The task line is a fixed symbol prefix, the task and the suffix, joined by
                // s.z_2.j, and is limited to one line below.
                text = s.z_2.j("\u23fa ", activeTask, suffix);
            } else if (replyPreview != null) {
                // Previews over 160 characters keep their end after an ellipsis, by the same steps
                // as ellipsizeStart(160, replyPreview). A 200-character preview keeps 159
                // characters plus the ellipsis, 160 in all, or one fewer if the piece would start
                // on a low surrogate.
                if (replyPreview.length() <= 160) {
                    text = replyPreview;
                } else {
                    String tail = ah.q_2.k1(159, replyPreview);
                    text = "\u2026".concat(
                            tail.length() > 0 && Character.isLowSurrogate(ah.q_2.z0(tail)) ? ah.q_2.v0(1, tail) : tail);
                }
            }
            // With no text, no bubble is emitted, but a BubbleRestart of kind 0 is still stored
            // before returning. The normal exit stores kind 1.
            if (text == null) {
                scope = impl.u();
                if (scope != null) {
                    restart = new BubbleRestart(state, suffix, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // bubbleLines is bounded to 1..3 for a reply preview and 1..5 for status text; a task
            // always gets 1.
            int maxLines = activeTask != null ? 1
                    : replyPreview != null ? ge.a_2.p(state.bubbleLines(), 1, 3) : ge.a_2.p(state.bubbleLines(), 1, 5);
            float topPadding = 6;
            BubbleText(maxLines, 384, impl, text, w.c_2.C(k1.n_2.a, 0.0F, topPadding, 1));
        } else {
            impl.X();
        }
        scope = impl.u();
        if (scope == null) {
            return;
        }
        restart = new BubbleRestart(state, suffix, changed, 1);
        scope.d = restart;
    }

    public static final void BubbleText(int maxLines, int changed, androidx.compose.runtime.m_2 composer, String text,
            k1.q_2 modifier) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(272871127);
        // Slots: text 4/2 and maxLines 32/16.
        int dirty = (impl.g(text) ? 4 : 2) | changed | (impl.e(maxLines) ? 32 : 16);
        if (impl.U(dirty & 1, (dirty & 0x93) != 146)) {
            r9_2.a(w1_2.v(modifier, 0.0F, 216, 1), b0.e_2.b(14), ((s0.z0_2) impl.k(s0.a1_2.a)).p, 0L, 2, 3, null,
                    e1.l_2.d(1263765298, new ComposableTextLambda(text, maxLines, 5), impl), impl, 12804096, 72);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new PreviewLabel(text, maxLines, (ui.Modifier2) modifier, changed);
        }
    }

    /** 有待审批的命令时显示审批卡片，否则显示消息气泡 */
    public static final void MarkBubbleOrApproval(OverlayUiState state, String suffix, long now, de.k_2 onDecision,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-1310730340);
        int dirty = (impl.g(state) ? 4 : 2) | changed | (impl.g(suffix) ? 32 : 16) | (impl.f(now) ? 256 : 128)
                | (impl.i(onDecision) ? 2048 : 1024);
        if (impl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // pendingApproval() is called on every pass, and a non-null request replaces the
            // bubble entirely.
            ApprovalRequest request = state.pendingApproval();
            if (request != null) {
                impl.d0(1875293237);
                k1.q_2 modifier = w.c_2.C(k1.n_2.a, 0.0F, 6, 1);
                // dirty >> 3 realigns slots for ApprovalCard: now's 0x380 slot becomes 0x70 and
                // onDecision's 0x1c00 slot becomes 0x380. 0xc00 fills the modifier slot, so
                // ApprovalCard skips checking the fresh padding modifier, and its 0x493 mask reads
                // that slot as unchanged. Request's slot stays empty, so ApprovalCard compares
                // request itself.
                int shifted = dirty >> 3;
                ApprovalCard(request, now, onDecision, modifier, impl, shifted & 0x70 | 0xc00 | shifted & 0x380);
                impl.q(false);
            } else {
                impl.d0(1875501371);
                // dirty & 0x7e passes the state and suffix slots through unchanged, because
                // MarkBubble uses the same positions.
                MarkBubble(state, suffix, impl, dirty & 0x7e);
                impl.q(false);
            }
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new BubbleRestartLambda(state, suffix, now, onDecision, changed);
        }
    }

    public static final void CaptionOverlay(CaptionState state, OverlayUiState overlayUi, OverlayActions actions,
            de.a_2 onTap, de.k_2 onApprovalDecision, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(675209689);
        // Slots: state 4, overlayUi 32, actions 256, onTap 2048, onApprovalDecision 16384. 0x2493
        // compared with 9362 tests the five unchanged bits plus bit 0. The themed content is
        // CaptionOverlayLambda. The restart uses the overload that also takes changed, with onTap
        // placed before onApprovalDecision.
        int dirty = (impl.g(state) ? 4 : 2) | changed | (impl.g(overlayUi) ? 32 : 16) | (impl.g(actions) ? 256 : 128)
                | (impl.i(onTap) ? 2048 : 1024) | (impl.i(onApprovalDecision) ? 16384 : 8192);
        if (impl.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            OverlayTheme(e1.l_2.d(-2009973825,
                    new CaptionOverlayLambda(state, overlayUi, actions, onApprovalDecision, onTap), impl), impl, 6);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new CaptionOverlayLambda(state, overlayUi, actions, onTap, onApprovalDecision, changed);
        }
    }

    public static final void MarkOverlay(OverlayUiState state, OverlayActions actions, de.a_2 onBallTap,
            de.a_2 onBallLongPress, de.a_2 onClosePanel, de.k_2 onApprovalDecision, de.n_2 onDrag, de.a_2 onDragEnd,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-115224748);
        // Uses the same slot layout as MarkBall for eight parameters, with mask 0x492493 compared
        // with 4793490. The eight-argument MarkOverlayLambda, in its own argument order, is the
        // themed content. The nine-argument one that also holds changed is the restart.
        int dirty = changed | (impl.g(state) ? 4 : 2) | (impl.g(actions) ? 32 : 16) | (impl.i(onBallTap) ? 256 : 128)
                | (impl.i(onBallLongPress) ? 2048 : 1024) | (impl.i(onClosePanel) ? 16384 : 8192)
                | (impl.i(onApprovalDecision) ? 131072 : 65536) | (impl.i(onDrag) ? 1048576 : 524288)
                | (impl.i(onDragEnd) ? 8388608 : 4194304);
        if (impl.U(dirty & 1, (0x492493 & dirty) != 4793490)) {
            OverlayTheme(e1.l_2.d(1616591418, new MarkOverlayLambda(state, onApprovalDecision, onBallTap,
                    onBallLongPress, onDrag, onDragEnd, actions, onClosePanel), impl), impl, 6);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new MarkOverlayLambda(state, actions, onBallTap, onBallLongPress, onClosePanel,
                    onApprovalDecision, onDrag, onDragEnd, changed);
        }
    }

    public static final void HintLabel(String text, k1.q_2 modifier, androidx.compose.runtime.m_2 composer,
            int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(823626014);
        // Only text's slot enters dirty. The surface colour is OverlayPalette.hintBackground
        // rather than a colour from the scheme.
        int dirty = (impl.g(text) ? 4 : 2) | changed;
        if (impl.U(dirty & 1, (dirty & 0x13) != 18)) {
            r9_2.a(w1_2.v(modifier, 0.0F, 216, 1), b0.e_2.b(10), OverlayPalette.hintBackground, 0L, 0.0F, 4, null,
                    e1.l_2.d(-125290269, new ComposableTextLambda(text, 27), impl), impl, 12779904, 88);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new ComposeTextLambda(changed, text, modifier, 3);
        }
    }

    /**
     * A determinate linear progress bar at progress (0..1) in the indicator's default colours;
     * worked out from app.terminal.TerminalPanelContent kind 2, its restart lambda.
     */
    public static final void LinearBar(float progress, ui.Modifier2 modifier, androidx.compose.runtime.m_2 composer,
            int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        // No dirty check and no skip branch: every call passes progress, boxed, to
        // material.ProgressIndicators.linear, under the group key "LinearBar".hashCode().
        impl.e0("LinearBar".hashCode());
        material.ProgressIndicators.linear(Float.valueOf(progress), modifier, 0L, 0L, 0, 0.0F, null, impl, 0, 124);
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new app.terminal.TerminalPanelContent(progress, modifier, changed);
        }
    }

    /** 按系统深浅色模式选择配色 */
    public static final void OverlayTheme(e1.f_2 content, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-1305973209);
        // Only the low bits of changed feed the skip test. q.n_2.u(impl) picks between the
        // s0.a1_2.c and s0.a1_2.f schemes, each with a few explicit colours and zeros elsewhere.
        // content is passed on to k4_2.b. Both overlay entry points call this with changed 6.
        if (impl.U(changed & 1, (changed & 3) != 2)) {
            k4_2.b(q.n_2.u(impl)
                    ? s0.a1_2.c(r1.z_2.d(4287280376L), 0L, 0L, 0L, 0L, r1.z_2.d(4287215096L), 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, r1.z_2.d(4280295716L), r1.z_2.d(4293454573L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    r1.z_2.d(4282138691L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134316066, 65535)
                    : s0.a1_2.f(r1.z_2.d(4279923688L), 0L, 0L, 0L, 0L, r1.z_2.d(4279786172L), 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, r1.t_2.c, r1.z_2.d(4280295716L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    r1.z_2.d(4292533472L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134316066, 65535), null, null, content, impl,
                    3072);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.m1_2(content, changed, 8);
        }
    }

    public static final void MenuItem(int changed, androidx.compose.runtime.m_2 composer, de.a_2 onClick, String label,
            w1.f_2 icon) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(1687417542);
        // Slots: icon 32/16 and onClick 256/128. Further down, dirty >> 3 & 0xe moves icon's slot
        // into d4_2.b's first slot, combined with 0x1b0.
        int dirty = changed | (impl.g(icon) ? 32 : 16) | (impl.i(onClick) ? 256 : 128);
        if (impl.U(dirty & 1, (dirty & 0x93) != 146)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 rowModifier = w.c_2.B(q.n_2.m(w1_2.e(modifierCompanion, 1.0F), false, null, null, onClick, 15), 14,
                    12);
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.g(10), centerVertically, impl, 54);
            int keyHash = Long.hashCode(impl.T);
            n1_2 localMap = impl.m();
            k1.q_2 materialized = k1.a_2.c(impl, rowModifier);
            j2.f_2 nodeFactory = j2.g.b;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(impl, j2.g.e, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.runtime.s_2.P(impl, j2.g.g, boxedKeyHash);
            androidx.compose.runtime.s_2.L(impl, j2.g.h);
            androidx.compose.runtime.s_2.P(impl, j2.g.d, materialized);
            long tint = ((s0.z0_2) impl.k(s0.a1_2.a)).a;
            d4_2.b(icon, null, w1_2.p(modifierCompanion, 18), tint, impl, dirty >> 3 & 0xe | 0x1b0, 0);
            xa_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) impl.k(nb_2.a)).m, impl, 6,
                    0, 131070);
            impl.q(true);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new TitleContent(label, icon, onClick, changed);
        }
    }

    public static final void SettingRow(int changed, androidx.compose.runtime.m_2 composer, de.a_2 onClick,
            String title, String value) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-1561541056);
        // value's slot is checked only when the caller left bits 0x30 clear, while onClick's slot
        // is always checked. Further down, dirty >> 3 & 0xe hands value's slot to its text call as
        // the first slot.
        int dirty = ((changed & 0x30) == 0 ? changed | (impl.g(value) ? 32 : 16) : changed)
                | (impl.i(onClick) ? 256 : 128);
        if (impl.U(dirty & 1, (dirty & 0x93) != 146)) {
            k1.q_2 rowModifier = w.c_2.B(q.n_2.m(w1_2.e(k1.n_2.a, 1.0F), false, null, null, onClick, 15), 14, 12);
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.T);
            n1_2 localMap = impl.m();
            k1.q_2 materialized = k1.a_2.c(impl, rowModifier);
            j2.f_2 nodeFactory = j2.g.b;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(impl, j2.g.e, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.runtime.s_2.P(impl, j2.g.g, boxedKeyHash);
            androidx.compose.runtime.s_2.L(impl, j2.g.h);
            androidx.compose.runtime.s_2.P(impl, j2.g.d, materialized);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The title takes this weight of 1, so it fills the row space the value text leaves
            // free.
            w.c1_2 weight = new w.c1_2(1.0F, true);
            z2_2 typographyLocal = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) impl.k(typographyLocal)).l_3;
            z2_2 colorSchemeLocal = s0.a1_2.a;
            xa_2.b(title, weight, ((s0.z0_2) impl.k(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, impl, 6, 0, 131064);
            u2.m0_2 valueStyle = ((mb_2) impl.k(typographyLocal)).n;
            xa_2.b(value, null, ((s0.z0_2) impl.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    valueStyle, impl, dirty >> 3 & 0xe, 0, 131066);
            impl.q(true);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new RenderLambda(title, value, onClick, changed, 5);
        }
    }

    public static final void SettingsPanel(OverlayUiState state, OverlayActions actions, de.a_2 onClosePanel,
            k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-220753928);
        // Slots: state 4, actions 32, and onClosePanel 256 unless the caller already set bits
        // 0x180. The content, ComposeLambdas kind 24, and the restart, e1.e_2 kind 14, hold the
        // same state, actions and onClosePanel.
        int dirty = (impl.g(state) ? 4 : 2) | changed | (impl.g(actions) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= impl.i(onClosePanel) ? 256 : 128;
        }
        if (impl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            r9_2.a(w1_2.u(modifier, 200, 240), b0.e_2.b(16), ((s0.z0_2) impl.k(s0.a1_2.a)).p, 0L, 0.0F, 10, null,
                    e1.l_2.d(452825491, new ComposeLambdas(state, actions, onClosePanel, 24), impl), impl, 12779520,
                    88);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new e1.e_2(state, actions, onClosePanel, modifier, changed, 14);
        }
    }

    public static final void ProgressRing(float progress, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-176392452);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.d(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (impl.U(dirty & 1, (dirty & 3) != 2)) {
            long color = ((s0.z0_2) impl.k(s0.a1_2.a)).a;
            w.d0_2 fillMaxSize = w1_2.c;
            // The draw block captures both the scheme colour and progress. It is rebuilt when
            // impl.f(color) is true or progress's slot reads 4.
            boolean drawChanged = impl.f(color) | (dirty & 0xe) == 4;
            Object drawBlock = impl.R();
            if (drawChanged || drawBlock == androidx.compose.runtime.l_2.a) {
                drawBlock = new IconDrawable(color, progress, 2);
                impl.n0(drawBlock);
            }
            q.n_2.b(6, impl, (de.k_2) drawBlock, fillMaxSize);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new ProgressRingRestart(progress, changed);
        }
    }

    public static final void ApprovalContent(ApprovalRequest request, long now, de.k_2 onDecision,
            androidx.compose.runtime.m_2 composer, int changed) {
        // Layout: a column holding a row (title, approve button, deny button), then the command
        // text, then a thin track whose inner fill is as wide as the remaining fraction. Slots:
        // request 4, now 32, onDecision 256.
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(1830244394);
        int dirty = changed | (impl.g(request) ? 4 : 2) | (impl.f(now) ? 32 : 16) | (impl.i(onDecision) ? 256 : 128);
        if (impl.U(dirty & 1, (dirty & 0x93) != 146)) {
            long timeout = request.timeoutMs;
            long safeTimeout = timeout < 1L ? 1L : timeout;
            // Computes the same remaining fraction as ApprovalCard. A 30000 ms timeout with 12000
            // ms left gives 0.4, so the fill covers 40 percent of the track width.
            float remaining = ge.a_2.o((float) (request.expiresAt - now) / safeTimeout, 0.0F, 1.0F);
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 columnModifier = w.c_2.B(w1_2.e(modifierCompanion, 1.0F), 12, 8);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(4), k1.b_2.v0, impl, 6);
            int keyHash = Long.hashCode(impl.T);
            n1_2 localMap = impl.m();
            k1.q_2 materialized = k1.a_2.c(impl, columnModifier);
            j2.f_2 nodeFactory = j2.g.b;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(impl, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(impl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(impl, setKeyHash, boxedKeyHash);
            j2.d_2 keyHashInit = j2.g.h;
            androidx.compose.runtime.s_2.L(impl, keyHashInit);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(impl, setModifier, materialized);
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.T);
            n1_2 rowLocalMap = impl.m();
            k1.q_2 rowMaterialized = k1.a_2.c(impl, modifierCompanion);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(impl, setLocalMap, rowLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl, keyHashInit);
            androidx.compose.runtime.s_2.P(impl, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 weight = new w.c1_2(1.0F, true);
            z2_2 typographyLocal = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) impl.k(typographyLocal)).n;
            y2.k_2 titleWeight = y2.k_2.Y;
            z2_2 colorSchemeLocal = s0.a1_2.a;
            xa_2.b("DSH \u60f3\u6267\u884c\u4e00\u6761\u547d\u4ee4", weight, ((s0.z0_2) impl.k(colorSchemeLocal)).q, 0L,
                    titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572870, 0, 131000);
            // Both click lambdas capture only onDecision, so each is rebuilt only when
            // onDecision's slot (mask 0x380) reads 256. Kind 22 goes with approveButtonLabel and
            // kind 23 with denyButtonLabel.
            int decisionDirty = dirty & 0x380;
            int approveChanged = decisionDirty == 256 ? 1 : 0;
            Object approveClick = impl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (approveChanged != 0 || approveClick == empty) {
                approveClick = new ClickLambdas(22, onDecision);
                impl.n0(approveClick);
            }
            s0.s_2.o((de.a_2) approveClick, null, false, null, null, null, null, null, approveButtonLabel, impl,
                    805306368, 510);
            int denyChanged = decisionDirty == 256 ? 1 : 0;
            Object denyClick = impl.R();
            if (denyChanged != 0 || denyClick == empty) {
                denyClick = new ClickLambdas(23, onDecision);
                impl.n0(denyClick);
            }
            s0.s_2.o((de.a_2) denyClick, null, false, null, null, null, null, null, denyButtonLabel, impl, 805306368,
                    510);
            // Closes the row opened above. The two impl.q(true) calls at the end close the track
            // box and then the column, in reverse order of opening.
            impl.q(true);
            String command = request.command;
            u2.m0_2 commandStyle = u2.m0_2.b(((mb_2) impl.k(typographyLocal)).o, 0L, 0L, null, y2.q_2.c, 0L, 0L, null,
                    16777183);
            xa_2.b(command, null, ((s0.z0_2) impl.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    commandStyle, impl, 0, 24960, 110586);
            k1.q_2 trackShape = o1.h_2.b(w1_2.g(w1_2.e(modifierCompanion, 1.0F), 2), b0.e_2.b(1));
            long trackColor = r1.t_2.b(0.16F, r1.t_2.c);
            r1.m0_2 rectangle = r1.z_2.b;
            k1.q_2 track = q.n_2.g(trackShape, trackColor, rectangle);
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
            int boxKeyHash = Long.hashCode(impl.T);
            n1_2 boxLocalMap = impl.m();
            k1.q_2 boxMaterialized = k1.a_2.c(impl, track);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, setMeasurePolicy, boxPolicy);
            androidx.compose.runtime.s_2.P(impl, setLocalMap, boxLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl, keyHashInit);
            androidx.compose.runtime.s_2.P(impl, setModifier, boxMaterialized);
            // The inner fill's width fraction is remaining. Its colour is the scheme's a field,
            // the same colour the ball icon uses as its tint.
            w.o_2.a(q.n_2.g(w1_2.c(w1_2.e(modifierCompanion, remaining), 1.0F),
                    ((s0.z0_2) impl.k(colorSchemeLocal)).a, rectangle), impl, 0);
            impl.q(true);
            impl.q(true);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new c0.b_2(request, now, onDecision, changed, 7);
        }
    }

    public static final void ProgressBar(float progress, k1.q_2 modifier, androidx.compose.runtime.m_2 composer,
            int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-905818703);
        // Slots: progress 4/2 and modifier 32/16.
        int dirty = (impl.d(progress) ? 4 : 2) | changed | (impl.g(modifier) ? 32 : 16);
        if (impl.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.q_2 barSize = w1_2.c(w1_2.t(modifier, 3), 1.0F);
            float cornerRadius = 2;
            k1.q_2 clipped = o1.h_2.b(barSize, b0.e_2.b(cornerRadius));
            long trackColor = r1.t_2.b(0.16F, r1.t_2.c);
            r1.m0_2 rectangle = r1.z_2.b;
            k1.q_2 track = q.n_2.g(clipped, trackColor, rectangle);
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
            int keyHash = Long.hashCode(impl.T);
            n1_2 localMap = impl.m();
            k1.q_2 materialized = k1.a_2.c(impl, track);
            j2.f_2 nodeFactory = j2.g.b;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, j2.g.f, boxPolicy);
            androidx.compose.runtime.s_2.P(impl, j2.g.e, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.runtime.s_2.P(impl, j2.g.g, boxedKeyHash);
            androidx.compose.runtime.s_2.L(impl, j2.g.h);
            androidx.compose.runtime.s_2.P(impl, j2.g.d, materialized);
            // The fill width fraction is progress passed through ge.a_2.o with bounds 0 and 1. It
            // uses the same cornerRadius 2 as the track, so both have matching ends.
            w.o_2.a(q.n_2.g(o1.h_2.b(w1_2.c(w1_2.e(k1.n_2.a, 1.0F), ge.a_2.o(progress, 0.0F, 1.0F)),
                    b0.e_2.b(cornerRadius)), ((s0.z0_2) impl.k(s0.a1_2.a)).a, rectangle), impl, 0);
            impl.q(true);
        } else {
            impl.X();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new ProgressBarRestart(progress, modifier, changed);
        }
    }

    public static final void CaptionBar(CaptionState state, long now, de.a_2 onTap, de.a_2 onLongPress,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        impl.e0(-1457540707);
        // Slots: state 4, now 32, onTap 256, onLongPress 2048, checked against 1170 under mask
        // 0x493.
        int dirty = changed | (impl.g(state) ? 4 : 2) | (impl.f(now) ? 32 : 16) | (impl.i(onTap) ? 256 : 128)
                | (impl.i(onLongPress) ? 2048 : 1024);
        t1_2 scope;
        CaptionBarRestart restart;
        if (impl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.runtime.e1_2 lineHolder = state.line;
            androidx.compose.runtime.e1_2 settingsHolder = state.settings;
            androidx.compose.runtime.e1_2 startHolder = state.lineStartedAt;
            androidx.compose.runtime.e1_2 heightHolder = state.barHeight;
            CaptionLine line = (CaptionLine) ((s2_2) lineHolder).getValue();
            // With no line, nothing is drawn, but a CaptionBarRestart of kind 0 is stored before
            // returning. The normal exit stores kind 1.
            if (line == null) {
                scope = impl.u();
                if (scope != null) {
                    restart = new CaptionBarRestart(state, now, onTap, onLongPress, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            boolean streaming = line.streaming;
            k1.n_2 modifierCompanion = k1.n_2.a;
            // The bar takes the full width, and its height is read from the barHeight holder on
            // every pass.
            k1.q_2 barModifier = w1_2.g(w1_2.e(modifierCompanion, 1.0F),
                    ((Number) ((s2_2) heightHolder).getValue()).intValue());
            // onTap's and onLongPress's slots are read here, where 256 and 2048 mean changed.
            int tapChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object tapBlock = impl.R();
            if (tapChanged != 0 || tapBlock == androidx.compose.runtime.l_2.a) {
                tapBlock = new PointerDragHandler(onLongPress, onTap, 0);
                impl.n0(tapBlock);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapBlock;
            k1.q_2 tappable = d2.m0_2.b(barModifier, nd.a0_2.a, handler);
            float progress = 0.0F;
            k1.q_2 padded = w.c_2.C(tappable, 12, 0.0F, 2);
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.g(10), centerVertically, impl, 54);
            int keyHash = Long.hashCode(impl.T);
            n1_2 localMap = impl.m();
            k1.q_2 materialized = k1.a_2.c(impl, padded);
            j2.f_2 nodeFactory = j2.g.b;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(impl, j2.g.e, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.runtime.s_2.P(impl, j2.g.g, boxedKeyHash);
            androidx.compose.runtime.s_2.L(impl, j2.g.h);
            androidx.compose.runtime.s_2.P(impl, j2.g.d, materialized);
            // 流式输出时按 30 秒计算进度，结束后显示满格
            if (streaming && ((Number) ((s2_2) startHolder).getValue()).longValue() > 0L) {
                // Example: 12000 ms since lineStartedAt gives 0.4. When streaming with a
                // lineStartedAt of zero or below, this line is skipped and progress stays 0.
                progress = ge.a_2.o((float) (now - ((Number) ((s2_2) startHolder).getValue()).longValue()) / 30000L,
                        0.0F, 1.0F);
            } else if (!streaming) {
                progress = 1.0F;
            }
            // The bar is barHeight minus 16 tall, but never under 12. A height of 40 gives 24; a
            // height of 20 gives 4, which becomes 12.
            int barSize = ((Number) ((s2_2) heightHolder).getValue()).intValue() - 16;
            ProgressBar(progress, w1_2.g(modifierCompanion, barSize < 12 ? 12 : barSize), impl, 0);
            String text = line.text;
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 weight = new w.c1_2(1.0F, true);
            u2.m0_2 textStyle = ((mb_2) impl.k(nb_2.a)).l_3;
            long textColor;
            // Highlighted lines take the scheme's a colour. Other lines use one fixed colour for a
            // LIGHT surface and another for any other surface. Each branch opens its own impl.d0
            // key.
            if (line.highlighted) {
                impl.d0(-2046202520);
                textColor = ((s0.z0_2) impl.k(s0.a1_2.a)).a;
                impl.q(false);
            } else {
                impl.d0(-2046132181);
                impl.q(false);
                textColor = ((CaptionSettings) ((s2_2) settingsHolder).getValue()).surface == CaptionSurface.LIGHT
                        ? r1.z_2.d(4280295716L)
                        : r1.z_2.d(4293454573L);
            }
            // settings.lines is bounded to 1..2, so caption text never asks for more than two
            // lines.
            int maxLines = ge.a_2.p(((CaptionSettings) ((s2_2) settingsHolder).getValue()).lines, 1, 2);
            xa_2.b(text, weight, textColor, 0L, null, null, 0L, null, ge.a_2.Q(18), 2, false, maxLines, 0, textStyle,
                    impl, 0, 432, 108536);
            impl.q(true);
        } else {
            impl.X();
        }
        scope = impl.u();
        if (scope == null) {
            return;
        }
        restart = new CaptionBarRestart(state, now, onTap, onLongPress, changed, 1);
        scope.d = restart;
    }

    /** 去掉控制字符（连续的合并为一个空格），截断到 maxLength；结果为空时返回 fallback */
    public static final String sanitizeText(int maxLength, String text, String fallback) {
        // Null text, or text for which ah.q_2.J0 is true, returns fallback without scanning.
        if (text != null && !ah.q_2.J0(text)) {
            // The capacity is at most maxLength + 1, the most characters the loop can append.
            StringBuilder builder = new StringBuilder(Math.min(text.length(), maxLength + 1));
            int length = text.length();
            int index = 0;
            int pendingSpace = 0;
            while (true) {
                int hasContent = 1;
                if (index >= length) {
                    break;
                }
                char ch = text.charAt(index);
                // A control character only raises the pending-space flag, and only after something
                // has been kept. Leading control characters therefore vanish, and a run of them
                // collapses into one space written just before the next kept character. Trailing
                // ones are never written. Example: with maxLength 10, two newlines, "ab", two
                // tabs, "cd" and a newline give "ab cd".
                if (isControlChar(ch)) {
                    if (builder.length() <= 0) {
                        hasContent = 0;
                    }
                    pendingSpace = hasContent;
                } else {
                    if (pendingSpace != 0) {
                        builder.append(' ');
                        pendingSpace = 0;
                    }
                    builder.append(ch);
                    // The loop stops once the builder holds maxLength + 1 characters, one more
                    // than allowed, and the length check further down cuts it back.
                    if (builder.length() > maxLength) {
                        break;
                    }
                }
                index++;
            }
            String collected = builder.toString();
            // After ah.q_2.l1, a result over maxLength goes to j1 with maxLength. A result whose
            // char from K0 is a high surrogate goes to w0 with 1, so the text does not end on the
            // first half of a UTF-16 pair.
            String result = ah.q_2.l1(collected).toString();
            if (result.length() > maxLength) {
                result = ah.q_2.j1(maxLength, result);
            }
            if (result.length() > 0 && Character.isHighSurrogate(ah.q_2.K0(result))) {
                result = ah.q_2.w0(1, result);
            }
            // If only control characters were present, fallback is returned in place of an empty
            // result.
            if (result.length() == 0) {
                return fallback;
            }
            return result;
        }
        return fallback;
    }

    public static float clampFraction(float value) {
        // NaN and both infinities fail this test and give 0. Any finite value goes to ge.a_2.o
        // with bounds 0 and 1.
        if (Math.abs(value) <= Float.MAX_VALUE) {
            return ge.a_2.o(value, 0.0F, 1.0F);
        }
        return 0.0F;
    }

    public static MarkSettings parseMarkSettings(String json) {
        // Null or blank input returns new MarkSettings() directly. Both try blocks catch any
        // Throwable, and the nd.m_2 and nd.n_2.a checks route failed results to new MarkSettings()
        // as well.
        if (json != null && !ah.q_2.J0(json)) {
            Object parsed;
            try {
                parsed = new JSONObject(json);
            } catch (Throwable error) {
                parsed = a.a_2.s(error);
            }
            JSONObject object = (JSONObject) (parsed instanceof nd.m_2 ? null : parsed);
            if (object == null) {
                return new MarkSettings();
            }
            Object result;
            try {
                // Missing keys take these defaults: enabled false, bubbleLines 3, notifyReplies,
                // draggable, streaming and commandApproval true, markSizeDp 48, x 1.0, and y 0.18
                // as a float. The whole object then goes through normalized(). The version key
                // written by serializeMarkSettings is not read.
                result = new MarkSettings(object.optBoolean("enabled", false), object.optInt("bubbleLines", 3),
                        object.optBoolean("notifyReplies", true), object.optBoolean("draggable", true),
                        object.optBoolean("streaming", true), object.optBoolean("commandApproval", true),
                        object.optInt("markSizeDp", 48),
                        new MarkPosition((float) object.optDouble("x", 1.0),
                                (float) object.optDouble("y", 0.18000000715255737)))
                        .normalized();
            } catch (Throwable error) {
                result = a.a_2.s(error);
            }
            return (MarkSettings) (nd.n_2.a(result) != null ? new MarkSettings() : result);
        }
        return new MarkSettings();
    }

    public static CaptionSettings parseCaptionSettings(String json) {
        if (json != null && !ah.q_2.J0(json)) {
            Object parsed;
            try {
                parsed = new JSONObject(json);
            } catch (Throwable error) {
                parsed = a.a_2.s(error);
            }
            boolean failed = parsed instanceof nd.m_2;
            Object match = null;
            JSONObject object = (JSONObject) (failed ? null : parsed);
            if (object == null) {
                return new CaptionSettings();
            }
            Object result;
            try {
                boolean enabled = object.optBoolean("enabled", false);
                String surfaceName = object.optString("surface", "");
                Iterator iterator = CaptionSurface.entries.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    // Takes the first CaptionSurface entry whose name ah.x_2.d0, with its flag
                    // true, matches against surfaceName. Without a match, the surface is DARK.
                    if (ah.x_2.d0(((CaptionSurface) candidate).name(), surfaceName, true)) {
                        match = candidate;
                        break;
                    }
                }
                CaptionSurface found = (CaptionSurface) match;
                CaptionSurface surface = found == null ? CaptionSurface.DARK : found;
                float opacity = (float) object.optDouble("opacity", 1.0);
                int lines = object.optInt("lines", 2);
                boolean safeArea = object.optBoolean("safeArea", true);
                result = new CaptionSettings(enabled, surface, opacity, lines, safeArea).normalized();
            } catch (Throwable error) {
                result = a.a_2.s(error);
            }
            return (CaptionSettings) (nd.n_2.a(result) != null ? new CaptionSettings() : result);
        }
        return new CaptionSettings();
    }

    public static String serializeMarkSettings(MarkSettings settings) throws JSONException {
        // Writes normalized values, tagged version 2, under the same key names parseMarkSettings
        // reads, with the position flattened into x and y.
        MarkSettings normalized = settings.normalized();
        JSONObject object = new JSONObject().put("version", 2).put("enabled", normalized.enabled)
                .put("bubbleLines", normalized.bubbleLines).put("notifyReplies", normalized.notifyReplies)
                .put("draggable", normalized.draggable).put("streaming", normalized.streaming)
                .put("commandApproval", normalized.commandApproval).put("markSizeDp", normalized.markSizeDp);
        MarkPosition position = normalized.position;
        return object.put("x", position.x).put("y", position.y).toString();
    }

    public static String serializeCaptionSettings(CaptionSettings settings) throws JSONException {
        CaptionSettings normalized = settings.normalized();
        // Writes version 1 and the surface as its enum name(), which parseCaptionSettings looks up
        // among the CaptionSurface entries when reading it back.
        String json = new JSONObject().put("version", 1).put("enabled", normalized.enabled)
                .put("surface", normalized.surface.name()).put("opacity", normalized.opacity)
                .put("lines", normalized.lines).put("safeArea", normalized.safeArea).toString();
        return json;
    }

    /** 把像素位移换算成相对位置并限制在 0..1 之间 */
    public static float offsetFraction(int extent, float current, float delta) {
        // A non-positive extent, or a non-finite delta, leaves the position at
        // clampFraction(current) and avoids dividing by zero. Example: extent 1000, current 0.5
        // and delta 100 give 0.6; delta 800 gives 1.3 before the bounds 0 and 1 are applied.
        if (extent > 0 && Math.abs(delta) <= Float.MAX_VALUE) {
            float moved = delta / extent + current;
            // A NaN or infinite current makes moved non-finite, and clampFraction(current) then
            // returns 0.
            if (Math.abs(moved) <= Float.MAX_VALUE) {
                return ge.a_2.o(moved, 0.0F, 1.0F);
            }
            return clampFraction(current);
        }
        return clampFraction(current);
    }

    public static final boolean isControlChar(char ch) {
        // True for the C0 controls 0x00 to 0x1F, and for DEL at 0x7F through the C1 range up to
        // 0x9F. 0xA0 and above count as ordinary characters.
        return ch <= '\u001f' || '\u007f' <= ch && ch < '\u00a0';
    }

    public static final OverlayError permissionDeniedError() {
        // The message passes through sanitizeText with a limit of 120 and a shorter fallback text.
        // reduce uses it directly, and reduceState uses it through permissionDeniedFailure.
        OverlayErrorKind kind = OverlayErrorKind.PERMISSION_DENIED;
        return new OverlayError(kind,
                sanitizeText(120, "\u672a\u6388\u4e88\u60ac\u6d6e\u7a97\u6743\u9650\uff08SYSTEM_ALERT_WINDOW\uff09",
                        "\u672a\u6388\u4e88\u60ac\u6d6e\u7a97\u6743\u9650"));
    }

    /**
     * The overlay action bar app.composables.ComposableDispatchLambda kind 14 restarts (state, callbacks, an action,
     * a modifier). Nothing builds that kind and the first commit holds no body for it, so it shows nothing.
     */
    public static final void ActionBar(OverlayState state, OverlayCallbacks callbacks, app.callbacks.ValueSupplier onAction,
            ui.Modifier2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
    }
}
