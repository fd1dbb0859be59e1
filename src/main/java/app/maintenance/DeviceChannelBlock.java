/*
 * Renders the ADB part of the device access card as a composable taking a card scope, a composer
 * and change flags. It reads one DshDeviceAccessUiState snapshot and emits, top to bottom: the
 * endpoint input with an optional error line, a row with connect and refresh buttons, a row with
 * disconnect and root auto-configure buttons, an optional root hint, a row with the auto-reconnect
 * switch and its label, an optional retry note, and the pairing section. Each button and the
 * switch is passed a flag that is true only while the state's busy field is null. User actions
 * leave only through the callbacks given to the constructor.
 */
package app.maintenance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.z2_2;

import adb.AdbConnectionKind;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.InputField;
import app.animation.LocalTypography;
import app.animation.SwitchControl;
import app.animation.TextComposables;

import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import app.chat3.ControlAction;

import app.composables.ComposableHolder;

import app.runtime3.StringFormatter;



import checks.ValueChecks;

import codec2.BackgroundPreviewContent;
import codec2.NodeAction;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;

import app.runtime.UnitResult;

import layout.Arrangements;
import layout.CardScope;
import layout.McaButtonScope;
import layout.ModifierKt;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;

import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class DeviceChannelBlock implements TernaryFunction {
    /**
     * Read once at the start of each apply; busy, adbEndpoint, adbEndpointError, retryNote and
     * autoConnect drive this block, and the whole snapshot goes to the pairing section.
     */
    public final DshDeviceAccessUiState state;
    public final UnaryFunction onEndpointChange;
    /**
     * Gates the root auto-configure button together with busy, and decides whether the root hint
     * text appears.
     */
    public final boolean rootGranted;
    public final UnaryFunction onPairingInput;
    public final ValueSupplier onPairingSubmit;
    public final UnaryFunction onRetryAdb;
    public final UnaryFunction onReloadStatus;
    public final ValueSupplier onAutoConnect;
    public final ValueSupplier onRefreshRoot;
    public final ValueSupplier onConnectAdb;
    public final ValueSupplier onRefreshStatus;
    public final ValueSupplier onDisconnect;
    /**
     * Passed unchanged as the first boolean of the root auto-configure button.
     */
    public final boolean rootEnabled;
    /**
     * Handed to the ControlAction with code 26 when the root button's action object is first
     * built.
     */
    public final e1_2 rootState;
    /**
     * Receives toggles of the auto-reconnect switch.
     */
    public final UnaryFunction onNoteChange;

    public DeviceChannelBlock(DshDeviceAccessUiState state, UnaryFunction onEndpointChange, boolean rootGranted, UnaryFunction onPairingInput, ValueSupplier onPairingSubmit, UnaryFunction onRetryAdb, UnaryFunction onReloadStatus, ValueSupplier onAutoConnect, ValueSupplier onRefreshRoot, ValueSupplier onConnectAdb, ValueSupplier onRefreshStatus, ValueSupplier onDisconnect, boolean rootEnabled, e1_2 rootState, UnaryFunction onNoteChange) {
        this.state = state;
        this.onEndpointChange = onEndpointChange;
        this.rootGranted = rootGranted;
        this.onPairingInput = onPairingInput;
        this.onPairingSubmit = onPairingSubmit;
        this.onRetryAdb = onRetryAdb;
        this.onReloadStatus = onReloadStatus;
        this.onAutoConnect = onAutoConnect;
        this.onRefreshRoot = onRefreshRoot;
        this.onConnectAdb = onConnectAdb;
        this.onRefreshStatus = onRefreshStatus;
        this.onDisconnect = onDisconnect;
        this.rootEnabled = rootEnabled;
        this.rootState = rootState;
        this.onNoteChange = onNoteChange;
    }

    @Override
    public Object apply(Object receiver, Object composerObject, Object flags) {
        CardScope cardScope = (CardScope) receiver;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) flags).intValue();
        ValueChecks.requireNotNull("$this$DshDeviceChannelBlock", cardScope);
        // changed is false only when bits 0 and 4 of flags read exactly 0 and 1: flags 16 gives
        // false, while 17 or 0 give true. forceFlag keeps bit 0 alone.
        boolean changed = (intValue & 17) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        BackgroundPreviewContent applier = composerImpl.a;
        // All content is emitted only when U accepts forceFlag and changed; otherwise the else
        // branch calls X and the state is not read.
        if (composerImpl.U(forceFlag, changed)) {
            DshDeviceAccessUiState uiState = this.state;
            String error = uiState.adbEndpointError;
            String retryNote = uiState.retryNote;
            AdbConnectionKind adbConnectionKind = uiState.busy;
            String source = uiState.adbEndpoint;
            // Uses the same null test as the error text below, so the field is marked as erroneous
            // exactly when the message is shown.
            boolean hasError = error != null;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fieldModifier = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
            ComposableHolder label = MaintenanceScreenKt.endpointLabel;
            // The input shows adbEndpoint at full width with endpointLabel as its label, and sends
            // every edit to onEndpointChange.
            InputField.render(source, this.onEndpointChange, fieldModifier, false, false, null, label, null, null, null, null, hasError, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8249272);
            // Both branches call d0 and then q(false), each with its own key, so the call sequence
            // has the same shape whether or not the error line is shown.
            if (error != null) {
                composerImpl.d0(919073099);
                u2.m0_2 errorStyle = ((AppColors) composerImpl.k(LocalTypography.LOCAL)).bodySmall;
                TextComposables.text(error, null, ((AppColors2) composerImpl.k(AppColorsLocal.LOCAL)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(919269577);
                composerImpl.q(false);
            }
            // The same 8 spacing is used by all three rows.
            float spacing = 8;
            SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
            VerticalAlignment topAlignment = AlignmentSpec.TOP;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, topAlignment, composer, 6);
            int hashCode = Long.hashCode(composerImpl.T);
            n1_2 locals = composerImpl.m();
            Modifier2 rowModifier = LayoutBuilder.materialize(composer, modifierCompanion);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            // Each row follows one sequence: g0, then l(nodeFactory) when S is true or q0
            // otherwise, then the measure policy, local map, key hash and modifier setters, then
            // its children, and a closing q(true).
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, Integer.valueOf(hashCode));
            NodeAction applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            androidx.compose.runtime.s_2.L(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            // connecting is true only when busy equals ADB and there is no retry note, so busy ADB
            // with a retry note present gives false. idle is true only when nothing is busy.
            boolean connecting = adbConnectionKind == AdbConnectionKind.ADB && retryNote == null;
            boolean idle = adbConnectionKind == null;
            Modifier2 connectModifier = McaButtonScope.weight(1.0F);
            // The "Connect ADB" button has weight 1.0, like refresh, so the two buttons split the
            // first row evenly; it receives connecting and idle as its two booleans.
            MaintenanceScreenKt.actionButton(6, composer, this.onConnectAdb, "连接 ADB", connectModifier, connecting, idle);
            boolean refreshIdle = adbConnectionKind == null;
            Modifier2 refreshModifier = McaButtonScope.weight(1.0F);
            // The "Refresh status" button always passes false as its first boolean, so only busy
            // affects it.
            MaintenanceScreenKt.actionButton(54, composer, this.onRefreshStatus, "刷新状态", refreshModifier, false, refreshIdle);
            composerImpl.q(true);
            RowMeasurePolicy rowPolicy2 = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), topAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composerImpl.T);
            n1_2 locals2 = composerImpl.m();
            Modifier2 rowModifier2 = LayoutBuilder.materialize(composer, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy2);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, locals2);
            // Rows two and three set the key hash through StringFormatter.setKeyHash, passing the
            // same setKeyHash and applyKeyHash that the first row applies directly.
            StringFormatter.setKeyHash(hashCode2, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier2);
            boolean disconnectIdle = adbConnectionKind == null;
            Modifier2 disconnectModifier = McaButtonScope.weight(1.0F);
            // The "Disconnect" button follows the same pattern as refresh: first boolean false,
            // second true only when nothing is busy.
            MaintenanceScreenKt.actionButton(54, composer, this.onDisconnect, "断开", disconnectModifier, false, disconnectIdle);
            boolean granted = this.rootGranted;
            // Both conditions are needed: with busy null but rootGranted false, connectEnabled is
            // false.
            boolean connectEnabled = adbConnectionKind == null && granted;
            // The ControlAction is built only when R yields l_2.a, and it is then passed to n0;
            // otherwise the object that R returned is used as the button action.
            Object actionData = composerImpl.R();
            if (actionData == androidx.compose.runtime.l_2.a) {
                actionData = new ControlAction(26, this.rootState);
                composerImpl.n0(actionData);
            }
            // The "Auto-configure ADB with Root" button has weight 1.6 against the disconnect
            // button's 1.0, so it gets the larger share of the second row.
            MaintenanceScreenKt.actionButton(3078, composer, (ValueSupplier) actionData, "用 Root 自动配置 ADB", McaButtonScope.weight(1.6F), this.rootEnabled, connectEnabled);
            composerImpl.q(true);
            // The hint appears under the same condition that forces connectEnabled to false; it
            // says that Root must first be probed and granted in the section above.
            if (!granted) {
                composerImpl.d0(920789290);
                z2_2 typographyLocal = LocalTypography.LOCAL;
                ComposerImpl hintComposer = (ComposerImpl) composer;
                u2.m0_2 hintStyle = ((AppColors) hintComposer.k(typographyLocal)).bodySmall;
                TextComposables.text("「用 Root 自动配置」需要先在上方探测 Root 并授权成功。", null, ((AppColors2) hintComposer.k(AppColorsLocal.LOCAL)).hint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(921017481);
                composerImpl.q(false);
            }
            VerticalAlignment centerAlignment = AlignmentSpec.CENTER_VERTICALLY;
            // The third row centres its children vertically, so the switch and its label line up;
            // it passes 54 where the other rows pass 6.
            RowMeasurePolicy rowPolicy3 = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), centerAlignment, composer, 54);
            int hashCode3 = Long.hashCode(composerImpl.T);
            n1_2 locals3 = composerImpl.m();
            Modifier2 rowModifier3 = LayoutBuilder.materialize(composer, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy3);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, locals3);
            StringFormatter.setKeyHash(hashCode3, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier3);
            boolean autoConnectEnabled = uiState.autoConnect.enabled;
            boolean switchIdle = adbConnectionKind == null;
            // The switch shows autoConnect.enabled and sends toggles to onNoteChange; switchIdle
            // is its fifth argument.
            SwitchControl.render(autoConnectEnabled, this.onNoteChange, null, null, switchIdle, null, composer, 0, 108);
            z2_2 typographyLocal2 = LocalTypography.LOCAL;
            ComposerImpl textComposer = (ComposerImpl) composer;
            u2.m0_2 noteStyle = ((AppColors) textComposer.k(typographyLocal2)).bodySmall;
            z2_2 colorsLocal = AppColorsLocal.LOCAL;
            // The label is fixed text describing reconnect delays of 1s, 2s, 4s, 8s and 8s, at
            // most 5 attempts, reset on success. It is not computed from autoConnect.
            TextComposables.text("自动重连（1s → 2s → 4s → 8s → 8s，最多 5 次，成功即重置）", null, ((AppColors2) textComposer.k(colorsLocal)).hint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
            composerImpl.q(true);
            // A non-null retryNote is shown in the notice colour, and the two branches use
            // adjacent d0 keys.
            if (retryNote == null) {
                composerImpl.d0(921747716);
                composerImpl.q(false);
            } else {
                composerImpl.d0(921747717);
                u2.m0_2 retryStyle = ((AppColors) textComposer.k(typographyLocal2)).bodySmall;
                TextComposables.text(retryNote, null, ((AppColors2) textComposer.k(colorsLocal)).notice, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, retryStyle, composer, 0, 0, 131066);
                composerImpl.q(false);
            }
            // The pairing section gets the whole snapshot plus the pairing, retry, reload,
            // auto-connect and root-refresh callbacks; none of them is used elsewhere in this
            // block.
            MaintenanceScreenKt.pairingSection(uiState, this.onPairingInput, this.onPairingSubmit, this.onRetryAdb, this.onReloadStatus, this.onAutoConnect, this.onRefreshRoot, composer, 0);
        } else {
            composerImpl.X();
        }
        return UnitResult.INSTANCE;
    }
}
