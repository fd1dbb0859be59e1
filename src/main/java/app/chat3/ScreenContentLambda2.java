/*
 * Bundles the arguments for one of several Compose screen sections into a single two-argument
 * function object, and draws the chosen section when invoked with a Composer and a change mask.
 * Each constructor stores its inputs in the same seven shared slots and fixes switchIndex. invoke
 * switches on that index, casts the slots back to the types the target expects, and calls one
 * renderer. Three of those renderers live here: a header panel for the assistant in use, an
 * assistant list item, and a support section with optional QR codes. Each follows one shape: an
 * early return guarded by the change mask, then nested layout blocks opened in order and closed in
 * reverse, with text and buttons between them.
 */
package app.chat3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.agent3.SettingsContent;
import app.download.PageUiState;
import app.download.WebEvent;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.maintenance.DshDeviceAccessUiState;
import app.maintenance.DshWorkspaceActions;
import app.maintenance.MaintenanceScreenKt;
import app.settings2.AboutImageIds;
import app.settings2.BooleanStateAction;
import app.settings2.ContentRenderer;
import app.settings2.SettingsScreensKt;
import app.settings2.SettingsUiState;
import app.ui2.DownloadComposables;
import app.ui2.HubFilter;
import app.ui2.ModelHubUiState;
import app.ui2.RecommendationQuery;
import com.ralbetro.mca.AgentPanelLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ScreenContentLambda2 implements Function2 {

    /**
     * Chooses the branch of invoke. Values 0, 1, 3, 4, 6 and 7 are set by the typed constructors,
     * while 2, 5 and any other value come only through the general constructor. Every value
     * outside 0 to 7 falls to the settings-screen branch.
     */
    public final int switchIndex;
    /**
     * Holds a callback in every branch, but which parameter of the target it becomes depends on
     * switchIndex, so its name does not describe its role.
     */
    public final Function onAction;
    /**
     * Untyped slots whose meaning changes per branch: in branch 1, onBack and onSelect carry
     * strings, and in branch 7, state holds the MutableState and extra the Context. Their types
     * are checked only when invoke casts them, so a slot with the wrong type fails there with a
     * ClassCastException, not at construction.
     */
    public final Object state, onConfirm, onBack, extra, onChange, onSelect;

    /**
     * General constructor: stores each argument in the slot of the same name and takes the branch
     * from selector; the int before selector is not stored. Callers must pass objects whose
     * runtime types match the casts of the chosen branch.
     */
    public ScreenContentLambda2(Object state, Function onAction, Function onConfirm, Function onBack, Object extra, Function onChange, Object onSelect, int unused, int selector) {
        switchIndex = selector;
        this.state = state;
        this.onAction = onAction;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.extra = extra;
        this.onChange = onChange;
        this.onSelect = onSelect;
    }

    /**
     * Fixes branch 6, the recommendation list. state and extra hold the query and the filter, and
     * the four Function0 callbacks are passed on in the order onAction, onConfirm, onBack,
     * onChange.
     */
    public ScreenContentLambda2(RecommendationQuery state, HubFilter extra, Function0 onAction, Function0 onConfirm, Function0 onBack, Function0 onChange, k1.q_2 onSelect, int unused) {
        switchIndex = 6;
        this.state = state;
        this.extra = extra;
        this.onAction = onAction;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.onChange = onChange;
        this.onSelect = onSelect;
    }

    /**
     * Fixes branch 1. The two strings land in onBack and onSelect and are read back as the header
     * panel's subtitle and model name. onClear, onPrimary, onDismiss and onBookmarkClick go
     * through onAction, extra, onConfirm and onChange.
     */
    public ScreenContentLambda2(AssistantUiItem state, String subtitle, String modelName, Function0 onClear, u.k_2 onPrimary, Function0 onDismiss, u.k_2 onBookmarkClick) {
        switchIndex = 1;
        this.state = state;
        this.onBack = subtitle;
        this.onSelect = modelName;
        this.onAction = onClear;
        this.extra = onPrimary;
        this.onConfirm = onDismiss;
        this.onChange = onBookmarkClick;
    }

    /**
     * Fixes branch 0. These parameter names do not match those of assistantItem, so follow the
     * slots: unused1 is stored in onAction and becomes assistantItem's onPrimary, onPrimary
     * becomes its onClear, onClear its onDismiss, onDismiss its onViewHistory and onSecondary its
     * onPrimaryAlt.
     */
    public ScreenContentLambda2(AssistantUiItem state, Function0 unused1, u.k_2 onPrimary, Function0 onClear, u.k_2 onBookmarkClick, Function0 onDismiss, u.k_2 onSecondary) {
        switchIndex = 0;
        this.state = state;
        this.onAction = unused1;
        this.extra = onPrimary;
        this.onConfirm = onClear;
        this.onChange = onBookmarkClick;
        this.onBack = onDismiss;
        this.onSelect = onSecondary;
    }

    /**
     * Fixes branch 3, the pairing panel. The three text callbacks sit in extra, onChange and
     * onSelect and reach the panel in that order, after the state and before the two Function0
     * callbacks.
     */
    public ScreenContentLambda2(DshDeviceAccessUiState uiState, Function1 onCurrentLanText, Function0 onClear, Function1 onPairingCodeText, Function1 onDeviceNameText, Function0 onPrimary, Function0 onDismiss, int unused) {
        switchIndex = 3;
        this.state = uiState;
        this.extra = onCurrentLanText;
        this.onAction = onClear;
        this.onChange = onPairingCodeText;
        this.onSelect = onDeviceNameText;
        this.onConfirm = onPrimary;
        this.onBack = onDismiss;
    }

    /**
     * Fixes branch 7, the support section. The Function1 named onAction is stored in onChange, and
     * the last argument goes to onSelect, which supportContent receives as $onDimiss.
     */
    public ScreenContentLambda2(Function0 onClear, MutableState showDonateQr, Function0 onPrimary, Function0 onDismiss, Context context, Function1 onAction, Function0 onOperation) {
        switchIndex = 7;
        this.onAction = onClear;
        this.state = showDonateQr;
        this.onConfirm = onPrimary;
        this.onBack = onDismiss;
        this.extra = context;
        this.onChange = onAction;
        this.onSelect = onOperation;
    }

    /**
     * Fixes branch 4. The web event, page state, workspace actions, modifier and the final
     * callback occupy state, onConfirm, extra, onChange and onSelect, and the trailing int is not
     * stored.
     */
    public ScreenContentLambda2(WebEvent uiState, PageUiState onCurrentLanText, s0.e9_2 onClear, DshWorkspaceActions onPairingCodeText, k1.q_2 onDeviceNameText, Function0 unused1, e1.f_2 onPrimary, int unused2) {
        switchIndex = 4;
        this.state = uiState;
        this.onConfirm = onCurrentLanText;
        this.onBack = onClear;
        this.extra = onPairingCodeText;
        this.onChange = onDeviceNameText;
        this.onAction = unused1;
        this.onSelect = onPrimary;
    }

    /**
     * Runs the branch chosen at construction; arg0 must be the Composer. Branches 0, 1 and 7 unbox
     * arg1 as the change mask and hand it on, so a null arg1 fails there. All other branches
     * ignore arg1 and pass s_2.R of a fixed constant instead. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (switchIndex) {
            case 0:
                Composer $composer = (Composer) arg0;
                int $changed = (Integer) arg1;
            // Reorders the slots into assistantItem's parameter order: state, onAction, extra,
            // onConfirm, onChange, onBack, onSelect.
            assistantItem(
                    (AssistantUiItem)state, (Function0)onAction, (u.k_2)extra, (Function0)onConfirm, (u.k_2)onChange, (Function0)onBack, (u.k_2)onSelect, $composer, $changed);
            return Unit.INSTANCE;
            case 1:
                $composer = (Composer) arg0;
                $changed = (Integer) arg1;
            currentAssistantPanel(
                    (AssistantUiItem)state, (String)onBack, (String)onSelect, (Function0)onAction, (u.k_2)extra, (Function0)onConfirm, (u.k_2)onChange, $composer, $changed);
            return Unit.INSTANCE;
            case 2:
                $composer = (Composer) arg0;
            // Expects the general constructor to have put a ChatHistoryItem in state and Function0
            // values in the five callback slots before onSelect.
            AssistantEditor.renderHistoryItem(
                    (ChatHistoryItem)state, (Function0)onAction, (Function0)onConfirm, (Function0)onBack, (Function0)extra, (Function0)onChange, (k1.q_2)onSelect, $composer, s_2.R(1));
            break;
            case 3:
                $composer = (Composer) arg0;
            MaintenanceScreenKt.PairingPanel(
                    (DshDeviceAccessUiState)state, (Function1)extra, (Function0)onAction, (Function1)onChange, (Function1)onSelect, (Function0)onConfirm, (Function0)onBack, $composer, s_2.R(1));
            break;
            case 4:
                $composer = (Composer) arg0;
            MaintenanceScreenKt.renderer(
                    (WebEvent)state, (PageUiState)onConfirm, (s0.e9_2)onBack, (DshWorkspaceActions)extra, (k1.q_2)onChange, (Function0)onAction, (e1.f_2)onSelect, $composer, s_2.R(1597889));
            break;
            case 5:
                $composer = (Composer) arg0;
            // Expects a ModelHubUiState and five Function1 callbacks; this branch is reachable
            // only through the general constructor.
            DownloadComposables.DownloadPanel(
                    (ModelHubUiState)state, (Function1)onAction, (Function1)onConfirm, (Function1)onBack, (Function1)extra, (Function1)onChange, (k1.q_2)onSelect, $composer, s_2.R(1572865));
            break;
            case 6:
                $composer = (Composer) arg0;
            DownloadComposables.RecommendationList(
                    (RecommendationQuery)state, (HubFilter)extra, (Function0)onAction, (Function0)onConfirm, (Function0)onBack, (Function0)onChange, (k1.q_2)onSelect, $composer, s_2.R(1));
            break;
            case 7:
                $composer = (Composer) arg0;
                $changed = (Integer) arg1;
            supportContent(
                    (Function0)onAction, (MutableState)state, (Function0)onConfirm, (Function0)onBack, (Context)extra, (Function1)onChange, (Function0)onSelect, $composer, $changed);
            return Unit.INSTANCE;
            default:
                $composer = (Composer) arg0;
            // Reached for selector 8 and for any other unlisted index. A wrong selector is
            // therefore not rejected here; it fails on the SettingsUiState cast unless the slots
            // happen to fit.
            SettingsScreensKt.SettingsScreen(
                    (SettingsUiState)state, (Function0)onAction, (Function0)onConfirm, (Function0)onBack, (k1.q_2)extra, (Function0)onChange, (Function0)onSelect, $composer, s_2.R(24577));
            break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Header panel for the assistant in use. Unlike assistantItem, it accepts a null assistant and
     * fills every line from defaults. An outer column holds a heading, then a row of avatar,
     * spacer and an inner column (name, optional subtitle, model line), then two button rows built
     * by ChatButtonsLambda and AgentPanelLambda.
     */
    private static void currentAssistantPanel(AssistantUiItem assistant, String subtitle, String modelName,
            Function0 onPrimary, u.k_2 onClear, Function0 onDismiss, u.k_2 onBookmarkClick, Composer $composer,
            int $changed) {
                // The low two bits of the mask decide whether there is work: a $changed of 2 gives
                // false and 3 gives true, and bit 0 is passed alongside. When U returns false, X
                // is called and nothing else is emitted.
                boolean shouldCompose = ($changed & 3) != 2;
                int changedFlag = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                j2.c2_2 applier = composerImpl.a;
                if (!composerImpl.U(changedFlag, shouldCompose)) {
                    composerImpl.X();
                    return;
                }
                k1.n_2 modifierCompanion = k1.n_2.a;
                k1.q_2 modifier = w.c_2.A(modifierCompanion, 16);
                w.g columnGap = w.i_2.g(10);
                k1.g startAlignment = k1.b_2.v0;
                w.v_2 columnMeasure = w.u_2.a(columnGap, startAlignment, $composer, 6);
                // Long.hashCode folds the 64-bit T into an int by XOR-ing its high and low halves;
                // the result is stored as this block's key.
                int columnKey = Long.hashCode(composerImpl.T);
                n1_2 columnLocals = composerImpl.m();
                k1.q_2 columnMod = k1.a_2.c($composer, modifier);
                j2.f_2 columnFactory = j2.g.b;
                // Opening sequence for a block: g0, then l with the factory when S is true or q0
                // otherwise, then measure, locals, key, init hook and modifier are set in that
                // order. The row and inner column below repeat this, with s.z_2.u covering the key
                // and init steps.
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(columnFactory);
                } else {
                    composerImpl.q0();
                }
                j2.e_2 setColumnMeasure = j2.g.f;
                s_2.P($composer, setColumnMeasure, columnMeasure);
                j2.e_2 setColumnLocals = j2.g.e;
                s_2.P($composer, setColumnLocals, columnLocals);
                j2.e_2 setColumnKey = j2.g.g;
                s_2.P($composer, setColumnKey, Integer.valueOf(columnKey));
                j2.d_2 columnInit = j2.g.h;
                s_2.L($composer, columnInit);
                j2.e_2 setColumnModifier = j2.g.d;
                s_2.P($composer, setColumnModifier, columnMod);

                z2_2 localTypography = s0.nb_2.a;
                u2.m0_2 headerStyle = ((s0.mb_2) composerImpl.k(localTypography)).n;
                z2_2 localColors = s0.a1_2.a;
                // Draws the fixed heading in the color read from the s0.a1_2.a local, using the n
                // style of the typography local.
                s0.xa_2.b("当前助手", null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, headerStyle, $composer, 6, 0, 131066);

                k1.h_2 rowAlignment = k1.b_2.t0;
                w.s1_2 rowMeasure = w.r1_2.a(w.i_2.a, rowAlignment, $composer, 48);
                int rowKey = Long.hashCode(composerImpl.T);
                n1_2 rowLocals = composerImpl.m();
                k1.q_2 rowMod = k1.a_2.c($composer, modifierCompanion);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(columnFactory);
                } else {
                    composerImpl.q0();
                }
                s_2.P($composer, setColumnMeasure, rowMeasure);
                s_2.P($composer, setColumnLocals, rowLocals);
                s.z_2.u(rowKey, $composer, setColumnKey, $composer, columnInit);
                s_2.P($composer, setColumnModifier, rowMod);

                String name;
                // Falls back to the fixed short name when there is no assistant or its name is
                // null; a blank but non-null name is kept as is.
                if (assistant == null || (name = assistant.name) == null) {
                    name = "MCA";
                }
                String avatar;
                if (assistant != null) {
                    avatar = assistant.avatar;
                } else {
                    avatar = null;
                }
                // A null avatar becomes an empty string, and the third argument is true whatever
                // the assistant.
                AssistantEditor.UserAvatar(name, avatar == null ? "" : avatar, true, $composer, 384);
                w.c_2.g($composer, w.w1_2.t(modifierCompanion, 12));

                float insetWeight = 1.0F;
                // With the weight fixed at 1.0 the check passes, so the error call is never
                // reached.
                if (!(insetWeight > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                w.c1_2 rowWeightScope = new w.c1_2(insetWeight, true);
                w.v_2 rowMeasureScope = w.u_2.a(w.i_2.c, startAlignment, $composer, 0);
                int measureKey = Long.hashCode(composerImpl.T);
                n1_2 measureLocals = composerImpl.m();
                k1.q_2 weightMod = k1.a_2.c($composer, rowWeightScope);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(columnFactory);
                } else {
                    composerImpl.q0();
                }
                s_2.P($composer, setColumnMeasure, rowMeasureScope);
                s_2.P($composer, setColumnLocals, measureLocals);
                s.z_2.u(measureKey, $composer, setColumnKey, $composer, columnInit);
                s_2.P($composer, setColumnModifier, weightMod);

                String title;
                // Same null fallback as the avatar name but to a different label. With a null
                // assistant, the avatar gets the short name while the title shows the default
                // assistant label.
                if (assistant == null || (title = assistant.name) == null) {
                    title = "默认助手";
                }
                u2.m0_2 titleStyle = ((s0.mb_2) composerImpl.k(localTypography)).h;
                s0.xa_2.b(title, null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, $composer,
                        1572864, 24960, 110526);

                // Only a non-blank subtitle produces text. Both branches call d0 with their own
                // constant and close with q(false), so the call sequence has the same shape either
                // way.
                if (!StringsKt.isBlank(subtitle)) {
                    composerImpl.d0(863322756);
                    u2.m0_2 subtitleStyle = ((s0.mb_2) composerImpl.k(localTypography)).o;
                    s0.xa_2.b(subtitle, null, ((s0.z0_2) composerImpl.k(localColors)).a, 0L, null, null, 0L, null,
                            0L, 2, false, 1, 0, subtitleStyle, $composer, 0, 24960, 110586);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(863652100);
                    composerImpl.q(false);
                }

                // Model line: the assistant's own non-blank summary, else the given model name, else a default label
                String modelLabel;
                resolved: {
                    if (assistant != null) {
                        modelLabel = assistant.modelSummary;
                        // Trace: a summary of "   " becomes null, so with modelName "X" the label
                        // is "X"; a summary "Y" wins over any modelName; no summary and a null
                        // modelName give the fixed default label. A blank modelName is used as
                        // given.
                        if (StringsKt.isBlank(modelLabel)) {
                            modelLabel = null;
                        }
                        if (modelLabel != null) {
                            break resolved;
                        }
                    }
                    if (modelName == null) {
                        modelLabel = "跟随当前模型";
                    } else {
                        modelLabel = modelName;
                    }
                }
                u2.m0_2 modelStyle = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
                s0.xa_2.b(modelLabel, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L,
                        2, false, 1, 0, modelStyle, $composer, 0, 24960, 110586);
                // These two q(true) calls close the inner column and then the row, the reverse of
                // their opening order.
                composerImpl.q(true);
                composerImpl.q(true);

                float rowSpacing = 8;
                // Both button rows use spacing 8. The first gets ChatButtonsLambda with the
                // assistant and tag 1; the second gets AgentPanelLambda with the assistant, the
                // four callbacks and tag 7.
                w.c_2.b(null, w.i_2.g(rowSpacing), null, null, 0, 0,
                        e1.l_2.d(792359475, new ChatButtonsLambda(assistant, 1), $composer), $composer, 1572912, 61);
                w.c_2.b(null, w.i_2.g(rowSpacing), null, null, 0, 0,
                        e1.l_2.d(-2029336292,
                                new AgentPanelLambda(assistant, onPrimary, onClear, onDismiss, onBookmarkClick, 7),
                                $composer),
                        $composer, 1572912, 61);
                // Closes the outer column opened first; without any one of the three closing calls
                // here and above, a block would stay open.
                composerImpl.q(true);
    }

    /**
     * List-item card for one assistant; assistant must be non-null, since its fields are read
     * without checks. An outer column holds a row (avatar, spacer, inner column of title and
     * description, optional check icon), then a button row from MenuContentLambda2, which receives
     * all six callbacks.
     */
    private static void assistantItem(AssistantUiItem assistant, Function0 onPrimary,
            u.k_2 onClear, Function0 onDismiss, u.k_2 onBookmarkClick, Function0 onViewHistory, u.k_2 onPrimaryAlt,
            Composer $composer, int $changed) {
                boolean shouldCompose = ($changed & 3) != 2;
                int changedFlag = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                j2.c2_2 applier = composerImpl.a;
                if (!composerImpl.U(changedFlag, shouldCompose)) {
                    composerImpl.X();
                    return;
                }
                k1.n_2 modifierCompanion = k1.n_2.a;
                k1.q_2 modifier = w.c_2.A(modifierCompanion, 14);
                float columnInsets = 10;
                w.g columnGap = w.i_2.g(columnInsets);
                k1.g startAlignment = k1.b_2.v0;
                w.v_2 columnMeasure = w.u_2.a(columnGap, startAlignment, $composer, 6);
                int columnKey = Long.hashCode(composerImpl.T);
                n1_2 columnLocals = composerImpl.m();
                k1.q_2 columnMod = k1.a_2.c($composer, modifier);
                j2.f_2 columnFactory = j2.g.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(columnFactory);
                } else {
                    composerImpl.q0();
                }
                j2.e_2 setColumnMeasure = j2.g.f;
                s_2.P($composer, setColumnMeasure, columnMeasure);
                j2.e_2 setColumnLocals = j2.g.e;
                s_2.P($composer, setColumnLocals, columnLocals);
                j2.e_2 setColumnKey = j2.g.g;
                s_2.P($composer, setColumnKey, Integer.valueOf(columnKey));
                j2.d_2 columnInit = j2.g.h;
                s_2.L($composer, columnInit);
                j2.e_2 setColumnModifier = j2.g.d;
                s_2.P($composer, setColumnModifier, columnMod);

                k1.h_2 rowAlignment = k1.b_2.t0;
                w.s1_2 rowMeasure = w.r1_2.a(w.i_2.a, rowAlignment, $composer, 48);
                int rowKey = Long.hashCode(composerImpl.T);
                n1_2 rowLocals = composerImpl.m();
                k1.q_2 rowMod = k1.a_2.c($composer, modifierCompanion);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(columnFactory);
                } else {
                    composerImpl.q0();
                }
                s_2.P($composer, setColumnMeasure, rowMeasure);
                s_2.P($composer, setColumnLocals, rowLocals);
                s.z_2.u(rowKey, $composer, setColumnKey, $composer, columnInit);
                s_2.P($composer, setColumnModifier, rowMod);

                String name = assistant.name;
                // selected drives both the avatar's third argument and whether the trailing check
                // icon is drawn.
                boolean exportJson = assistant.selected;
                AssistantEditor.UserAvatar(name, assistant.avatar, exportJson, $composer, 0);
                // The spacer reuses columnInsets, so the gap after the avatar equals the column's
                // gap of 10.
                w.c_2.g($composer, w.w1_2.t(modifierCompanion, columnInsets));

                float insetWeight = 1.0F;
                if (!(insetWeight > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                w.c1_2 rowWeightScope = new w.c1_2(insetWeight, true);
                w.v_2 rowMeasureScope = w.u_2.a(w.i_2.c, startAlignment, $composer, 0);
                int measureKey = Long.hashCode(composerImpl.T);
                n1_2 measureLocals = composerImpl.m();
                k1.q_2 weightMod = k1.a_2.c($composer, rowWeightScope);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(columnFactory);
                } else {
                    composerImpl.q0();
                }
                s_2.P($composer, setColumnMeasure, rowMeasureScope);
                s_2.P($composer, setColumnLocals, measureLocals);
                s.z_2.u(measureKey, $composer, setColumnKey, $composer, columnInit);
                s_2.P($composer, setColumnModifier, weightMod);

                String title = assistant.name;
                z2_2 localTypography = s0.nb_2.a;
                u2.m0_2 titleStyle = ((s0.mb_2) composerImpl.k(localTypography)).j;
                s0.xa_2.b(title, null, 0L, 0L, y2.k_2.Z, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, $composer,
                        1572864, 24960, 110526);

                // Description falls back to the system prompt, then to a placeholder
                String metaPrimary = assistant.tag;
                // Example: a tag of "" with systemPrompt "Be brief" shows "Be brief"; if both are
                // blank, the fixed placeholder is shown.
                if (StringsKt.isBlank(metaPrimary)) {
                    metaPrimary = assistant.systemPrompt;
                    if (StringsKt.isBlank(metaPrimary)) {
                        metaPrimary = "未设置提示词";
                    }
                }
                u2.m0_2 captionStyle = ((s0.mb_2) composerImpl.k(localTypography)).o;
                z2_2 localColors = s0.a1_2.a;
                s0.xa_2.b(metaPrimary, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null,
                        0L, 2, false, 2, 0, captionStyle, $composer, 0, 24960, 110586);
                // Closes the inner column, so the check icon below becomes a sibling of it inside
                // the row.
                composerImpl.q(true);

                // Same call shape as the subtitle in the header panel: d0 with its own constant,
                // then q(false), with the icon drawn only in the selected branch.
                if (exportJson) {
                    composerImpl.d0(-19193715);
                    s0.d4_2.b(Icons.check, null, null, ((s0.z0_2) composerImpl.k(localColors)).a, $composer, 48, 4);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-19069746);
                    composerImpl.q(false);
                }
                // Closes the row; the button row below is then a child of the outer column, which
                // the last q(true) closes.
                composerImpl.q(true);

                w.g buttonGap = w.i_2.g(8);
                w.c_2.b(w.w1_2.e(modifierCompanion, 1.0F), buttonGap, null, null, 0, 0,
                        e1.l_2.d(330827091,
                                new MenuContentLambda2(assistant, onPrimary, onClear, onDismiss, onBookmarkClick,
                                        onViewHistory, onPrimaryAlt),
                                $composer),
                        $composer, 1572918, 60);
                composerImpl.q(true);
    }

    /**
     * Support section: intro text, a panel built by AgentPanelLambda from the context and wrapped
     * callbacks, a note, a text button given gh, and a toggle button bound to showDonateQr. While
     * that state is true, a row of two QR images and a hint follow. onPrimary is the only
     * Function1; the other three callbacks are wrapped by de.Adapt.valueSupplier.
     */
    private static void supportContent(Function0 gh, MutableState showDonateQr, Function0 accent,
            Function0 chatApp, Context context, Function1 onPrimary, Function0 $onDimiss,
            Composer $composer, int $changed) {
                // Same guard as the other renderers; a mask of 2 skips all content, the QR row
                // included.
                boolean shouldCompose = ($changed & 3) != 2;
                int changedFlag = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                j2.c2_2 applier = composerImpl.a;
                if (!composerImpl.U(changedFlag, shouldCompose)) {
                    composerImpl.X();
                    return;
                }
                k1.n_2 modifierCompanion = k1.n_2.a;
                k1.q_2 modifier = q.n_2.z(w.w1_2.i(modifierCompanion, 0.0F, 560, 1), q.n_2.v($composer), false, 14);
                // chipWidth serves both as the column's gap and as the spacing of the QR row, so
                // changing it moves both.
                float chipWidth = 12;
                w.v_2 chipMeasure = w.u_2.a(w.i_2.g(chipWidth), k1.b_2.v0, $composer, 6);
                int chipKey = Long.hashCode(composerImpl.T);
                n1_2 chipLocals = composerImpl.m();
                k1.q_2 chipMod = k1.a_2.c($composer, modifier);
                j2.f_2 chipLayoutFactory = j2.g.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(chipLayoutFactory);
                } else {
                    composerImpl.q0();
                }
                j2.e_2 setChipMeasure = j2.g.f;
                s_2.P($composer, setChipMeasure, chipMeasure);
                j2.e_2 setChipLocals = j2.g.e;
                s_2.P($composer, setChipLocals, chipLocals);
                j2.e_2 setChipKey = j2.g.g;
                s_2.P($composer, setChipKey, Integer.valueOf(chipKey));
                j2.d_2 chipInit = j2.g.h;
                s_2.L($composer, chipInit);
                j2.e_2 setChipModifier = j2.g.d;
                s_2.P($composer, setChipModifier, chipMod);

                z2_2 localTypography = s0.nb_2.a;
                u2.m0_2 introStyle = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
                z2_2 localColors = s0.a1_2.a;
                s0.xa_2.b(
                        "开源项目的持续维护离不开每一份支持。可以点 Star、分享项目，或前往 GitHub 赞助页支持持续开发。",
                        null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        introStyle, $composer, 6, 0, 131066);

                float qrColumnWidth = 8;
                // Passes tag 13 with the context and the four wrapped callbacks; qrColumnWidth is
                // given for both spacing arguments of the row.
                w.c_2.b(null, w.i_2.g(qrColumnWidth), w.i_2.g(qrColumnWidth), null, 0, 0,
                        e1.l_2.d(-1329798812, new AgentPanelLambda(context, de.Adapt.unary(onPrimary), de.Adapt.valueSupplier(accent), de.Adapt.valueSupplier(chatApp), de.Adapt.valueSupplier($onDimiss), 13),
                                $composer),
                        $composer, 1573296, 57);

                u2.m0_2 noteStyle = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
                s0.xa_2.b(
                        "赞助完全自愿，不影响任何功能。感谢每一份支持！", null,
                        ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        noteStyle, $composer, 6, 0, 131066);

                ButtonVariant textVariant = ButtonVariant.Text;
                // The first text button receives gh as its first argument and the default content
                // renderer as its content.
                McaControlsKt.McaButton(gh, null, textVariant, null, false, false, 0L, 0L, null, null, null, false,
                        false, null, null, null, 0L, ContentRenderer.DEFAULT, $composer, 384, 100663296, 262138);

                // Remembered toggle for the offline QR codes, recreated when the state instance changes
                boolean qrStateChanged = composerImpl.g(showDonateQr);
                Object chatAction = composerImpl.R();
                // When the stored value equals the l_2.a marker, or showDonateQr differs from the
                // last instance seen, a new BooleanStateAction is built and stored with n0.
                // Otherwise the earlier object is reused, so the button gets the same Function0
                // across calls.
                if (qrStateChanged || chatAction == androidx.compose.runtime.l_2.a) {
                    chatAction = new BooleanStateAction(5, showDonateQr);
                    composerImpl.n0(chatAction);
                }
                McaControlsKt.McaButton((Function0) chatAction, null, textVariant, null, false, false, 0L, 0L, null,
                        null, null, false, false, null, null, null, 0L,
                        e1.l_2.d(-2027804969, new SettingsContent(23, showDonateQr), $composer), $composer, 384,
                        100663296, 262138);
                // Unboxes the state value, so the state must hold a Boolean; a null value would
                // throw here. As elsewhere, both branches pair d0 with q(false).
                if ((Boolean) showDonateQr.getValue()) {
                    composerImpl.d0(-170654064);
                    k1.q_2 rowModifier = w.w1_2.e(modifierCompanion, 1.0F);
                    w.s1_2 rowMeasure = w.r1_2.a(w.i_2.g(chipWidth), k1.b_2.s0, $composer, 6);
                    int rowKey = Long.hashCode(composerImpl.T);
                    n1_2 rowLocals = composerImpl.m();
                    k1.q_2 rowMod = k1.a_2.c($composer, rowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(chipLayoutFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P($composer, setChipMeasure, rowMeasure);
                    s_2.P($composer, setChipLocals, rowLocals);
                    s.z_2.u(rowKey, $composer, setChipKey, $composer, chipInit);
                    s_2.P($composer, setChipModifier, rowMod);
                    // Both images get size 48 and the same w.t1_2.a(1.0F) modifier, differing only
                    // in resource and label.
                    ContentRenderer.QrImage(AboutImageIds.about_alipay_qr, 48, $composer, "支付宝",
                            w.t1_2.a(1.0F));
                    ContentRenderer.QrImage(AboutImageIds.about_wechat_qr, 48, $composer, "微信支付",
                            w.t1_2.a(1.0F));
                    // Closes the QR row before the hint, so the hint sits below the images in the
                    // outer column.
                    composerImpl.q(true);
                    u2.m0_2 hintStyle = ((s0.mb_2) composerImpl.k(localTypography)).l_3;
                    s0.xa_2.b("GitHub 访问不稳定时，可直接使用上方离线赞赏码。", null,
                            ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            hintStyle, $composer, 6, 0, 131066);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-169753607);
                    composerImpl.q(false);
                }
                // Closes the outer column, matching the single opening sequence at the top of this
                // method.
                composerImpl.q(true);
    }
}
