/*
 * Packs six different Compose bodies behind one two-argument callback. Each constructor sets kind
 * to a value from 0 to 5 and spreads its arguments over the shared Object and boolean fields.
 * invoke switches on kind, casts those fields back to that kind's types and renders. Kinds 0 and 1
 * hand everything to AgentHomeComponents.renderWorkflowDialog and ErrorMessages.ImageAssetItem.
 * Kinds 2 to 5 build their layouts inline: a header row with a back icon and a text button, a
 * model list for a ComposeHost, a card for one cloud model, and a two-button row for a
 * CloudApiUiState. A field's meaning holds only for the kind its constructor chose, so an instance
 * must be invoked with that kind's arguments: a Composer always, and for kinds 2 to 5 also an
 * Integer of change flags.
 */
package app.agent.ui2;

import java.util.List;

import app.agent4.AgentWorkflowDraftUi;

import app.chat3.AppComponents;
import app.chat3.ChatModelAction;
import app.chat3.ChatModelChoice;
import app.chat3.ComponentFactory;
import app.chat3.ComposeHost;
import app.chat3.ComposeUtilsKt;
import app.chat3.ErrorMessages;
import app.chat3.ImageAssetUiItem;

import app.localapi.Utils;

import app.ui.MultiBlockLambda;

import app.memory.ModelActionContent;

import app.browser2.StateAction;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;

import app.ui2.CloudApiUiState;
import app.ui2.CloudModelUiItem;
import app.ui2.ClearModelAction;
import app.ui2.DownloadComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Implementing app.callbacks.BinaryFunction lets one instance be passed wherever a two-argument
 * function is expected. For every kind, invoke returns the same value, nd.a0_2.a, so callers get
 * no result from it.
 */
public final class ModelSettingsLambda implements app.callbacks.BinaryFunction {

    // Selects which composable body invoke() renders.
    public final int kind;

    /**
     * This field holds the main item of the kind. It is an AgentWorkflowDraftUi for kind 0, an
     * ImageAssetUiItem for 1, the name String for 2, a ComposeHost for 3, a CloudModelUiItem for 4
     * and a CloudApiUiState for 5. invoke casts it to exactly that type, so a mismatch throws
     * ClassCastException.
     */
    public final Object data;
    /**
     * This is not always a selection flag. Kinds 0 and 4 store their editable argument here, while
     * kinds 1, 2, 3 and 5 store their selected argument.
     */
    public final boolean selected;
    /**
     * Kind 0 stores multiplePresets here and kind 4 stores showAddMenu. Kinds 1, 2, 3 and 5 store
     * their editable argument.
     */
    public final boolean editable;
    /**
     * Holds a de.k_2 for kinds 0, 3 and 4, a de.a_2 for kinds 1 and 5, and the type String for
     * kind 2.
     */
    public final Object firstAction;
    /**
     * Holds a de.k_2 for kinds 0 and 4, the caller's k1.q_2 modifier for kind 1, the formatHint
     * String for kind 2, the model List for kind 3 and a de.a_2 for kind 5.
     */
    public final Object secondAction;
    /**
     * Holds a de.a_2 for kinds 0, 1, 2, 3 and 5. For kind 4 it holds the
     * androidx.compose.runtime.e1_2 editing object instead.
     */
    public final Object firstCallback;
    /**
     * Holds a de.a_2 for kinds 0, 1, 2 and 5, a de.n_2 for kind 3, and the requestedSizes String
     * for kind 4.
     */
    public final Object secondCallback;

    /**
     * Builds the kind 5 action row for a cloud API item. invoke shows the buttons wired to onFirst
     * and onSecond when selected is true, and the ones wired to onRefresh and onDelete when it is
     * false.
     */
    public ModelSettingsLambda(boolean selected, de.a_2 onFirst, boolean editable, CloudApiUiState item, de.a_2 onSecond, de.a_2 onRefresh, de.a_2 onDelete) {
        this.kind = 5;
        this.selected = selected;
        this.firstCallback = onFirst;
        this.editable = editable;
        this.data = item;
        this.secondCallback = onSecond;
        this.firstAction = onRefresh;
        this.secondAction = onDelete;
    }

    /**
     * Builds the kind 3 list for host. Elements of models are read as ChatModelChoice.
     * onLoadModels backs the button shown only when the list is empty, and onSelectModel is
     * captured into each row's click object.
     */
    public ModelSettingsLambda(ComposeHost host, boolean selected, List models, de.a_2 onLoadModels, boolean editable, de.k_2 onSelectModel, de.n_2 onConfigDialog) {
        this.kind = 3;
        this.data = host;
        this.selected = selected;
        this.secondAction = models;
        this.firstCallback = onLoadModels;
        this.editable = editable;
        this.firstAction = onSelectModel;
        this.secondCallback = onConfigDialog;
    }

    /**
     * Builds kind 0. The editable argument lands in selected and multiplePresets lands in
     * editable. invoke passes them to renderWorkflowDialog in that same order, so the swap cancels
     * out.
     */
    public ModelSettingsLambda(AgentWorkflowDraftUi draft, boolean editable, boolean multiplePresets, de.k_2 switchPreset, de.k_2 loadPreset, de.a_2 deleteDraft, de.a_2 saveDraft, int kind) {
        this.kind = 0;
        this.data = draft;
        this.selected = editable;
        this.editable = multiplePresets;
        this.firstAction = switchPreset;
        this.secondAction = loadPreset;
        this.firstCallback = deleteDraft;
        this.secondCallback = saveDraft;
    }

    /**
     * Builds kind 1 for an image asset row. invoke hands the fields back to ImageAssetItem in the
     * same order as this constructor's parameters: item, the two flags, onAssetClick, onDelete,
     * onClearOverrides, modifier.
     */
    public ModelSettingsLambda(ImageAssetUiItem item, boolean selected, boolean editable, de.a_2 onAssetClick, de.a_2 onDelete, de.a_2 onClearOverrides, k1.q_2 modifier, int kind) {
        this.kind = 1;
        this.data = item;
        this.selected = selected;
        this.editable = editable;
        this.firstCallback = onAssetClick;
        this.secondCallback = onDelete;
        this.firstAction = onClearOverrides;
        this.secondAction = modifier;
    }

    /**
     * Builds the kind 2 header row. onToggleAvailable becomes the click of the back-icon
     * McaIconButton and onTypeHelp that of the text McaButton. name and type are the two stacked
     * texts, and formatHint goes into the button's label lambda.
     */
    public ModelSettingsLambda(boolean selected, de.a_2 onToggleAvailable, boolean editable, de.a_2 onTypeHelp, String name, String type, String formatHint) {
        this.kind = 2;
        this.selected = selected;
        this.firstCallback = onToggleAvailable;
        this.editable = editable;
        this.secondCallback = onTypeHelp;
        this.data = name;
        this.firstAction = type;
        this.secondAction = formatHint;
    }

    /**
     * Builds the kind 4 card for one cloud model. onDeleteModel and onPatchModel are wrapped in
     * ClearModelAction clicks, and editing feeds the delete icon's StateAction. showAddMenu and
     * requestedSizes go into the primary button's label content.
     */
    public ModelSettingsLambda(CloudModelUiItem item, boolean editable, de.k_2 onDeleteModel, de.k_2 onPatchModel, androidx.compose.runtime.e1_2 editing, boolean showAddMenu, String requestedSizes) {
        this.kind = 4;
        this.data = item;
        this.selected = editable;
        this.firstAction = onDeleteModel;
        this.secondAction = onPatchModel;
        this.firstCallback = editing;
        this.editable = showAddMenu;
        this.secondCallback = requestedSizes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int defaultFlags = 1;
                // obj2 is ignored here. The flags handed to the delegate are whatever s_2.R
                // returns for 1, the same as in kind 1.
                int updatedFlags = androidx.compose.runtime.s_2.R(defaultFlags);
                // The k_2 fields go through de.Adapt.unary and the a_2 fields through
                // de.Adapt.valueSupplier before the call, so the delegate receives the adapted
                // objects rather than the stored fields.
                AgentHomeComponents.renderWorkflowDialog((AgentWorkflowDraftUi) this.data, this.selected, this.editable, de.Adapt.unary((de.k_2) this.firstAction), de.Adapt.unary((de.k_2) this.secondAction), de.Adapt.valueSupplier((de.a_2) this.firstCallback), de.Adapt.valueSupplier((de.a_2) this.secondCallback), (Composer) obj, updatedFlags);
                return nd.a0_2.a;
            }
            case 1: {
                int defaultFlags = 1;
                int updatedFlags = androidx.compose.runtime.s_2.R(defaultFlags);
                // The fields are cast and passed straight through. secondAction is the caller's
                // k1.q_2 modifier, not a callback, and it must stay the last argument before the
                // composer.
                ErrorMessages.ImageAssetItem((ImageAssetUiItem) this.data, this.selected, this.editable, (de.a_2) this.firstCallback, (de.a_2) this.secondCallback, (de.a_2) this.firstAction, (k1.q_2) this.secondAction, (Composer) obj, updatedFlags);
                return nd.a0_2.a;
            }
            case 2: {
                de.a_2 onBack = (de.a_2) this.firstCallback;
                de.a_2 onAction = (de.a_2) this.secondCallback;
                String name = (String) this.data;
                String type = (String) this.firstAction;
                String formatHint = (String) this.secondAction;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // For changed = 2, changed & 3 is 2, so shouldRun is false and forceFlag is 0. For
                // changed = 3, shouldRun is true and forceFlag is 1. U decides from both whether
                // the layout below is emitted. When it declines, only X runs.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                j2.c2_2 applier = composerImpl.a;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    k1.n_2 modifier = k1.n_2.a;
                    k1.q_2 columnModifier = w.c_2.B(w.w1_2.e(modifier, 1.0F), 8, 6);
                    w.d_2 verticalArrangement = w.i_2.c;
                    k1.g horizontalAlignment = k1.b_2.v0;
                    w.v_2 columnPolicy = w.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
                    k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    // Every layout node in this class is opened in the same order. First g0, then
                    // l(nodeFactory) when S is true or q0 when it is false, then the P and L calls
                    // with the j2.g setters for measure policy, local map, key hash, composite
                    // hash and modifier. That order must be kept for each nested node, and each g0
                    // is later matched by one q(true).
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
                    Integer hashKey = columnKeyHash;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, hashKey);
                    j2.d_2 setCompositeHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, setCompositeHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
                    k1.q_2 rowModifier = w.w1_2.i(w.w1_2.e(modifier, 1.0F), 52, 0.0F, 2);
                    k1.h_2 verticalAlignment = k1.b_2.t0;
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                    k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                    // s.z_2.u receives the row's hash with setKeyHash and setCompositeHash in one
                    // call, in place of the separate P and L calls the outer column uses.
                    s.z_2.u(rowKeyHash, composer, setKeyHash, composer, setCompositeHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
                    boolean selected = this.selected;
                    float buttonSize = 48;
                    // The back icon button receives firstCallback and the negation of selected,
                    // with the 48 from buttonSize applied through w.w1_2.p on the bare modifier.
                    McaControlsKt.McaIconButton("返回", onBack, w.w1_2.p(modifier, buttonSize), !selected, false, 0.0F, IconPlateSizes.iconXLargeSize, 0L, 0L, 0L, 0L, 0L,
                            null, false, false, null, AppComponents.backIcon, composer, 390, 1572864, 65456);
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The w.c1_2 built from 1.0F and true is the modifier of the text column. The
                    // column sits between the back button and the text button in the row's child
                    // order.
                    w.c1_2 weightModifier = new w.c1_2(1.0F, true);
                    w.v_2 textColumnPolicy = w.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int textKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 textLocalMap = composerImpl.m();
                    k1.q_2 textMaterialized = k1.a_2.c(composer, weightModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, textColumnPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, textLocalMap);
                    s.z_2.u(textKeyHash, composer, setKeyHash, composer, setCompositeHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, textMaterialized);
                    androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                    ComposerImpl themeComposer = (ComposerImpl) composer;
                    s0.xa_2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) themeComposer.k(localTypography)).h, composer, 0,
                            0, 131070);
                    u2.m0_2 bodyStyle = ((s0.mb_2) themeComposer.k(localTypography)).l_3;
                    // The type text takes style l_3 and color s from the theme, and passes 2 in
                    // the slot where the name text passes 0.
                    s0.xa_2.b(type, null, ((s0.z0_2) themeComposer.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 2, 0,
                            bodyStyle, composer, 0, 24576, 114682);
                    // This q(true) matches the text column's g0. The two q(true) after the button
                    // then close the row and the outer column, in that order.
                    composerImpl.q(true);
                    ButtonVariant textVariant = ButtonVariant.Text;
                    // The button is enabled only when editable is true and selected is false. For
                    // example, editable=true and selected=false gives true, while any selected row
                    // gives false whatever editable is.
                    boolean buttonEnabled = this.editable && !selected;
                    McaControlsKt.McaButton(onAction, w.w1_2.i(modifier, buttonSize, 0.0F, 2), textVariant, null, buttonEnabled, false, 0L, 0L, null, null, null, false,
                            false, null, null, null, 0L, e1.l_2.d(-398607367, new ButtonTextLambda(selected, formatHint, 1), composer), composer, 432,
                            100663296, 262120);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    // When U declines the body, X is the only call. The branch still returns the
                    // same value as the full path.
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                ComposeHost host = (ComposeHost) this.data;
                List models = (List) this.secondAction;
                de.a_2 onLoadModels = (de.a_2) this.firstCallback;
                de.k_2 onSelectModel = (de.k_2) this.firstAction;
                de.n_2 onConfigDialog = (de.n_2) this.secondCallback;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same change-flag test as kind 2: any changed value whose low two bits equal 2
                // makes shouldRun false.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                j2.c2_2 applier = composerImpl.a;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    float horizontalPadding = 10;
                    k1.n_2 modifier = k1.n_2.a;
                    k1.q_2 columnModifier = w.c_2.B(modifier, horizontalPadding, 12);
                    float spacing = 7;
                    w.g arrangement = w.i_2.g(spacing);
                    k1.g horizontalAlignment = k1.b_2.v0;
                    w.v_2 columnPolicy = w.u_2.a(arrangement, horizontalAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
                    k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
                    Integer hashKey = columnKeyHash;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, hashKey);
                    j2.d_2 setCompositeHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, setCompositeHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
                    String title = host.title;
                    k1.q_2 titleModifier = w.c_2.B(modifier, horizontalPadding, 2);
                    androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                    ComposerImpl themeComposer = (ComposerImpl) composer;
                    u2.m0_2 titleStyle = u2.m0_2.b(((s0.mb_2) themeComposer.k(localTypography)).n, 0L, ge.a_2.P(11.5), null, null, 0L, 0L, null,
                            16777213);
                    boolean selected = this.selected;
                    long titleColor;
                    // The title color takes one of two paths. When selected, it is the theme's s
                    // color inside a d0 and q(false) pair. Otherwise replaceGroupColor returns a
                    // fixed color under its own group key. Each path keeps to one group, so the
                    // group structure matches in both states.
                    if (selected) {
                        composerImpl.d0(364102684);
                        titleColor = ((s0.z0_2) themeComposer.k(s0.a1_2.a)).s;
                        composerImpl.q(false);
                    } else {
                        titleColor = ComposeUtilsKt.replaceGroupColor(composerImpl, 364103389, false, 4286613131L);
                    }
                    s0.xa_2.b(title, titleModifier, titleColor, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572912, 0,
                            131000);
                    // An empty list shows a placeholder text and a label button instead of rows.
                    // Each branch opens one d0 group and closes it with q(false) before leaving.
                    if (models.isEmpty()) {
                        composerImpl.d0(-1597565170);
                        // Only ComposeHost.CLOUD gets the cloud wording. Every other host value,
                        // null excluded, gets the local wording.
                        String emptyText = host == ComposeHost.CLOUD ? "暂无云端模型" : "暂无本地模型";
                        k1.q_2 emptyModifier = w.c_2.B(modifier, horizontalPadding, 8);
                        u2.m0_2 emptyStyle = u2.m0_2.b(((s0.mb_2) themeComposer.k(localTypography)).o, 0L, ge.a_2.Q(11), null, null, 0L,
                                ge.a_2.Q(14), null, 16646141);
                        long emptyColor;
                        if (selected) {
                            composerImpl.d0(364119036);
                            emptyColor = ((s0.z0_2) themeComposer.k(s0.a1_2.a)).s;
                            composerImpl.q(false);
                        } else {
                            emptyColor = ComposeUtilsKt.replaceGroupColor(composerImpl, 364119741, false, 4288323750L);
                        }
                        s0.xa_2.b(emptyText, emptyModifier, emptyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0, 131064);
                        // The label button is wired to onLoadModels and is the only clickable
                        // child in the empty state. The value 54 is passed as its last argument.
                        ComponentFactory.McaLabelButton("模型管理", false, onLoadModels, composer, 54);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1596949696);
                        // Rows go into their own column with the same spacing of 7 as the outer
                        // column, opened with the usual g0 sequence.
                        w.v_2 listPolicy = w.u_2.a(w.i_2.g(spacing), horizontalAlignment, composer, 6);
                        int listKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 listLocalMap = composerImpl.m();
                        k1.q_2 listMaterialized = k1.a_2.c(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, listPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, listLocalMap);
                        s.z_2.u(listKeyHash, composer, setKeyHash, composer, setCompositeHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, listMaterialized);
                        // This d0 group wraps the loop and is closed by the q(false) right after
                        // it. The q(true) that follows closes the list column, and the final
                        // q(false) closes the else group.
                        composerImpl.d0(1923949600);
                        // This is an unchecked cast. Any element that is not a ChatModelChoice
                        // throws ClassCastException when the loop reaches it.
                        for (ChatModelChoice choice : (List<ChatModelChoice>) models) {
                            // With editable=false every row is enabled. With editable=true, a row
                            // is enabled only when its choice.loaded is true, so editable=true
                            // with loaded=false gives false.
                            boolean enabled = !this.editable || choice.loaded;
                            // The single | instead of || makes both g calls run for every row,
                            // even when the first already reports a change.
                            boolean keysChanged = composerImpl.g(choice) | composerImpl.g(onSelectModel);
                            Object onClick = composerImpl.R();
                            // A new ChatModelAction is built only when a key changed or R returned
                            // l_2.a, and then n0 stores it. Otherwise the object R returned is
                            // passed on unchanged.
                            if (keysChanged || onClick == androidx.compose.runtime.l_2.a) {
                                onClick = new ChatModelAction(0, choice, onSelectModel);
                                composerImpl.n0(onClick);
                            }
                            // onConfigDialog reaches every row as is. Only the click object
                            // differs per row.
                            ComponentFactory.ModelChoiceItem(choice, enabled, (de.a_2) onClick, onConfigDialog, composer, 0);
                        }
                        composerImpl.q(false);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 4: {
                CloudModelUiItem item = (CloudModelUiItem) this.data;
                de.k_2 onDeleteModel = (de.k_2) this.firstAction;
                de.k_2 onPatchModel = (de.k_2) this.secondAction;
                androidx.compose.runtime.e1_2 editing = (androidx.compose.runtime.e1_2) this.firstCallback;
                String requestedSizes = (String) this.secondCallback;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same change-flag test as kinds 2 and 3.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                j2.c2_2 applier = composerImpl.a;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    float spacing = 10;
                    k1.n_2 modifier = k1.n_2.a;
                    // Nesting here runs outer row, then column, then header row, then, after the
                    // header closes, the actions row inside the same column. The three q(true) at
                    // the end close the actions row, the column and the outer row.
                    k1.q_2 rowModifier = w.c_2.B(modifier, 12, spacing);
                    k1.h_2 centerVertically = k1.b_2.s0;
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(spacing), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                    k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                    Integer hashKey = rowKeyHash;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, hashKey);
                    j2.d_2 setCompositeHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, setCompositeHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
                    k1.q_2 columnModifier = w.w1_2.e(modifier, 1.0F);
                    float columnSpacing = 8;
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.g(columnSpacing), k1.b_2.v0, composer, 6);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
                    k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
                    s.z_2.u(columnKeyHash, composer, setKeyHash, composer, setCompositeHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
                    k1.q_2 headerModifier = w.w1_2.e(modifier, 1.0F);
                    w.g headerArrangement = w.i_2.g(6);
                    k1.h_2 topAlignment = k1.b_2.t0;
                    w.s1_2 headerPolicy = w.r1_2.a(headerArrangement, topAlignment, composer, 54);
                    int headerKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 headerLocalMap = composerImpl.m();
                    k1.q_2 headerMaterialized = k1.a_2.c(composer, headerModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, headerPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, headerLocalMap);
                    s.z_2.u(headerKeyHash, composer, setKeyHash, composer, setCompositeHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, headerMaterialized);
                    String modelId = item.modelId;
                    String modelKind = item.kind;
                    String sizes = item.sizes;
                    String protocol = item.protocolLabel;
                    boolean active = item.active;
                    // The model line is the fixed prefix joined to modelId by Utils.concatTwo. It
                    // is placed on the header row ahead of the active chip.
                    s0.xa_2.b(Utils.concatTwo("模型：", modelId), w.t1_2.a(1.0F), 0L, 0L, y2.k_2.o0, null, 0L, null, 0L,
                            2, false, 1, 0, null, composer, 1572864, 24960, 241596);
                    // An active model gets a chip colored from the theme's a color, with
                    // DownloadComposables.activeBadge as content. An inactive one opens and closes
                    // an empty d0 group, so both cases emit one group.
                    if (active) {
                        composerImpl.d0(-119230517);
                        androidx.compose.runtime.z2_2 chipColors = s0.a1_2.a;
                        long chipColor = ((s0.z0_2) ((ComposerImpl) composer).k(chipColors)).a;
                        s0.r9_2.a(null, b0.e_2.b(999), chipColor, 0L, 0.0F, 0.0F, null, DownloadComposables.activeBadge, composer, 12582912, 121);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-118912705);
                        composerImpl.q(false);
                    }
                    // Closes the header row. The texts and actions that follow go into the
                    // enclosing column.
                    composerImpl.q(true);
                    StringBuilder sb = new StringBuilder("协议：");
                    sb.append(protocol);
                    // The sizes segment is appended only when J0 returns false for sizes.
                    if (!ah.q_2.J0(sizes)) {
                        sb.append(" · 尺寸：");
                        sb.append(sizes);
                    }
                    // The image-input tag needs both a CHAT kind and supportsImageInput. A
                    // non-CHAT model never shows it, whatever the flag says.
                    if (ee.l_2.e(modelKind, "CHAT") && item.supportsImageInput) {
                        sb.append(" · 图片输入");
                    }
                    // The tool-call tag needs three things at once: a CHAT kind, the protocol
                    // label "OpenAI Responses", and supportsToolCalls.
                    if (ee.l_2.e(modelKind, "CHAT") && ee.l_2.e(protocol, "OpenAI Responses") && item.supportsToolCalls) {
                        sb.append(" · 工具调用");
                    }
                    // Take protocol "OpenAI Responses", a sizes value for which J0 is false, kind
                    // "CHAT" and both flags true. The text is then the protocol prefix, then the
                    // sizes segment, then the image tag, then the tool tag, joined by " · ". With
                    // kind "IMAGE" only the protocol and sizes parts remain.
                    final String string = sb.toString();
                    androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                    ComposerImpl themeComposer = (ComposerImpl) composer;
                    u2.m0_2 bodyStyle = ((s0.mb_2) themeComposer.k(localTypography)).l_3;
                    androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
                    s0.xa_2.b(string, null, ((s0.z0_2) themeComposer.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle,
                            composer, 0, 24960, 110586);
                    // The description uses the same text slots as the summary line, including the
                    // 2 and 1 values, but with the smaller o style.
                    String description = item.description;
                    u2.m0_2 smallStyle = ((s0.mb_2) themeComposer.k(localTypography)).o;
                    s0.xa_2.b(description, null, ((s0.z0_2) themeComposer.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composer,
                            0, 24960, 110586);
                    w.s1_2 actionsPolicy = w.r1_2.a(w.i_2.g(columnSpacing), topAlignment, composer, 54);
                    int actionsKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 actionsLocalMap = composerImpl.m();
                    k1.q_2 actionsMaterialized = k1.a_2.c(composer, modifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, actionsPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, actionsLocalMap);
                    s.z_2.u(actionsKeyHash, composer, setKeyHash, composer, setCompositeHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, actionsMaterialized);
                    ButtonVariant primaryVariant = ButtonVariant.Primary;
                    boolean selected = this.selected;
                    // The primary button is enabled only for a selected, inactive model. For
                    // example, selected=true and active=true gives false, and selected=false gives
                    // false whatever active is.
                    boolean primaryEnabled = selected && !active;
                    k1.q_2 primaryModifier = w.t1_2.a(1.0F);
                    float cornerRadius = 999;
                    b0.d_2 primaryShape = b0.e_2.b(cornerRadius);
                    // The click object is rebuilt when onDeleteModel or item changes, with | again
                    // so both g calls run.
                    boolean primaryKeysChanged = composerImpl.g(onDeleteModel) | composerImpl.g(item);
                    Object primaryClick = composerImpl.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (primaryKeysChanged || primaryClick == empty) {
                        // Tag 0 pairs this ClearModelAction with onDeleteModel and item. The
                        // outlined button below uses tag 1 with onPatchModel.
                        primaryClick = new ClearModelAction(onDeleteModel, item, 0);
                        composerImpl.n0(primaryClick);
                    }
                    boolean showAddMenu = this.editable;
                    McaControlsKt.McaButton((de.a_2) primaryClick, primaryModifier, primaryVariant, null, primaryEnabled, false, 0L, 0L, null, null, primaryShape, false, false, null,
                            null, null, 0L, e1.l_2.d(-631383567, new MultiBlockLambda(showAddMenu, item, requestedSizes, 4), composer), composer, 384,
                            100663296, 261096);
                    ButtonVariant outlinedVariant = ButtonVariant.Outlined;
                    k1.q_2 outlinedModifier = w.t1_2.a(1.0F);
                    b0.d_2 outlinedShape = b0.e_2.b(cornerRadius);
                    boolean outlinedKeysChanged = composerImpl.g(onPatchModel) | composerImpl.g(item);
                    Object outlinedClick = composerImpl.R();
                    if (outlinedKeysChanged || outlinedClick == empty) {
                        outlinedClick = new ClearModelAction(onPatchModel, item, 1);
                        composerImpl.n0(outlinedClick);
                    }
                    // The outlined button is enabled by selected alone, unlike the primary button,
                    // which also needs an inactive model. Its label is a ModelActionContent built
                    // from showAddMenu and 18.
                    McaControlsKt.McaButton((de.a_2) outlinedClick, outlinedModifier, outlinedVariant, null, selected, false, 0L, 0L, null, null, outlinedShape, false, false, null,
                            null, null, 0L, e1.l_2.d(1393811098, new ModelActionContent(showAddMenu, 18), composer), composer, 384, 100663296,
                            261096);
                    // The name falls back in steps. It starts from l1 of displayName. If J0 holds
                    // for that, it uses l1 of modelId, and if J0 holds for that too, the fixed
                    // unnamed label.
                    String displayName = ah.q_2.l1(item.displayName).toString();
                    if (ah.q_2.J0(displayName)) {
                        String trimmedId = ah.q_2.l1(item.modelId).toString();
                        displayName = ah.q_2.J0(trimmedId) ? "未命名模型" : trimmedId;
                    }
                    // The delete icon's label text is the fixed delete prefix followed by the name
                    // chosen above, so two models with the same chosen name get the same label.
                    String deleteLabel = "删除云端模型：".concat(displayName);
                    k1.q_2 deleteModifier = w.w1_2.p(modifier, 48);
                    float iconSize = IconPlateSizes.iconMediumSize;
                    long iconTint = ((s0.z0_2) themeComposer.k(localColors)).s;
                    boolean editingChanged = composerImpl.g(editing);
                    Object deleteClick = composerImpl.R();
                    if (editingChanged || deleteClick == empty) {
                        // The delete icon's click is a StateAction built from 7 and editing, keyed
                        // only on editing. It does not call onDeleteModel, which only the primary
                        // button's ClearModelAction wraps.
                        deleteClick = new StateAction(7, editing);
                        composerImpl.n0(deleteClick);
                    }
                    // The delete icon receives selected directly, together with the medium icon
                    // size and the theme's s color as tint.
                    McaControlsKt.McaIconButton(deleteLabel, (de.a_2) deleteClick, deleteModifier, selected, false, 0.0F, iconSize, iconTint, 0L, 0L, 0L, 0L, null, false, false,
                            null, DownloadComposables.deleteIcon, composer, 384, 1572864, 65328);
                    // These three q(true) calls close the actions row, the column and the outer
                    // row, matching the three g0 still open at this point.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                de.a_2 onFirst = (de.a_2) this.firstCallback;
                CloudApiUiState state = (CloudApiUiState) this.data;
                // actionsEnabled is read from state before the U check, so it is read on every
                // invocation, even when X is the only layout call.
                boolean actionsEnabled = state.actionsEnabled;
                de.a_2 onSecond = (de.a_2) this.secondCallback;
                de.a_2 onRefresh = (de.a_2) this.firstAction;
                de.a_2 onDelete = (de.a_2) this.secondAction;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    float spacing = 10;
                    // The row is padded with w.c_2.A and 10, and spaced by the same 10 through
                    // w.i_2.g.
                    k1.q_2 rowModifier = w.c_2.A(k1.n_2.a, spacing);
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(spacing), k1.b_2.t0, composer, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                    k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, rowLocalMap);
                    Integer hashKey = rowKeyHash;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, hashKey);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, rowMaterialized);
                    boolean selected = this.selected;
                    boolean editable = this.editable;
                    // Each branch opens its own d0 key and closes it with q(false). The q(true)
                    // after the branches closes the row.
                    if (selected) {
                        composerImpl.d0(881902128);
                        ButtonVariant outlinedVariant = ButtonVariant.Outlined;
                        k1.q_2 weighted = w.t1_2.a(1.0F);
                        float buttonHeight = 48;
                        k1.q_2 outlinedModifier = w.w1_2.i(weighted, buttonHeight, 0.0F, 2);
                        float cornerRadius = 999;
                        // This call passes a constant false where the other buttons pass their
                        // enabled flag, unlike the primary button next to it.
                        McaControlsKt.McaButton(onFirst, outlinedModifier, outlinedVariant, null, false, false, 0L, 0L, null, null, b0.e_2.b(cornerRadius), false, false,
                                null, null, null, 0L, DownloadComposables.selectedOutlinedLabel, composer, 384, 100663296, 261112);
                        ButtonVariant primaryVariant = ButtonVariant.Primary;
                        // The primary button's flag is editable and state.confirmEnabled together.
                        // For example, editable=true with confirmEnabled=false gives false.
                        boolean primaryEnabled = editable && state.confirmEnabled;
                        // w.t1_2.a gets 1.45F here against 1.0F for the outlined button, and both
                        // buttons get the 48 height through w.w1_2.i.
                        McaControlsKt.McaButton(onSecond, w.w1_2.i(w.t1_2.a(1.45F), buttonHeight, 0.0F, 2), primaryVariant, null, primaryEnabled, false, 0L, 0L, null,
                                null, b0.e_2.b(cornerRadius), false, false, null, null, null, 0L, DownloadComposables.selectedPrimaryLabel, composer, 384,
                                100663296, 261096);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(882696441);
                        ButtonVariant outlinedVariant = ButtonVariant.Outlined;
                        // Both unselected buttons use the same condition, editable &&
                        // actionsEnabled, so they turn on and off together. For example,
                        // editable=true with actionsEnabled=false gives false for both.
                        boolean outlinedEnabled = editable && actionsEnabled;
                        k1.q_2 weighted = w.t1_2.a(1.0F);
                        float buttonHeight = 48;
                        k1.q_2 outlinedModifier = w.w1_2.i(weighted, buttonHeight, 0.0F, 2);
                        float cornerRadius = 999;
                        McaControlsKt.McaButton(onRefresh, outlinedModifier, outlinedVariant, null, outlinedEnabled, false, 0L, 0L, null, null, b0.e_2.b(cornerRadius), false, false, null,
                                null, null, 0L, DownloadComposables.outlinedLabel, composer, 384, 100663296, 261096);
                        ButtonVariant primaryVariant = ButtonVariant.Primary;
                        boolean primaryEnabled = editable && actionsEnabled;
                        McaControlsKt.McaButton(onDelete, w.w1_2.i(w.t1_2.a(1.45F), buttonHeight, 0.0F, 2), primaryVariant, null, primaryEnabled, false, 0L, 0L, null,
                                null, b0.e_2.b(cornerRadius), false, false, null, null, null, 0L, DownloadComposables.primaryLabel, composer, 384,
                                100663296, 261096);
                        composerImpl.q(false);
                    }
                    // Closes the row opened at the top of this branch, after whichever d0 group
                    // ran.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
