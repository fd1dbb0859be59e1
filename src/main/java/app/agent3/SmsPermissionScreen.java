/*
 * Draws two Compose bodies picked by the kind field. Kind 0 is a list item: it builds an
 * ExecutionResult from a MaintenanceCode and passes it, with the caller's callbacks, to
 * CheckSpec.card. Kind 1 is the body of a card. It shows one switch row per sensor setting, then
 * an SMS section with a grant status line, a read-SMS switch, a "do not ask again this run" switch
 * and a footer note. The callbacks behind each switch or button are cached through the composer's
 * R/n0 calls and rebuilt only when the values checked for them change. The sensor rows and the SMS
 * section read and write shared holders (e1_2 values and SharedPreferences) that the caller passes
 * in.
 */
package app.agent3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.benchmark.BenchmarkResult;
import app.bridge2.SandboxStartupTask;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ActionRunner;
import app.checks.Preconditions;
import app.compat.IdValidator;
import app.download.CaptureLambda;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.launcher.ClickHandler;
import w.CardScope;
import app.layout.LayoutHelpers;
import w.ModifierChain;
import w.ModifierFactory;
import app.layout.ModifierKt;
import layout.RowLayout;
import app.layout.SizeModifiers;
import app.layout.SizeSpec;
import app.layout.WeightModifier;
import layout.WeightModifiers;
import app.settings2.ContentRenderer;
import app.settings2.DeviceSensorSetting;
import app.settings2.SettingsScreensKt;
import app.settings2.ShareActions;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import app.util.InlineHelpers;

import codec2.ComposeUiNodes;
import codec2.EmitSetter;
import codec2.NodeFactory;
import codec2.NodeSetters;
import codec2.ValueSetter;

import com.ralbetro.mca.ActionCallback;
import com.ralbetro.mca.SensorToggleCallback;

import java.util.Iterator;
import java.util.Map;

import app.npu.qnn.DeviceProfile;

/**
 * One class serves both call sites. Each constructor fixes kind, and apply casts the generic
 * Object fields back to the types that constructor stored.
 */
public final class SmsPermissionScreen implements TernaryFunction {
    /**
     * 0 for the item variant and 1 for the card variant. apply treats any value other than 0 as
     * the card variant.
     */
    public final int kind;
    public final Object context;
    public final Object map;
    /**
     * An e1_2 holder whose getValue() is a Map from sensor id to Boolean in the card variant. In
     * both variants it is handed on to the callbacks that are built.
     */
    public final e1_2 state;
    public final Object preferences;
    public final Object callback;
    public final Object onClose;
    public final Object pending;
    public final Object onToggleAll;
    public final Object enabled;
    public final Object rejected;
    public final Object queryEnabled;

    /**
     * Kind 0 reuses fields named for the card variant. context holds the BenchmarkResult, map the
     * DeviceProfile, preferences onEvent, rejected the MaintenanceCode, and queryEnabled the step
     * function. apply must read each field back under these same pairings.
     */
    public SmsPermissionScreen(BenchmarkResult benchmarkResult, DeviceProfile deviceProfile, ValueSupplier onEvent, MaintenanceCode peerValue, UnaryFunction onStep, ValueSupplier onSuggestedPlan, ValueSupplier onRetry, ValueSupplier onCapture, ValueSupplier onRetryCapture, ValueSupplier onShare, e1_2 isSharing) {
        this.kind = 0;
        this.context = benchmarkResult;
        this.map = deviceProfile;
        this.preferences = onEvent;
        this.rejected = peerValue;
        this.queryEnabled = onStep;
        this.callback = onSuggestedPlan;
        this.onClose = onRetry;
        this.pending = onCapture;
        this.onToggleAll = onRetryCapture;
        this.enabled = onShare;
        this.state = isSharing;
    }

    /**
     * Kind 1 stores each argument in the field of the same name. context and map are read as a
     * Context and a Map of permission results by sensor id, and the three ClickHandlers are passed
     * on to callbacks.
     */
    public SmsPermissionScreen(Context context, Map map, e1_2 state, SharedPreferences preferences, ClickHandler callback, ClickHandler onClose, e1_2 pending, ClickHandler onToggleAll, e1_2 enabled, e1_2 rejected, e1_2 queryEnabled) {
        this.kind = 1;
        this.context = context;
        this.map = map;
        this.state = state;
        this.preferences = preferences;
        this.callback = callback;
        this.onClose = onClose;
        this.pending = pending;
        this.onToggleAll = onToggleAll;
        this.enabled = enabled;
        this.rejected = rejected;
        this.queryEnabled = queryEnabled;
    }

    /**
     * Called with the scope receiver, the Composer and the changed-bits Integer, in that order.
     * The first argument is cast to y.b_2 for kind 0 and to CardScope for kind 1.
     */
    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                BenchmarkResult benchmarkResult = (BenchmarkResult) this.context;
                DeviceProfile deviceProfile = (DeviceProfile) this.map;
                ValueSupplier onEvent = (ValueSupplier) this.preferences;
                MaintenanceCode peerValue = (MaintenanceCode) this.rejected;
                UnaryFunction onStep = (UnaryFunction) this.queryEnabled;
                ValueSupplier onSuggestedPlan = (ValueSupplier) this.callback;
                ValueSupplier onRetry = (ValueSupplier) this.onClose;
                ValueSupplier onCapture = (ValueSupplier) this.pending;
                ValueSupplier onRetryCapture = (ValueSupplier) this.onToggleAll;
                ValueSupplier onShare = (ValueSupplier) this.enabled;
                // The receiver is only checked by ee.l_2.i under the name "$this$item". The body
                // itself does not use it.
                y.b_2 item = (y.b_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", item);
                // changed is false only when bits 0 and 4 of intValue are exactly 0 and 1. For
                // example, 16 & 17 gives 16, so changed is false, while 17 or 0 gives true. The
                // body runs only when U accepts this together with bit 0; otherwise X is called.
                boolean changed = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    boolean noProfile = deviceProfile == null;
                    // The bitwise OR, not ||, makes all three calls run every time, even when an
                    // earlier one already returned true. The callback depends on whether each of
                    // the two inputs is null, not on their contents.
                    boolean invalid = composerImpl.h(benchmarkResult == null) | composerImpl.h(noProfile) | composerImpl.g(onEvent);
                    Object R = composerImpl.R();
                    // A new ActionCallback is made only when invalid is true or the stored value
                    // equals the sentinel l_2.a. Otherwise the object returned by R is reused as
                    // the action.
                    if (invalid || R == androidx.compose.runtime.l_2.a) {
                        ActionCallback actionCallback = new ActionCallback(onEvent, benchmarkResult, deviceProfile, this.state, 6);
                        composerImpl.n0(actionCallback);
                        R = actionCallback;
                    }
                    ValueSupplier onAction = (ValueSupplier) R;
                    // The two booleans record only whether a benchmark result and a device profile
                    // exist. Title, summary, details and steps come straight from the
                    // MaintenanceCode, and the last argument 0 is passed unchanged.
                    CheckSpec.card(new ExecutionResult(peerValue.title, peerValue.summary, peerValue.details, benchmarkResult != null, deviceProfile != null, peerValue.steps), onStep, onSuggestedPlan, onRetry, onCapture, onRetryCapture, onShare, onAction, composer, 0);
                } else {
                    // Reached when U rejects the changed bits, so nothing is emitted in this call.
                    composerImpl.X();
                }
                // Both variants return this same nd.a0_2.a value on every path, skipped or not.
                return nd.a0_2.a;
            }
            default: {
                Context context = (Context) this.context;
                Map map = (Map) this.map;
                SharedPreferences preferences = (SharedPreferences) this.preferences;
                ClickHandler callback = (ClickHandler) this.callback;
                ClickHandler onClose = (ClickHandler) this.onClose;
                e1_2 pending = (e1_2) this.pending;
                ClickHandler onToggleAll = (ClickHandler) this.onToggleAll;
                // enabled, rejected and queryEnabled are stored as e1_2 and viewed as y2_2 here.
                // Only getValue() is called on them in this body, each read as a Boolean.
                y2_2 enabled = (e1_2) this.enabled;
                y2_2 rejected = (e1_2) this.rejected;
                y2_2 queryEnabled = (e1_2) this.queryEnabled;
                CardScope card = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Three alignments are taken once and reused: topAlignment for the button rows,
                // centerAlignment for the switch rows, and startAlignment for every inner column.
                HorizontalAlignment topAlignment = AlignmentSpec.top;
                HorizontalAlignment centerAlignment = AlignmentSpec.centerVertically;
                k1.g startAlignment = AlignmentSpec.start;
                ee.l_2.i("$this$Card", card);
                boolean changed = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    // Outer column with 12 units of padding and 10 units between its children.
                    // Every node below is nested inside it until the final q(true).
                    Modifier2 padded = LayoutHelpers.padding(modifier, 12);
                    ModifierChain columnPolicy = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(10), startAlignment, composer, 6);
                    int columnHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
                    Modifier2 columnModifier = LayoutBuilder.materialize(composer, padded);
                    ComposeUiNodes.companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.nodeFactory;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.setMeasurePolicy, columnPolicy);
                    s_2.P(composer, NodeSetters.setLocalMap, columnLocals);
                    s_2.P(composer, NodeSetters.setKeyHash, Integer.valueOf(columnHash));
                    s_2.L(composer, NodeSetters.applyKeyHash);
                    s_2.P(composer, NodeSetters.setModifier, columnModifier);
                    // Section heading in a fixed weight (y2.k_2.o0). The caption after it uses the
                    // caption style and the secondary colour from the composition locals.
                    TextComposables.text("设备传感器与位置（DSH 能力）", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    z2_2 typographyLocal = LocalTypography.local;
                    u2.m0_2 captionStyle = ((AppColors) composerImpl.k(typographyLocal)).caption;
                    TextComposables.text("默认全部关闭，由你逐项打开。每次请求只读取一次数据，不会持续采集；定位只取最近已知位置，不主动发起新定位以免耗电。", null, ((AppColors2) composerImpl.k(AppColorsLocal.local)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // The sensor loop runs between d0(-1318117911) and the q(false) just after it.
                    // Each row inside the loop then opens and closes its own nodes.
                    composerImpl.d0(-1318117911);
                    // One row per sensor; an enabled sensor without permission adds a warning and two buttons.
                    Iterator iterator = SettingsScreensKt.sensorSpecs.iterator();
                    // empty is assigned before the hasNext test, so after the break it still holds
                    // l_2.a. The SMS section below compares its cached callbacks against it.
                    androidx.compose.runtime.e_2 empty;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        empty = androidx.compose.runtime.l_2.a;
                        if (!hasNext) {
                            break;
                        }
                        DeviceSensorSetting setting = (DeviceSensorSetting) iterator.next();
                        e1_2 state = this.state;
                        // The switch shows on only when the stored map maps this id to
                        // Boolean.TRUE.
                        boolean enabledNow = ee.l_2.e(((Map) state.getValue()).get(setting.id), Boolean.TRUE);
                        // denied checks the permission map passed in, not the stored settings.
                        // granted is just its negation, so only an entry equal to Boolean.FALSE
                        // counts as denied.
                        boolean denied = ee.l_2.e(map.get(setting.id), Boolean.FALSE);
                        boolean granted = !denied;
                        Modifier2 rowModifier = ModifierKt.fillMaxWidth(modifier, 1.0f);
                        // The same 8-unit gap is used for the row spacing and for the button row
                        // inside the warning.
                        float gap = 8;
                        w.s1_2 rowPolicy = RowLayout.rowPolicy(SizeModifiers.spacedBy(gap), centerAlignment, composer, 54);
                        int rowHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                        Modifier2 rowMaterialized = LayoutBuilder.materialize(composer, rowModifier);
                        ComposeUiNodes.companion.getClass();
                        NodeFactory rowFactory = NodeSetters.nodeFactory;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowFactory);
                        } else {
                            composerImpl.q0();
                        }
                        ValueSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        s_2.P(composer, setMeasurePolicy, rowPolicy);
                        ValueSetter setLocalMap = NodeSetters.setLocalMap;
                        s_2.P(composer, setLocalMap, rowLocals);
                        ValueSetter setKeyHash = NodeSetters.setKeyHash;
                        s_2.P(composer, setKeyHash, Integer.valueOf(rowHash));
                        EmitSetter applyKeyHash = NodeSetters.applyKeyHash;
                        s_2.L(composer, applyKeyHash);
                        ValueSetter setModifier = NodeSetters.setModifier;
                        s_2.P(composer, setModifier, rowMaterialized);
                        if (!(1.0f > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the name and note column take the width the
                        // switch does not use.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        ModifierChain textPolicy = ModifierFactory.columnPolicy(SizeModifiers.top, startAlignment, composer, 0);
                        int textHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 textLocals = composerImpl.m();
                        Modifier2 textMaterialized = LayoutBuilder.materialize(composer, weight);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowFactory);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, setMeasurePolicy, textPolicy);
                        s_2.P(composer, setLocalMap, textLocals);
                        // InlineHelpers.updateKeyHash takes the place of the separate setKeyHash
                        // and applyKeyHash calls used for the row above. It is given the same
                        // setters and the column's own hash.
                        InlineHelpers.updateKeyHash(textHash, composer, setKeyHash, composer, applyKeyHash);
                        s_2.P(composer, setModifier, textMaterialized);
                        String name = setting.name;
                        z2_2 typography = LocalTypography.local;
                        TextComposables.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(typography)).title, composer, 0, 0, 131070);
                        String note = setting.note;
                        u2.m0_2 noteStyle = ((AppColors) composerImpl.k(typography)).note;
                        z2_2 colorsLocal = AppColorsLocal.local;
                        TextComposables.text(note, null, ((AppColors2) composerImpl.k(colorsLocal)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                        composerImpl.q(true);
                        // The callback is rebuilt when any of preferences, setting, granted,
                        // callback or onClose changes. state and pending are passed to its
                        // constructor but are not among the checked values.
                        boolean invalid = composerImpl.i(preferences) | composerImpl.g(setting) | composerImpl.h(granted) | composerImpl.i(callback) | composerImpl.i(onClose);
                        Object toggle = composerImpl.R();
                        if (invalid || toggle == empty) {
                            // granted is captured, so flipping the switch on while denied is true
                            // works with the permission result known when the callback was built.
                            toggle = new SensorToggleCallback(setting, granted, callback, onClose, preferences, state, pending);
                            composerImpl.n0(toggle);
                        }
                        // The switch gets only its checked value and callback. The trailing 0 and
                        // 252 are the same as for the SMS switch, while the do-not-ask switch
                        // below passes 244.
                        McaControlsKt.McaSwitch(enabledNow, (UnaryFunction) toggle, null, false, null, null, composer, 0, 252);
                        composerImpl.q(true);
                        // The warning and the two buttons appear only when the switch is on and
                        // the permission map holds FALSE for this id. For example, on with no map
                        // entry shows no warning.
                        if (enabledNow && denied) {
                            composerImpl.d0(2018795056);
                            // The warning text puts the setting's own permissionLabel into the
                            // message, so each sensor names its own permission.
                            String warning = "缺少「" + setting.permissionLabel + "」权限，DSH 读取时会返回未授权。";
                            u2.m0_2 warningStyle = ((AppColors) composerImpl.k(typography)).note;
                            TextComposables.text(warning, null, ((AppColors2) composerImpl.k(colorsLocal)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 0, 0, 131066);
                            w.s1_2 buttonPolicy = RowLayout.rowPolicy(SizeModifiers.spacedBy(gap), topAlignment, composer, 6);
                            int buttonHash = Long.hashCode(composerImpl.T);
                            androidx.compose.runtime.n1_2 buttonLocals = composerImpl.m();
                            Modifier2 buttonMaterialized = LayoutBuilder.materialize(composer, modifier);
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.l(rowFactory);
                            } else {
                                composerImpl.q0();
                            }
                            s_2.P(composer, setMeasurePolicy, buttonPolicy);
                            s_2.P(composer, setLocalMap, buttonLocals);
                            InlineHelpers.updateKeyHash(buttonHash, composer, setKeyHash, composer, applyKeyHash);
                            s_2.P(composer, setModifier, buttonMaterialized);
                            ButtonVariant variant = ButtonVariant.Text;
                            // The request callback carries setting, callback, onClose and pending,
                            // with discriminator 3. It is rebuilt only when setting, callback or
                            // onClose changes.
                            boolean requestInvalid = composerImpl.g(setting) | composerImpl.i(callback) | composerImpl.i(onClose);
                            Object request = composerImpl.R();
                            if (requestInvalid || request == empty) {
                                request = new app.maintenance.ActionCallback(setting, callback, onClose, pending, 3);
                                composerImpl.n0(request);
                            }
                            McaControlsKt.McaButton((ValueSupplier) request, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.sensorRetryContent, composer, 384, 100663296, 262138);
                            // The settings button's callback depends only on context.
                            // SandboxStartupTask with 6 here differs from the 7 used by the SMS
                            // settings button.
                            boolean settingsInvalid = composerImpl.i(context);
                            Object openSettings = composerImpl.R();
                            if (settingsInvalid || openSettings == empty) {
                                openSettings = new SandboxStartupTask(context, 6);
                                composerImpl.n0(openSettings);
                            }
                            McaControlsKt.McaButton((ValueSupplier) openSettings, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.sensorSettingsContent, composer, 384, 100663296, 262138);
                            // q(true) closes the button row and q(false) closes the d0(2018795056)
                            // branch. The else branch below opens a different key and closes it at
                            // once, so both paths stay balanced.
                            composerImpl.q(true);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(2019880986);
                            composerImpl.q(false);
                        }
                    }
                    // Matches the d0(-1318117911) before the loop. After this the column holds the
                    // divider and the SMS section.
                    composerImpl.q(false);
                    // Divider coloured from ThemeProvider.colors, separating the sensor rows from
                    // the SMS section.
                    ThemeProvider.divider(null, 0.0f, ThemeProvider.colors(composer).divider, composer, 0, 3);
                    // The SMS heading uses the same fixed weight and masks as the sensor heading,
                    // and its caption describes the query limits shown to the user.
                    TextComposables.text("短信只读查询（DSH 能力）", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    u2.m0_2 smsCaptionStyle = ThemeProvider.typography(composer).caption;
                    TextComposables.text("只读查询最近短信（最多 20 条），返回号码后 4 位、接收时间和 120 字预览；不发送、不修改、不写日志、不进备份。需要系统「短信」权限，且每次查询仍需确认。", null, ThemeProvider.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smsCaptionStyle, composer, 0, 0, 131066);
                    // The check runs on every composition of this body, so a grant made in system
                    // settings shows up once the card recomposes.
                    boolean smsGranted = IdValidator.checkPermission(context, "android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED;
                    Modifier2 rowModifier = ModifierKt.fillMaxWidth(modifier, 1.0f);
                    float gap = 8;
                    w.s1_2 rowPolicy = RowLayout.rowPolicy(SizeModifiers.spacedBy(gap), centerAlignment, composer, 54);
                    int rowHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                    Modifier2 rowMaterialized = LayoutBuilder.materialize(composer, rowModifier);
                    ComposeUiNodes.companion.getClass();
                    NodeFactory rowFactory = NodeSetters.nodeFactory;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(rowFactory);
                    } else {
                        composerImpl.q0();
                    }
                    ValueSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    s_2.P(composer, setMeasurePolicy, rowPolicy);
                    ValueSetter setLocalMap = NodeSetters.setLocalMap;
                    s_2.P(composer, setLocalMap, rowLocals);
                    ValueSetter setKeyHash = NodeSetters.setKeyHash;
                    s_2.P(composer, setKeyHash, Integer.valueOf(rowHash));
                    EmitSetter applyKeyHash = NodeSetters.applyKeyHash;
                    s_2.L(composer, applyKeyHash);
                    ValueSetter setModifier = NodeSetters.setModifier;
                    s_2.P(composer, setModifier, rowMaterialized);
                    Modifier2 weight = WeightModifiers.weight(1.0f);
                    SizeSpec topArrangement = SizeModifiers.top;
                    ModifierChain textPolicy = ModifierFactory.columnPolicy(topArrangement, startAlignment, composer, 0);
                    int textHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 textLocals = composerImpl.m();
                    Modifier2 textMaterialized = LayoutBuilder.materialize(composer, weight);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(rowFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, setMeasurePolicy, textPolicy);
                    s_2.P(composer, setLocalMap, textLocals);
                    InlineHelpers.updateKeyHash(textHash, composer, setKeyHash, composer, applyKeyHash);
                    s_2.P(composer, setModifier, textMaterialized);
                    TextComposables.text("允许 DSH 读取短信", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeProvider.typography(composer).title, composer, 6, 0, 131070);
                    // The status text and its colour both come from the current grant check:
                    // secondary when granted, warning when not.
                    String status = smsGranted ? "系统权限已授予" : "尚未授予系统「短信」权限";
                    u2.m0_2 statusStyle = ThemeProvider.typography(composer).note;
                    long statusColor;
                    // Each branch reads its colour inside its own d0 key and closes it with
                    // q(false), so the call sequence is the same length either way.
                    if (smsGranted) {
                        composerImpl.d0(-946110393);
                        statusColor = ThemeProvider.colors(composer).secondary;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-946007566);
                        statusColor = ThemeProvider.colors(composer).warning;
                        composerImpl.q(false);
                    }
                    TextComposables.text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    composerImpl.q(true);
                    // The switch is drawn on only if the stored flag is on and READ_SMS is
                    // granted. For example, enabled true but not granted shows off, and granting
                    // later shows on without writing anything.
                    boolean smsSwitchOn = ((Boolean) enabled.getValue()).booleanValue() && smsGranted;
                    // The toggle callback gets preferences, onToggleAll, enabled and rejected,
                    // with discriminator 9. Only preferences and onToggleAll are checked before
                    // reusing it.
                    boolean toggleInvalid = composerImpl.i(preferences) | composerImpl.i(onToggleAll);
                    Object smsToggle = composerImpl.R();
                    if (toggleInvalid || smsToggle == empty) {
                        smsToggle = new CaptureLambda(preferences, onToggleAll, enabled, rejected, 9);
                        composerImpl.n0(smsToggle);
                    }
                    McaControlsKt.McaSwitch(smsSwitchOn, (UnaryFunction) smsToggle, null, false, null, null, composer, 0, 252);
                    composerImpl.q(true);
                    // The warning block is left out only when READ_SMS is granted and rejected is
                    // false. Granted but rejected true still shows it, and so does not granted
                    // with any rejected value.
                    if (smsGranted && !((Boolean) rejected.getValue()).booleanValue()) {
                        composerImpl.d0(2093549795);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(2092848265);
                        u2.m0_2 deniedStyle = ThemeProvider.typography(composer).note;
                        TextComposables.text("短信权限被拒绝或系统未授予：DSH 查询会返回未授权。可重新授权，或到系统设置中打开。", null, ThemeProvider.colors(composer).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, deniedStyle, composer, 6, 0, 131066);
                        w.s1_2 buttonPolicy = RowLayout.rowPolicy(SizeModifiers.spacedBy(gap), topAlignment, composer, 6);
                        int buttonHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 buttonLocals = composerImpl.m();
                        Modifier2 buttonMaterialized = LayoutBuilder.materialize(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowFactory);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, setMeasurePolicy, buttonPolicy);
                        s_2.P(composer, setLocalMap, buttonLocals);
                        InlineHelpers.updateKeyHash(buttonHash, composer, setKeyHash, composer, applyKeyHash);
                        s_2.P(composer, setModifier, buttonMaterialized);
                        ButtonVariant variant = ButtonVariant.Text;
                        // The retry callback pairs onToggleAll with the rejected holder and
                        // discriminator 23. It is rebuilt only when onToggleAll changes.
                        boolean retryInvalid = composerImpl.i(onToggleAll);
                        Object retry = composerImpl.R();
                        if (retryInvalid || retry == empty) {
                            retry = new ActionRunner(23, onToggleAll, rejected);
                            composerImpl.n0(retry);
                        }
                        McaControlsKt.McaButton((ValueSupplier) retry, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.smsRetryContent, composer, 384, 100663296, 262138);
                        boolean settingsInvalid = composerImpl.i(context);
                        Object openSettings = composerImpl.R();
                        if (settingsInvalid || openSettings == empty) {
                            // Discriminator 7 separates this settings action from the 6 used by
                            // the sensor rows. Both are cached on context alone.
                            openSettings = new SandboxStartupTask(context, 7);
                            composerImpl.n0(openSettings);
                        }
                        McaControlsKt.McaButton((ValueSupplier) openSettings, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.smsSettingsContent, composer, 384, 100663296, 262138);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    }
                    // The do-not-ask row is outside the warning branch, so it is always shown,
                    // though its switch may be disabled.
                    Modifier2 askRowModifier = ModifierKt.fillMaxWidth(modifier, 1.0f);
                    w.s1_2 askRowPolicy = RowLayout.rowPolicy(SizeModifiers.spacedBy(gap), centerAlignment, composer, 54);
                    int askRowHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 askRowLocals = composerImpl.m();
                    Modifier2 askRowMaterialized = LayoutBuilder.materialize(composer, askRowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(rowFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, setMeasurePolicy, askRowPolicy);
                    s_2.P(composer, setLocalMap, askRowLocals);
                    InlineHelpers.updateKeyHash(askRowHash, composer, setKeyHash, composer, applyKeyHash);
                    s_2.P(composer, setModifier, askRowMaterialized);
                    Modifier2 askWeight = WeightModifiers.weight(1.0f);
                    ModifierChain askTextPolicy = ModifierFactory.columnPolicy(topArrangement, startAlignment, composer, 0);
                    int askTextHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 askTextLocals = composerImpl.m();
                    Modifier2 askTextMaterialized = LayoutBuilder.materialize(composer, askWeight);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(rowFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, setMeasurePolicy, askTextPolicy);
                    s_2.P(composer, setLocalMap, askTextLocals);
                    InlineHelpers.updateKeyHash(askTextHash, composer, setKeyHash, composer, applyKeyHash);
                    s_2.P(composer, setModifier, askTextMaterialized);
                    TextComposables.text("本次运行内不再询问短信确认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeProvider.typography(composer).title, composer, 6, 0, 131070);
                    u2.m0_2 askNoteStyle = ThemeProvider.typography(composer).note;
                    TextComposables.text("关闭时每次查询都会弹一次确认；重启应用后恢复询问。", null, ThemeProvider.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, askNoteStyle, composer, 6, 0, 131066);
                    composerImpl.q(true);
                    // The checked state comes only from queryEnabled and ignores the grant status.
                    // The switch can therefore show on while it is disabled.
                    boolean skipConfirm = ((Boolean) queryEnabled.getValue()).booleanValue();
                    // The same condition as smsSwitchOn, so this switch can be used only while
                    // reading is both enabled and granted.
                    boolean skipEnabled = ((Boolean) enabled.getValue()).booleanValue() && smsGranted;
                    boolean skipInvalid = composerImpl.i(preferences);
                    Object skipToggle = composerImpl.R();
                    if (skipInvalid || skipToggle == empty) {
                        // Toggling writes through preferences and queryEnabled with discriminator
                        // 0. The enabled flag is not captured, so it does not gate the callback
                        // itself.
                        skipToggle = new ShareActions(0, preferences, queryEnabled);
                        composerImpl.n0(skipToggle);
                    }
                    // skipEnabled is passed as the fourth argument, where the other switches pass
                    // false, and the mask here is 244 instead of 252.
                    McaControlsKt.McaSwitch(skipConfirm, (UnaryFunction) skipToggle, null, skipEnabled, null, null, composer, 0, 244);
                    composerImpl.q(true);
                    u2.m0_2 footerStyle = ThemeProvider.typography(composer).note;
                    // Closing note in the secondary colour. The q(true) after it closes the outer
                    // column opened at the top of the body.
                    TextComposables.text("以上能力只服务于 DSH 官方的设备与短信工具；MCA 自身不会在后台读取它们，也不会上传到任何服务器。", null, ThemeProvider.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 6, 0, 131066);
                    composerImpl.q(true);
                } else {
                    // Skips the whole card body when U rejects the changed bits, so none of the
                    // reads or cached callbacks above are touched.
                    composerImpl.X();
                }
                // Same return value as the item variant, whatever the layout emitted.
                return nd.a0_2.a;
            }
        }
    }
}
