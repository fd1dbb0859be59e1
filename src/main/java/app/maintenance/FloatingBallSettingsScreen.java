/*
 * Renders the floating-ball settings panel through Jetpack Compose runtime calls. Mode 0 passes
 * McaDimens.panelShape, a color read from composerImpl.k(a1_2.a) and, as content, a new instance
 * of this class in mode 1 that shares every field. Mode 1 emits a column holding a title row,
 * whose McaButton is given onClick, above a list of switch and stepper rows. Each row reads its
 * value from settingsState (an OverlayUiSnapshot) or bubbleState (an OverlayAppearance) on every
 * pass. Its change callback is reused from composerImpl.R() unless i or g flags viewModel (or
 * context) or onSettingChange, or R yields the l_2.a marker. Some rows appear only when the
 * snapshot's flags allow.
 */
package app.maintenance;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.n1_2;

import app.chat3.ActionRunner;

import app.download.CaptureLambda;
import app.download.ConsoleActionRunner;

import j2.c2_2;

import dsh.model.OverlayAppearance;

import app.overlay.OverlayManager;

import s0.a1_2;
import s0.r9_2;
import s0.xa_2;
import s0.z0_2;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.McaDimens;

import util.HashUtils;

import w.c1_2;
import w.r1_2;
import w.s1_2;
import w.t1_2;
import w.w1_2;

/**
 * Both modes take the composer and an Integer of flags as the two invoke arguments and return
 * nd.a0_2.a; the mode field alone picks which tree is emitted.
 */
public final class FloatingBallSettingsScreen implements app.callbacks.BinaryFunction {
    public final int mode;
    /**
     * Given straight to the title-row button; it is neither wrapped nor cached.
     */
    public final de.a_2 onClick;
    public final OverlayManager viewModel;
    /**
     * Captured by every row callback and by the permission action, and part of each callback's
     * rebuild check.
     */
    public final de.k_2 onSettingChange;
    /**
     * Used only by the action shown while permissionGranted is false, and checked with
     * composerImpl.i before that action is reused.
     */
    public final Context context;
    /**
     * Read through getValue() as an OverlayUiSnapshot each time a row needs it, so every row shows
     * the value current at this pass.
     */
    public final e1_2 settingsState;
    /**
     * Read through getValue() as an OverlayAppearance for the reply-bubble switch, the bubble line
     * count and the drag switch; captured by every row callback except the permission action.
     */
    public final e1_2 bubbleState;

    /**
     * Any mode other than 0 takes the default branch, the same path as mode 1.
     */
    public FloatingBallSettingsScreen(de.a_2 onClick, OverlayManager viewModel, de.k_2 onSettingChange, Context context, e1_2 settingsState, e1_2 bubbleState, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.onSettingChange = onSettingChange;
        this.context = context;
        this.settingsState = settingsState;
        this.bubbleState = bubbleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the Integer are tested: for 2 (binary 10) changed is false
                // and flags is 0; for 3, changed is true and flags is 1. Both values go to U.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, changed)) {
                    // The content argument is a new instance with the same fields in mode 1,
                    // wrapped by e1.l_2.d under the fixed key -1681276095, so mode 1 renders
                    // inside the call mode 0 makes; the color is field p of the z0_2 value from
                    // composerImpl.k(a1_2.a).
                    r9_2.a(w1_2.i(w1_2.e(k1.n_2.a, 1.0F), 0.0F, 620, 1), McaDimens.panelShape, ((z0_2) composerImpl.k(a1_2.a)).p, 0L, 3,
                            0.0F, null, e1.l_2.d(-1681276095, new FloatingBallSettingsScreen(this.onClick, this.viewModel, this.onSettingChange, this.context, this.settingsState, this.bubbleState, 1), composer), composer,
                            12607488, 104);
                } else {
                    // When U returns false, X is called and no content is emitted.
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                c2_2 applier = composerImpl.a;
                if (composerImpl.U(flags, changed)) {
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 paddedModifier = w.c_2.B(modifierCompanion, 18, 14);
                    w.d_2 columnArrangement = w.i_2.c;
                    k1.g columnAlignment = k1.b_2.v0;
                    // Outer column node
                    w.v_2 columnPolicy = w.u_2.a(columnArrangement, columnAlignment, composer, 0);
                    // Each node reads Long.hashCode(composerImpl.T) and composerImpl.m() before g0
                    // and hands both to the setters below; the title, list and status rows repeat
                    // this sequence with their own policy and modifier.
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 columnLocals = composerImpl.m();
                    k1.q_2 columnModifier = k1.a_2.c(composer, paddedModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    // Every node opens with g0 and then either l(nodeFactory) or q0, depending on
                    // S. Each opening is matched later by q(true): the title row right after its
                    // button, the status row after its button, and the list and the outer column
                    // by the two q(true) calls at the end.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    // The setters run in a fixed order: measure policy, locals, key hash,
                    // composite key hash via L, then modifier. Later nodes use s.z_2.u for the two
                    // key-hash steps.
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    j2.e_2 setLocals = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
                    Integer columnKey = columnKeyHash;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, columnKey);
                    j2.d_2 setCompositeKeyHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, setCompositeKeyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                    // Title row node
                    k1.h_2 rowAlignment = k1.b_2.t0;
                    w.b_2 rowArrangement = w.i_2.a;
                    s1_2 rowPolicy = r1_2.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 rowLocals = composerImpl.m();
                    k1.q_2 rowModifier = k1.a_2.c(composer, modifierCompanion);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
                    s.z_2.u(rowKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
                    k1.q_2 titleModifier = t1_2.a(1.0F);
                    u2.m0_2 titleStyle = s0.s_2.u(composer).h;
                    xa_2.b("App 外显示", titleModifier, s0.s_2.t(composer).q, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, titleStyle, composer, 6, 0, 131064);
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    e1.f_2 titleButtonContent = MaintenanceScreenKt.DialogTitle;
                    // The title button is given onClick with content
                    // MaintenanceScreenKt.DialogTitle; it is the only control not cached through R
                    // and n0.
                    McaControlsKt.McaButton(this.onClick, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                            null, 0L, titleButtonContent, composer, 384, 100663296, 262138);
                    // Closes the title row, so the list below is its sibling inside the outer
                    // column.
                    composerImpl.q(true);
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Scrollable settings list node
                    k1.q_2 scrollModifier = q.n_2.z(new c1_2(1.0F, false), q.n_2.v(composer), false, 14);
                    w.v_2 listPolicy = w.u_2.a(w.i_2.g(12), columnAlignment, composer, 6);
                    int listKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 listLocals = composerImpl.m();
                    k1.q_2 listModifier = k1.a_2.c(composer, scrollModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, listPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, listLocals);
                    s.z_2.u(listKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, listModifier);
                    e1_2 settings = this.settingsState;
                    boolean overlayEnabled = ((OverlayUiSnapshot) settings.getValue()).enabled;
                    OverlayManager overlayManager = this.viewModel;
                    // i and g are joined with |, so both run on every pass. The object from R is
                    // reused unless either reports a change or R returns the l_2.a marker; only
                    // then is a new callback built and stored with n0. settings and bubble are
                    // captured but not part of this check. Every cached callback below repeats
                    // this pattern.
                    boolean managerChanged = composerImpl.i(overlayManager);
                    de.k_2 onChange = this.onSettingChange;
                    boolean overlayInputsChanged = managerChanged | composerImpl.g(onChange);
                    Object overlayToggle = composerImpl.R();
                    e1_2 bubble = this.bubbleState;
                    androidx.compose.runtime.e_2 emptyValue = androidx.compose.runtime.l_2.a;
                    if (overlayInputsChanged || overlayToggle == emptyValue) {
                        // Each shared callback class is built with a different trailing int per
                        // row: ToggleActionHandler gets 0 to 4 and ConsoleActionRunner 1 to 4
                        // across this method.
                        overlayToggle = new CaptureLambda(overlayManager, onChange, settings, bubble, 6);
                        composerImpl.n0(overlayToggle);
                    }
                    // Main switch for showing over other apps, bound to the snapshot's enabled
                    // flag.
                    MaintenanceScreenKt.SwitchRowWithSubtitle(54, composer, (de.k_2) overlayToggle, "在其他应用上层显示 DSH",
                            "开启后 DSH 在后台持续运行，回到 DSH 不会重启。",
                            overlayEnabled);
                    // Conditional rows sit in d0/q(false) groups with a distinct key per branch.
                    // The empty else branch still opens and closes its own group, so each pass has
                    // exactly one group here whichever branch runs.
                    if (!((OverlayUiSnapshot) settings.getValue()).permissionGranted) {
                        composerImpl.d0(-892810662);
                        Context appContext = this.context;
                        boolean surfaceInputsChanged = composerImpl.i(appContext) | composerImpl.g(onChange);
                        Object surfaceAction = composerImpl.R();
                        if (surfaceInputsChanged || surfaceAction == emptyValue) {
                            // Only this action captures the Context, so its rebuild check uses
                            // context instead of viewModel; ActionRunner takes 15 as its first
                            // argument.
                            surfaceAction = new ActionRunner(15, appContext, onChange);
                            composerImpl.n0(surfaceAction);
                        }
                        MaintenanceScreenKt.ContentSurface((de.a_2) surfaceAction, composer, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-892692459);
                        composerImpl.q(false);
                    }
                    // While backgroundRunning is true, a row with a status label and a button
                    // backed by ActionCallback mode 2 appears. The row is closed by q(true) and
                    // its group by q(false), in that order.
                    if (((OverlayUiSnapshot) settings.getValue()).backgroundRunning) {
                        composerImpl.d0(-892616168);
                        s1_2 statusRowPolicy = r1_2.a(rowArrangement, rowAlignment, composer, 48);
                        int statusRowKeyHash = Long.hashCode(composerImpl.T);
                        n1_2 statusRowLocals = composerImpl.m();
                        k1.q_2 statusRowModifier = k1.a_2.c(composer, modifierCompanion);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, statusRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, statusRowLocals);
                        s.z_2.u(statusRowKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, statusRowModifier);
                        k1.q_2 statusModifier = t1_2.a(1.0F);
                        u2.m0_2 statusStyle = s0.s_2.u(composer).k;
                        xa_2.b("后台保持运行中", statusModifier, s0.s_2.t(composer).s, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 6, 0, 131064);
                        boolean keepAliveInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                        Object keepAliveAction = composerImpl.R();
                        if (keepAliveInputsChanged || keepAliveAction == emptyValue) {
                            keepAliveAction = new ActionCallback(overlayManager, onChange, settings, bubble, 2);
                            composerImpl.n0(keepAliveAction);
                        }
                        McaControlsKt.McaButton((de.a_2) keepAliveAction, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false,
                                null, null, null, 0L, MaintenanceScreenKt.KeepAliveButtonContent, composer, 384, 100663296, 262138);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-891881003);
                        composerImpl.q(false);
                    }
                    // Called between groups with color slot B: here before the bubble rows, and
                    // again before the top-bar switch.
                    s0.s_2.f(null, 0.0F, s0.s_2.t(composer).B, composer, 0, 3);
                    // Reads notifyReplies from OverlayAppearance, not from the snapshot;
                    // BooleanSettingUpdater mode 1 serves this switch and mode 0 serves the drag
                    // switch.
                    boolean bubbleOnReply = ((OverlayAppearance) bubble.getValue()).notifyReplies;
                    boolean bubbleInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                    Object bubbleToggle = composerImpl.R();
                    if (bubbleInputsChanged || bubbleToggle == emptyValue) {
                        bubbleToggle = new BooleanSettingUpdater(bubble, overlayManager, onChange, 1);
                        composerImpl.n0(bubbleToggle);
                    }
                    MaintenanceScreenKt.SwitchRowWithSubtitle(54, composer, (de.k_2) bubbleToggle, "回复时弹出气泡",
                            "DSH 一轮回答结束后，在悬浮球旁显示开头几句；关闭后只用动效表示正在生成。",
                            bubbleOnReply);
                    // The label is 关闭 for 0, otherwise HashUtils.withSuffix of the count and " 行".
                    // Decrease is enabled above 0 and increase below 5, so the enabled buttons
                    // cover 0 to 5; for 5, only decrease is enabled.
                    String bubbleLinesLabel = ((OverlayAppearance) bubble.getValue()).bubbleLines == 0 ? "关闭"
                            : HashUtils.withSuffix(((OverlayAppearance) bubble.getValue()).bubbleLines, " 行");
                    boolean canDecreaseBubbleLines = ((OverlayAppearance) bubble.getValue()).bubbleLines > 0;
                    boolean canIncreaseBubbleLines = ((OverlayAppearance) bubble.getValue()).bubbleLines < 5;
                    boolean decreaseInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                    Object decreaseBubbleLines = composerImpl.R();
                    if (decreaseInputsChanged || decreaseBubbleLines == emptyValue) {
                        decreaseBubbleLines = new PageStepHandler(bubble, overlayManager, onChange, 0);
                        composerImpl.n0(decreaseBubbleLines);
                    }
                    de.a_2 onDecreaseBubbleLines = (de.a_2) decreaseBubbleLines;
                    boolean increaseInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                    Object increaseBubbleLines = composerImpl.R();
                    if (increaseInputsChanged || increaseBubbleLines == emptyValue) {
                        increaseBubbleLines = new PageStepHandler(bubble, overlayManager, onChange, 1);
                        composerImpl.n0(increaseBubbleLines);
                    }
                    MaintenanceScreenKt.StepperRow("回复气泡行数", bubbleLinesLabel, canDecreaseBubbleLines, canIncreaseBubbleLines, onDecreaseBubbleLines, (de.a_2) increaseBubbleLines, composer, 6);
                    // Streaming switch, bound to the snapshot's streamingEnabled and served by
                    // ToggleActionHandler mode 1.
                    boolean streamingEnabled = ((OverlayUiSnapshot) settings.getValue()).streamingEnabled;
                    boolean streamingInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                    Object streamingToggle = composerImpl.R();
                    if (streamingInputsChanged || streamingToggle == emptyValue) {
                        streamingToggle = new ToggleActionHandler(overlayManager, onChange, settings, bubble, 1);
                        composerImpl.n0(streamingToggle);
                    }
                    MaintenanceScreenKt.SwitchRowWithSubtitle(6, composer, (de.k_2) streamingToggle, "流式上屏",
                            "DSH 生成时把正在写的内容实时显示在悬浮球旁（最多三行）；关闭后只在回答结束时弹一次气泡。",
                            streamingEnabled);
                    s0.s_2.f(null, 0.0F, s0.s_2.t(composer).B, composer, 0, 3);
                    // The top-bar switch is always shown. The rows for line count, opacity,
                    // surface and status-bar placement are emitted only while strip.enabled is
                    // true, read again from the snapshot for that condition.
                    boolean topBarEnabled = ((OverlayUiSnapshot) settings.getValue()).strip.enabled;
                    boolean topBarInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                    Object topBarToggle = composerImpl.R();
                    if (topBarInputsChanged || topBarToggle == emptyValue) {
                        topBarToggle = new ToggleActionHandler(overlayManager, onChange, settings, bubble, 2);
                        composerImpl.n0(topBarToggle);
                    }
                    MaintenanceScreenKt.SwitchRowWithSubtitle(6, composer, (de.k_2) topBarToggle, "顶部流式悬浮条",
                            "在屏幕顶部贴边显示一条歌词式横条（默认关闭）：生成中显示正在写的内容尾部，工具调用显示「▸ 运行命令…」，结束后 6.5 秒淡出；点击返回 DSH，长按打开同一设置面板。",
                            topBarEnabled);
                    if (((OverlayUiSnapshot) settings.getValue()).strip.enabled) {
                        composerImpl.d0(-889495398);
                        // The label is strip.lines with " 行". Decrease is enabled above 1 and
                        // increase below 2, so with 1 only increase is enabled and with 2 only
                        // decrease, covering 1 to 2.
                        String topBarLinesLabel = HashUtils.withSuffix(((OverlayUiSnapshot) settings.getValue()).strip.lines, " 行");
                        boolean canDecreaseTopBarLines = ((OverlayUiSnapshot) settings.getValue()).strip.lines > 1;
                        boolean canIncreaseTopBarLines = ((OverlayUiSnapshot) settings.getValue()).strip.lines < 2;
                        boolean decreaseLinesInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                        Object decreaseTopBarLines = composerImpl.R();
                        if (decreaseLinesInputsChanged || decreaseTopBarLines == emptyValue) {
                            // ConsoleActionRunner takes settings first, unlike the switch
                            // callbacks; it uses 1 and 2 for the line stepper and 3 and 4 for
                            // opacity.
                            decreaseTopBarLines = new ConsoleActionRunner(settings, overlayManager, onChange, bubble, 1);
                            composerImpl.n0(decreaseTopBarLines);
                        }
                        de.a_2 onDecreaseTopBarLines = (de.a_2) decreaseTopBarLines;
                        boolean increaseLinesInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                        Object increaseTopBarLines = composerImpl.R();
                        if (increaseLinesInputsChanged || increaseTopBarLines == emptyValue) {
                            increaseTopBarLines = new ConsoleActionRunner(settings, overlayManager, onChange, bubble, 2);
                            composerImpl.n0(increaseTopBarLines);
                        }
                        MaintenanceScreenKt.StepperRow("条内行数", topBarLinesLabel, canDecreaseTopBarLines, canIncreaseTopBarLines, onDecreaseTopBarLines, (de.a_2) increaseTopBarLines, composer, 6);
                        // The label is opacityPercent with "%", for example 60 gives "60%".
                        // Decrease is enabled above 35 and increase below 100, so at 35 only
                        // increase is enabled.
                        String opacityLabel = HashUtils.withSuffix(((OverlayUiSnapshot) settings.getValue()).strip.opacityPercent, "%");
                        boolean canDecreaseOpacity = ((OverlayUiSnapshot) settings.getValue()).strip.opacityPercent > 35;
                        boolean canIncreaseOpacity = ((OverlayUiSnapshot) settings.getValue()).strip.opacityPercent < 100;
                        boolean decreaseOpacityInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                        Object decreaseOpacity = composerImpl.R();
                        if (decreaseOpacityInputsChanged || decreaseOpacity == emptyValue) {
                            decreaseOpacity = new ConsoleActionRunner(settings, overlayManager, onChange, bubble, 3);
                            composerImpl.n0(decreaseOpacity);
                        }
                        de.a_2 onDecreaseOpacity = (de.a_2) decreaseOpacity;
                        boolean increaseOpacityInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                        Object increaseOpacity = composerImpl.R();
                        if (increaseOpacityInputsChanged || increaseOpacity == emptyValue) {
                            increaseOpacity = new ConsoleActionRunner(settings, overlayManager, onChange, bubble, 4);
                            composerImpl.n0(increaseOpacity);
                        }
                        MaintenanceScreenKt.StepperRow("不透明度", opacityLabel, canDecreaseOpacity, canIncreaseOpacity, onDecreaseOpacity, (de.a_2) increaseOpacity, composer, 6);
                        // strip.surface, an app.overlay.CaptionSurface, is the current choice
                        // passed to ThemeSelector.
                        app.overlay.CaptionSurface checkSpec = ((OverlayUiSnapshot) settings.getValue()).strip.surface;
                        boolean themeInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                        Object themeChange = composerImpl.R();
                        if (themeInputsChanged || themeChange == emptyValue) {
                            // ToggleActionHandler modes 3 and 4 are built with settings first, as
                            // ConsoleActionRunner is, while modes 0 to 2 take viewModel first.
                            themeChange = new ToggleActionHandler(settings, overlayManager, onChange, bubble, 3);
                            composerImpl.n0(themeChange);
                        }
                        MaintenanceScreenKt.ThemeSelector(checkSpec, (de.k_2) themeChange, composer, 0);
                        boolean avoidStatusBar = ((OverlayUiSnapshot) settings.getValue()).strip.safeArea;
                        boolean statusBarInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                        Object statusBarToggle = composerImpl.R();
                        if (statusBarInputsChanged || statusBarToggle == emptyValue) {
                            statusBarToggle = new ToggleActionHandler(settings, overlayManager, onChange, bubble, 4);
                            composerImpl.n0(statusBarToggle);
                        }
                        MaintenanceScreenKt.SwitchRowWithSubtitle(54, composer, (de.k_2) statusBarToggle, "避开状态栏",
                                "开启后横条贴在状态栏下方；关闭则贴屏幕最顶部，适合全屏/刘海屏。",
                                avoidStatusBar);
                        // Closes the strip group; the drag switch and later rows follow whether or
                        // not the strip rows were shown.
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-887070795);
                        composerImpl.q(false);
                    }
                    // Like the reply-bubble switch, this reads bubbleState rather than the
                    // snapshot.
                    boolean dragEnabled = ((OverlayAppearance) bubble.getValue()).draggable;
                    boolean dragInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                    Object dragToggle = composerImpl.R();
                    if (dragInputsChanged || dragToggle == emptyValue) {
                        dragToggle = new BooleanSettingUpdater(bubble, overlayManager, onChange, 0);
                        composerImpl.n0(dragToggle);
                    }
                    MaintenanceScreenKt.SwitchRowWithSubtitle(54, composer, (de.k_2) dragToggle, "允许拖动",
                            "关闭后悬浮球固定在当前位置，避免误触移动。",
                            dragEnabled);
                    // Bound to commandApprovalEnabled. Its subtitle says flagged commands wait for
                    // a one-time allow on the ball, are refused after 30 seconds, and are refused
                    // outright when the switch is off.
                    boolean commandConfirmation = ((OverlayUiSnapshot) settings.getValue()).commandApprovalEnabled;
                    boolean confirmationInputsChanged = composerImpl.i(overlayManager) | composerImpl.g(onChange);
                    Object confirmationToggle = composerImpl.R();
                    if (confirmationInputsChanged || confirmationToggle == emptyValue) {
                        confirmationToggle = new ToggleActionHandler(overlayManager, onChange, settings, bubble, 0);
                        composerImpl.n0(confirmationToggle);
                    }
                    MaintenanceScreenKt.SwitchRowWithSubtitle(6, composer, (de.k_2) confirmationToggle, "命令需要确认",
                            "危险命令会先在悬浮球上弹出确认卡，点「允许一次」才执行（30 秒不选即拒绝）。关闭后这些命令直接拒绝，不会放行。",
                            commandConfirmation);
                    u2.m0_2 hintStyle = s0.s_2.u(composer).o;
                    // Closing hint, colored with slot s and styled with slot o. It takes no
                    // callback and is the last child of the list.
                    xa_2.b("提示：官方 DeepSeek 账号直连的对话不经过 MCA 网关，因此不会弹出回复气泡；本机模型与云模型网关的对话会弹出。",
                            null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                            131066);
                    // The first q(true) closes the settings list; the second closes the outer
                    // column opened at the top.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    // Same as mode 0: when U returns false, only X runs and nd.a0_2.a is still
                    // returned.
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
