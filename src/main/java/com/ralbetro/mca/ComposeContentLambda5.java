/*
 * Packs seven Compose content bodies into one two-argument callback: each constructor stores its
 * inputs in shared Object fields and fixes caseIndex, and invoke casts those fields back and draws
 * the matching UI. Cases 0, 4 and 5 hand everything straight to renderers defined elsewhere. Cases
 * 1, 2, 3 and 6 build their layout inline: an agent workspace home screen, a generated-image
 * request card with a status message and action buttons, an image caption with an optional
 * recreate button, and a play/pause button. The fields are written once in a constructor and only
 * read in invoke, so the constructor used decides both which branch runs and how each slot must be
 * cast.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.q2_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;
import app.agent3.SettingsContent;
import app.agent4.AgentHomeUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.adb.StringResources;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ContentSlot;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.dispatch2.ModifierHelpers;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.inference.ContinuationStatus;
import app.inference.GeneratedImageRequest;
import app.inference.CommitOutcome;
import app.memory.ModelActionContent;

import app.task.SetFactory;
import app.ui.DispatchingLambda;
import app.ui2.DownloadComposables;
import app.ui2.LocalImageModelUiItem;
import app.vscreen.ScreenHandle;
import app.agent6.AgentUtils;
import codec2.ComposeUiNodes;
import j2.c2_2;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;
import codec2.NodeUpdater;
import graphics.ShapeDefaults;
import graphics.TextColors;
import app.chat3.ActionGate;
import app.chat3.AssistantSettingsKt;
import app.chat3.ComposeHost;
import app.chat3.ImageAction;
import app.chat3.ImageActionClick;
import app.chat3.ImageAssetUiItem;
import imagegen.ImageGalleryLambdas;
import app.chat3.ImageGenerationJob;
import imagegen.ImageGridComponents;
import imagegen.ImageReadiness;
import app.chat3.BitmapReadyState;
import java.util.List;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxScope;
import layout.CardScope;
import layout.LayoutHelpers;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.PaddingValues;
import layout.RowMeasurePolicies;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.Spacing;
import measure.BoxMeasurePolicy;
import nodes.NodeUpdates;
import app.video3.SetupPlayerAction;
import text.IntegerParser;
import text.StringUtils;
import ui.Alignment;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import units.MathUtils;
import util.HashUtils;

/** Composable content bodies; {@code caseIndex} selects which one runs. */
public final class ComposeContentLambda5 implements BinaryFunction {
    /**
     * Selects the branch in invoke. Each constructor fixes it: the first to 6 and the others to 0
     * through 5. The default branch serves 6 and would also serve any other value.
     */
    public final int caseIndex;
    /**
     * The six Object slots are shared by every case, and each constructor fills all six in its own
     * order. The matching branch of invoke casts them back, so moving a value to another slot in a
     * constructor without changing its branch either throws ClassCastException or, when two slots
     * hold the same type such as ValueSupplier, silently wires the wrong callback.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Cases 1, 2, 3 and 6 read this to choose or gate content, while cases 0, 4 and 5 pass it
     * straight to their renderer.
     */
    public final boolean flag;
    public final Object sixthArg;

    /**
     * Builds case 6, the play/pause button. The six player state holders go into the slots in
     * argument order, and z later goes to the button.
     */
    public ComposeContentLambda5(e1_2 mutableState, e1_2 mutableState2, q2_2 stateRef, e1_2 mutableState3, q2_2 stateRef2, boolean z, e1_2 mutableState4) {
        this.caseIndex = 6;
        this.firstArg = mutableState;
        this.secondArg = mutableState2;
        this.thirdArg = stateRef;
        this.fourthArg = mutableState3;
        this.fifthArg = stateRef2;
        this.flag = z;
        this.sixthArg = mutableState4;
    }

    /**
     * Builds case 0. The slots follow argument order and the trailing int is not stored; invoke
     * passes its own computed value to the renderer instead.
     */
    public ComposeContentLambda5(boolean z, ContentSlot contentSlot, String str, String str2, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ComposableHolder composableHolder, int i) {
        this.caseIndex = 0;
        this.flag = z;
        this.firstArg = contentSlot;
        this.secondArg = str;
        this.thirdArg = str2;
        this.fourthArg = valueSupplier;
        this.fifthArg = valueSupplier2;
        this.sixthArg = composableHolder;
    }

    /**
     * Builds case 2. The string goes into secondArg and the request into firstArg, the reverse of
     * argument order, and invoke reads them back the same way. The three suppliers become the
     * first, second and optional third button of the action row.
     */
    public ComposeContentLambda5(String str, GeneratedImageRequest generatedImageRequest, ImageGenerationJob imageGenerationJob, boolean z, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3) {
        this.caseIndex = 2;
        this.secondArg = str;
        this.firstArg = generatedImageRequest;
        this.thirdArg = imageGenerationJob;
        this.flag = z;
        this.fourthArg = valueSupplier;
        this.fifthArg = valueSupplier2;
        this.sixthArg = valueSupplier3;
    }

    /**
     * Builds case 1. The header supplier lands in fourthArg, state and actions take secondArg and
     * thirdArg, and sixthArg holds the state holder that the task-list lambda captures.
     */
    public ComposeContentLambda5(Modifier2 modifier2, ValueSupplier valueSupplier, AgentWorkspaceUiState agentWorkspaceUiState, AgentWorkspaceActions agentWorkspaceActions, boolean z, ScreenHandle screenHandle, e1_2 mutableState) {
        this.caseIndex = 1;
        this.firstArg = modifier2;
        this.fourthArg = valueSupplier;
        this.secondArg = agentWorkspaceUiState;
        this.thirdArg = agentWorkspaceActions;
        this.flag = z;
        this.fifthArg = screenHandle;
        this.sixthArg = mutableState;
    }

    /**
     * Builds case 3. binaryFunction goes to fifthArg and the supplier to fourthArg, and invoke
     * reads both from those slots to build the recreate click handler, so the two must move
     * together if either changes.
     */
    public ComposeContentLambda5(ImageAssetUiItem imageAssetUiItem, ImageReadiness imageReadiness, boolean z, ActionGate actionGate, BinaryFunction binaryFunction, ValueSupplier valueSupplier, u.k_2 buttonStyle) {
        this.caseIndex = 3;
        this.firstArg = imageAssetUiItem;
        this.secondArg = imageReadiness;
        this.flag = z;
        this.thirdArg = actionGate;
        this.fifthArg = binaryFunction;
        this.fourthArg = valueSupplier;
        this.sixthArg = buttonStyle;
    }

    /**
     * Builds case 4. The slots are chosen so that invoke, reading third, fifth and then fourth,
     * passes the unary, binary and supplier callbacks to the grid renderer in this constructor's
     * order. The trailing int is not stored.
     */
    public ComposeContentLambda5(ComposeHost composeHost, List list, boolean z, UnaryFunction unaryFunction, BinaryFunction binaryFunction, ValueSupplier valueSupplier, Modifier2 modifier2, int i) {
        this.caseIndex = 4;
        this.firstArg = composeHost;
        this.secondArg = list;
        this.flag = z;
        this.thirdArg = unaryFunction;
        this.fifthArg = binaryFunction;
        this.fourthArg = valueSupplier;
        this.sixthArg = modifier2;
    }

    /**
     * Builds case 5. The four suppliers are spread over the fourth, fifth, second and third slots,
     * and invoke reads them in that same order, so renderModelCard receives them in argument
     * order; for example, valueSupplier3 arrives third by way of secondArg.
     */
    public ComposeContentLambda5(LocalImageModelUiItem localImageModelUiItem, boolean z, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, Modifier2 modifier2, int i) {
        this.caseIndex = 5;
        this.firstArg = localImageModelUiItem;
        this.flag = z;
        this.fourthArg = valueSupplier;
        this.fifthArg = valueSupplier2;
        this.secondArg = valueSupplier3;
        this.thirdArg = valueSupplier4;
        this.sixthArg = modifier2;
    }

    /**
     * Runs the body for caseIndex with obj as the Composer and obj2 as a Number carrying integer
     * flags. Every branch ends by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ContentSlot contentSlot = (ContentSlot) this.firstArg;
                String str = (String) this.secondArg;
                String str2 = (String) this.thirdArg;
                ValueSupplier valueSupplier = (ValueSupplier) this.fourthArg;
                ValueSupplier valueSupplier2 = (ValueSupplier) this.fifthArg;
                ComposableHolder composableHolder = (ComposableHolder) this.sixthArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming number is read but its value is not used here. The renderer is
                // given s_2.R applied to a fixed constant instead, and cases 4 and 5 follow the
                // same pattern with their own constants.
                int updateChangedFlags = s_2.R(1575937);
                // All seven stored values go through unchanged, with flag placed first, ahead of
                // the content slot.
                AppUpdateViewModel.render(this.flag, contentSlot, str, str2, valueSupplier, valueSupplier2, composableHolder, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier2 modifier2 = (Modifier2) this.firstArg;
                ValueSupplier valueSupplier3 = (ValueSupplier) this.fourthArg;
                AgentWorkspaceUiState agentWorkspaceUiState = (AgentWorkspaceUiState) this.secondArg;
                AgentWorkspaceActions agentWorkspaceActions = (AgentWorkspaceActions) this.thirdArg;
                ScreenHandle screenHandle = (ScreenHandle) this.fifthArg;
                e1_2 mutableState = (e1_2) this.sixthArg;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Center is the alignment used below for both the loading box and the empty-state
                // box.
                Alignment alignment = AlignmentSpec.Center;
                // z is false only when the two low bits of intValue are exactly 2: a value of 2 or
                // 6 gives false, while 0, 1 and 3 give true. i keeps just the lowest bit, so 3
                // gives 1 and 2 gives 0. Cases 2, 3 and 6 compute the same pair.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                c2_2 applier = composerImpl.a;
                // The layout below is built only when U accepts these two values. Otherwise the
                // else branch calls X and none of this case's layout code runs.
                if (composerImpl.U(i, z)) {
                    // The outer column fills the available size and paints the theme background
                    // colour, read from AppColorsLocal through k, over a rectangle shape.
                    Modifier2 then = modifier2.then(ModifierKt.fillMaxSize);
                    z2_2 appColorsLocal = AppColorsLocal.INSTANCE;
                    AppColors2 appColors2 = (AppColors2) composerImpl.k(appColorsLocal);
                    long j = appColors2.background;
                    Modifier2 background = ModifierHelpers.background(then, j, ShapeDefaults.RectangleShape);
                    HorizontalAlignment horizontalAlignment = AlignmentSpec.CenterHorizontally;
                    Arrangement arrangement = SizeModifiers.Top;
                    // The same top arrangement and centred horizontal alignment are used again for
                    // the inner home column built below.
                    ModifierChain rememberColumnMeasurePolicy = ModifierFactory.rememberMeasurePolicy(arrangement, horizontalAlignment, composer2, 0);
                    // Long.hashCode folds the 64-bit T into an int by XOR-ing its two halves, so a
                    // T of 0x0000000100000002 gives 3. The result is handed to the node through
                    // the SetCompositeKeyHash setter.
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 recomposeScope = composerImpl.m();
                    Modifier2 materialize = LayoutBuilder.materialize(composer2, background);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeSetters.Constructor;
                    // Node setup keeps one fixed order in every case: g0, then l with the
                    // constructor when S is true or q0 otherwise, then measure policy, update
                    // scope, key hash, apply block and modifier. Each such setup is matched
                    // further down by a q(true).
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    NodeSetter nodeSetter = NodeSetters.SetMeasurePolicy;
                    s_2.P(composer2, nodeSetter, rememberColumnMeasurePolicy);
                    NodeSetter nodeSetter2 = NodeSetters.SetUpdateScope;
                    s_2.P(composer2, nodeSetter2, recomposeScope);
                    Integer num = Integer.valueOf(hashCode);
                    NodeSetter nodeSetter3 = NodeSetters.SetCompositeKeyHash;
                    s_2.P(composer2, nodeSetter3, num);
                    NodeUpdater nodeUpdater = NodeSetters.ApplyBlock;
                    s_2.L(composer2, nodeUpdater);
                    NodeSetter nodeSetter4 = NodeSetters.SetModifier;
                    s_2.P(composer2, nodeSetter4, materialize);
                    // Children are emitted in this order: the header, then the weighted home
                    // column, then AgentContent. The same header supplier is later passed to
                    // AgentContent.
                    AgentHomeComponents.AgentHeader(valueSupplier3, composer2, 0);
                    // Both task lists are read from the home state here, but they are used only by
                    // the task-list lambda in the flag-true branch.
                    AgentHomeUiState agentHomeUiState = agentWorkspaceUiState.home;
                    List list = agentHomeUiState.activeTasks;
                    List list2 = agentHomeUiState.recentTasks;
                    ModifierCompanion modifierCompanion = ModifierCompanion.Instance;
                    // The inner column gets a weight of 1 and the test tag "agent.home", so UI
                    // tests can locate the home area by that tag.
                    Modifier2 homeModifier = StringResources.testTag(ModifierKt.weight(CardScope.align(modifierCompanion), 1.0f), "agent.home");
                    ModifierChain homeMeasurePolicy = ModifierFactory.rememberMeasurePolicy(arrangement, horizontalAlignment, composer2, 0);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    n1_2 recomposeScope2 = composerImpl.m();
                    Modifier2 materialize2 = LayoutBuilder.materialize(composer2, homeModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer2, nodeSetter, homeMeasurePolicy);
                    s_2.P(composer2, nodeSetter2, recomposeScope2);
                    // setKeyHashAndApply receives the hash together with the same key-hash setter
                    // and apply block that the outer column passes to two separate calls.
                    NodeUpdates.setKeyHashAndApply(hashCode2, composer2, nodeSetter3, composer2, nodeUpdater);
                    s_2.P(composer2, nodeSetter4, materialize2);
                    // WorkspaceBanners is the first child of the inner column, ahead of the
                    // optional error chip.
                    AgentHomeComponents.WorkspaceBanners(agentWorkspaceUiState, agentWorkspaceActions, composer2, 0);
                    // A non-null error message shows as a chip whose action is onRetryTasks. Both
                    // branches call d0 with their own key and end with q(false), and the same
                    // shape wraps every optional piece below.
                    String errorMessage = agentHomeUiState.errorMessage;
                    if (errorMessage != null) {
                        composerImpl.d0(-1464089410);
                        AgentHomeComponents.SuggestionChip(errorMessage, agentWorkspaceActions.onRetryTasks, composer2, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1463978895);
                        composerImpl.q(false);
                    }
                    // There are three outcomes, checked in order. Loading with flag false shows
                    // the loading text. Flag false without loading shows EmptyState. Flag true
                    // always shows the task list, even while loading. For example, loading true
                    // with flag true fails both tests and lands in the last branch.
                    if (agentHomeUiState.loading && !this.flag) {
                        composerImpl.d0(-1432695453);
                        Modifier2 align2 = CardScope.align(modifierCompanion);
                        Modifier2 weight = ModifierKt.weight(align2, 1.0f);
                        BoxMeasurePolicy rememberBoxMeasurePolicy = BoxScope.rememberBoxMeasurePolicy(alignment, false);
                        int hashCode3 = Long.hashCode(composerImpl.T);
                        n1_2 recomposeScope3 = composerImpl.m();
                        Modifier2 materialize3 = LayoutBuilder.materialize(composer2, weight);
                        NodeFactory nodeFactory2 = NodeSetters.Constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory2);
                        } else {
                            composerImpl.q0();
                        }
                        NodeSetter nodeSetter5 = NodeSetters.SetMeasurePolicy;
                        s_2.P(composer2, nodeSetter5, rememberBoxMeasurePolicy);
                        NodeSetter nodeSetter6 = NodeSetters.SetUpdateScope;
                        s_2.P(composer2, nodeSetter6, recomposeScope3);
                        NodeSetter nodeSetter7 = NodeSetters.SetCompositeKeyHash;
                        NodeUpdater nodeUpdater2 = NodeSetters.ApplyBlock;
                        NodeUpdates.setKeyHashAndApply(hashCode3, composer2, nodeSetter7, composer2, nodeUpdater2);
                        NodeSetter nodeSetter8 = NodeSetters.SetModifier;
                        s_2.P(composer2, nodeSetter8, materialize3);
                        // The loading text, Chinese for "Loading tasks…", uses the typography's
                        // bodyStyle and the theme's secondary colour inside a box aligned by
                        // Center.
                        z2_2 typographyLocal = LocalTypography.INSTANCE;
                        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                        AppColors appColors = (AppColors) composerImpl2.k(typographyLocal);
                        u2.m0_2 textStyle = appColors.bodyStyle;
                        AppColors2 appColors22 = (AppColors2) composerImpl2.k(appColorsLocal);
                        TextComposables.Text("正在载入任务…", null, appColors22.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 131066);
                        // The q(true) matches this branch's g0 for the box and the q(false)
                        // matches its opening d0; the empty-state branch closes with the same
                        // pair.
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else if (!this.flag) {
                        composerImpl.d0(-1432680652);
                        Modifier2 align3 = CardScope.align(modifierCompanion);
                        Modifier2 weight2 = ModifierKt.weight(align3, 1.0f);
                        BoxMeasurePolicy rememberBoxMeasurePolicy2 = BoxScope.rememberBoxMeasurePolicy(alignment, false);
                        int hashCode4 = Long.hashCode(composerImpl.T);
                        n1_2 recomposeScope4 = composerImpl.m();
                        Modifier2 materialize4 = LayoutBuilder.materialize(composer2, weight2);
                        NodeFactory nodeFactory3 = NodeSetters.Constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory3);
                        } else {
                            composerImpl.q0();
                        }
                        NodeSetter nodeSetter9 = NodeSetters.SetMeasurePolicy;
                        s_2.P(composer2, nodeSetter9, rememberBoxMeasurePolicy2);
                        NodeSetter nodeSetter10 = NodeSetters.SetUpdateScope;
                        s_2.P(composer2, nodeSetter10, recomposeScope4);
                        NodeSetter nodeSetter11 = NodeSetters.SetCompositeKeyHash;
                        NodeUpdater nodeUpdater3 = NodeSetters.ApplyBlock;
                        NodeUpdates.setKeyHashAndApply(hashCode4, composer2, nodeSetter11, composer2, nodeUpdater3);
                        NodeSetter nodeSetter12 = NodeSetters.SetModifier;
                        s_2.P(composer2, nodeSetter12, materialize4);
                        // EmptyState takes the int first and the composer second, unlike the other
                        // helpers called here.
                        AgentHomeComponents.EmptyState(0, composer2);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1463079988);
                        Modifier2 align4 = CardScope.align(modifierCompanion);
                        Modifier2 weight3 = ModifierKt.weight(align4, 1.0f);
                        float f = 20;
                        PaddingValues paddingValues = new PaddingValues(f, 4, f, 16);
                        Spacing spacing2 = SizeModifiers.spacedBy(8);
                        // The task-list lambda is rebuilt when any g check on the two lists or on
                        // the actions reports true, or when R returns l_2.a; otherwise the value
                        // from R is passed on as it is. The lambda captures both lists, sixthArg's
                        // state holder and the actions, and the trailing 19 is handed to
                        // DispatchingLambda unchanged.
                        boolean changed = composerImpl.g(list) | composerImpl.g(agentWorkspaceActions) | composerImpl.g(list2);
                        Object rememberedValue = composerImpl.R();
                        if (changed || rememberedValue == l_2.a) {
                            rememberedValue = new DispatchingLambda(list, list2, mutableState, agentWorkspaceActions, 19);
                            composerImpl.n0(rememberedValue);
                        }
                        // The screen handle from fifthArg goes to ToolSettingsBox together with
                        // the padding and 8 spacing built above, and the remembered value is cast
                        // to UnaryFunction for its lambda argument.
                        AgentUtils.ToolSettingsBox(weight3, screenHandle, paddingValues, spacing2, null, null, false, null, (UnaryFunction) rememberedValue, composer2, 24576, 488);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                    // AgentContent comes after the inner column's q(true), so it is a sibling of
                    // the home column inside the outer column.
                    AgentScreens.AgentContent(agentWorkspaceUiState, agentWorkspaceActions, valueSupplier3, composer2, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) this.secondArg;
                GeneratedImageRequest generatedImageRequest = (GeneratedImageRequest) this.firstArg;
                ImageGenerationJob imageGenerationJob = (ImageGenerationJob) this.thirdArg;
                ValueSupplier valueSupplier4 = (ValueSupplier) this.fourthArg;
                ValueSupplier valueSupplier5 = (ValueSupplier) this.fifthArg;
                ValueSupplier valueSupplier6 = (ValueSupplier) this.sixthArg;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                c2_2 applier2 = composerImpl3.a;
                if (composerImpl3.U(i2, z2)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.Instance;
                    // The card is a column padded 14 and 12, with 4 spacing and centred children.
                    Modifier2 padded = LayoutHelpers.padding(modifierCompanion2, 14, 12);
                    ModifierChain rememberColumnMeasurePolicy2 = ModifierFactory.rememberMeasurePolicy(SizeModifiers.spacedBy(4), AlignmentSpec.CenterHorizontally, composer3, 6);
                    int hashCode5 = Long.hashCode(composerImpl3.T);
                    n1_2 recomposeScope5 = composerImpl3.m();
                    Modifier2 materialize5 = LayoutBuilder.materialize(composer3, padded);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeFactory nodeFactory4 = NodeSetters.Constructor;
                    composerImpl3.g0();
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory4);
                    } else {
                        composerImpl3.q0();
                    }
                    NodeSetter nodeSetter13 = NodeSetters.SetMeasurePolicy;
                    s_2.P(composer3, nodeSetter13, rememberColumnMeasurePolicy2);
                    NodeSetter nodeSetter14 = NodeSetters.SetUpdateScope;
                    s_2.P(composer3, nodeSetter14, recomposeScope5);
                    Integer num5 = Integer.valueOf(hashCode5);
                    NodeSetter nodeSetter15 = NodeSetters.SetCompositeKeyHash;
                    s_2.P(composer3, nodeSetter15, num5);
                    NodeUpdater nodeUpdater4 = NodeSetters.ApplyBlock;
                    s_2.L(composer3, nodeUpdater4);
                    NodeSetter nodeSetter16 = NodeSetters.SetModifier;
                    s_2.P(composer3, nodeSetter16, materialize5);
                    z2_2 typographyLocal2 = LocalTypography.INSTANCE;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    AppColors appColors3 = (AppColors) composerImpl4.k(typographyLocal2);
                    u2.m0_2 textStyle2 = appColors3.labelStyle;
                    // The title from secondArg uses labelStyle and the default colour, while every
                    // text line after it uses the secondary colour.
                    TextComposables.Text(str3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer3, 0, 0, 131070);
                    AppColors appColors4 = (AppColors) composerImpl4.k(typographyLocal2);
                    u2.m0_2 textStyle3 = appColors4.bodyStyle;
                    z2_2 appColorsLocal3 = AppColorsLocal.INSTANCE;
                    AppColors2 appColors23 = (AppColors2) composerImpl4.k(appColorsLocal3);
                    // The prompt and the status message below pass identical style and integer
                    // arguments, so they differ only in their text.
                    TextComposables.Text(generatedImageRequest.prompt, null, appColors23.secondary, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, textStyle3, composer3, 0, 24960, 110586);
                    // requestSubtitle derives the subtitle from the request, and the subtitle is
                    // drawn in captionStyle only when it is non-null.
                    String requestSubtitle = AssistantSettingsKt.requestSubtitle(generatedImageRequest);
                    if (requestSubtitle == null) {
                        composerImpl3.d0(488719366);
                        composerImpl3.q(false);
                    } else {
                        composerImpl3.d0(488719367);
                        AppColors appColors5 = (AppColors) composerImpl4.k(typographyLocal2);
                        u2.m0_2 textStyle4 = appColors5.captionStyle;
                        AppColors2 appColors24 = (AppColors2) composerImpl4.k(appColorsLocal3);
                        TextComposables.Text(requestSubtitle, null, appColors24.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer3, 0, 0, 131066);
                        composerImpl3.q(false);
                    }
                    // Prefer the job's message, then the request's, then a fixed fallback.
                    String str4 = null;
                    // For example, a job with a blank message and a request message of "timeout"
                    // shows "timeout". With no job and a blank request message, the fixed Chinese
                    // text meaning "The image was not saved to the local gallery." is shown.
                    if (imageGenerationJob != null) {
                        str4 = imageGenerationJob.message;
                        if (StringUtils.isBlank(str4)) {
                            str4 = null;
                        }
                    }
                    if (str4 == null) {
                        str4 = generatedImageRequest.message;
                        if (StringUtils.isBlank(str4)) {
                            str4 = "图片没有保存到本地图库。";
                        }
                    }
                    AppColors appColors6 = (AppColors) composerImpl4.k(typographyLocal2);
                    u2.m0_2 textStyle5 = appColors6.bodyStyle;
                    AppColors2 appColors25 = (AppColors2) composerImpl4.k(appColorsLocal3);
                    TextComposables.Text(str4, null, appColors25.secondary, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, textStyle5, composer3, 0, 24960, 110586);
                    // The action row appears only when flag is false; with flag true the card ends
                    // after the message line.
                    if (!this.flag) {
                        composerImpl3.d0(-1923872936);
                        Spacing spacing3 = SizeModifiers.spacedBy(8);
                        // The buttons sit in a row with 8 spacing and Start alignment, set up with
                        // the same node constructor and setters as the card column.
                        RowMeasurePolicy rememberRowPolicy2 = RowMeasurePolicies.rememberRowPolicy(spacing3, AlignmentSpec.Start, composer3, 6);
                        int hashCode6 = Long.hashCode(composerImpl3.T);
                        n1_2 recomposeScope6 = composerImpl3.m();
                        Modifier2 materialize6 = LayoutBuilder.materialize(composer3, modifierCompanion2);
                        composerImpl3.g0();
                        if (composerImpl3.S) {
                            composerImpl3.l(nodeFactory4);
                        } else {
                            composerImpl3.q0();
                        }
                        s_2.P(composer3, nodeSetter13, rememberRowPolicy2);
                        s_2.P(composer3, nodeSetter14, recomposeScope6);
                        NodeUpdates.setKeyHashAndApply(hashCode6, composer3, nodeSetter15, composer3, nodeUpdater4);
                        s_2.P(composer3, nodeSetter16, materialize6);
                        ButtonVariant buttonVariant = ButtonVariant.Text;
                        // The first two text buttons always appear in the row. They are driven by
                        // the fourth and fifth slots and use fixed content from
                        // ImageGalleryLambdas.
                        McaControlsKt.McaButton(valueSupplier4, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ImageGalleryLambdas.primaryButtonContent, composer3, 384, 100663296, 262138);
                        McaControlsKt.McaButton(valueSupplier5, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ImageGalleryLambdas.secondaryButtonContent, composer3, 384, 100663296, 262138);
                        // A third button appears only when the request's origin is ASSISTANT_TOOL
                        // and its toolContinuationStatus is NOT_STARTED or FAILED. An
                        // ASSISTANT_TOOL request with status FAILED shows three buttons, while any
                        // other origin shows two whatever its status. The two-element set is
                        // created again on each pass through this code.
                        if (generatedImageRequest.origin == CommitOutcome.ASSISTANT_TOOL && SetFactory.setOf(new ContinuationStatus[]{ContinuationStatus.NOT_STARTED, ContinuationStatus.FAILED}).contains(generatedImageRequest.toolContinuationStatus)) {
                            composerImpl3.d0(-667577655);
                            McaControlsKt.McaButton(valueSupplier6, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ImageGalleryLambdas.toolContinuationButtonContent, composer3, 384, 100663296, 262138);
                            composerImpl3.q(false);
                        } else {
                            composerImpl3.d0(-667459607);
                            composerImpl3.q(false);
                        }
                        // The q(true) matches the row's g0 and the q(false) matches the d0 that
                        // opened the flag-false branch.
                        composerImpl3.q(true);
                        composerImpl3.q(false);
                    } else {
                        composerImpl3.d0(490248008);
                        composerImpl3.q(false);
                    }
                    // This q(true) matches the card column's g0, so it runs whether or not the
                    // action row was built.
                    composerImpl3.q(true);
                } else {
                    composerImpl3.X();
                }
                return Unit.INSTANCE;
            case 3:
                ImageAssetUiItem imageAssetUiItem = (ImageAssetUiItem) this.firstArg;
                // generationDetails is read before the other casts and is drawn later as the
                // details line when it is not blank.
                String str5 = imageAssetUiItem.generationDetails;
                ImageReadiness imageReadiness = (ImageReadiness) this.secondArg;
                ActionGate actionGate = (ActionGate) this.thirdArg;
                BinaryFunction binaryFunction = (BinaryFunction) this.fifthArg;
                ValueSupplier valueSupplier7 = (ValueSupplier) this.fourthArg;
                u.k_2 buttonStyle = (u.k_2) this.sixthArg;
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean z3 = (intValue3 & 3) != 2;
                int i3 = intValue3 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer4;
                if (composerImpl5.U(i3, z3)) {
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.Instance;
                    // The caption column is padded 14 and 11 with 4 spacing. It shows, in order,
                    // the meta line, an optional gesture hint, the prompt, the details and the
                    // recreate button.
                    Modifier2 padded2 = LayoutHelpers.padding(modifierCompanion3, 14, 11);
                    ModifierChain rememberColumnMeasurePolicy3 = ModifierFactory.rememberMeasurePolicy(SizeModifiers.spacedBy(4), AlignmentSpec.CenterHorizontally, composer4, 6);
                    int hashCode7 = Long.hashCode(composerImpl5.T);
                    n1_2 recomposeScope7 = composerImpl5.m();
                    Modifier2 materialize7 = LayoutBuilder.materialize(composer4, padded2);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeFactory nodeFactory5 = NodeSetters.Constructor;
                    composerImpl5.g0();
                    if (composerImpl5.S) {
                        composerImpl5.l(nodeFactory5);
                    } else {
                        composerImpl5.q0();
                    }
                    s_2.P(composer4, NodeSetters.SetMeasurePolicy, rememberColumnMeasurePolicy3);
                    s_2.P(composer4, NodeSetters.SetUpdateScope, recomposeScope7);
                    Integer num7 = Integer.valueOf(hashCode7);
                    s_2.P(composer4, NodeSetters.SetCompositeKeyHash, num7);
                    s_2.L(composer4, NodeSetters.ApplyBlock);
                    s_2.P(composer4, NodeSetters.SetModifier, materialize7);
                    // The source is turned into a label by tests in this order. An "upscaled:"
                    // prefix gives the Chinese for "HD upscale". A "generated:" prefix gives the
                    // text after it with '-' and '_' changed to spaces, or the Chinese for
                    // "Generated image" if that is blank. "generated" gives the Chinese for
                    // "Generated image", "uploaded" the Chinese for "Uploaded image", and a blank
                    // source the Chinese for "Image". Any other value is kept as it is.
                    // equalsIgnoreCase makes "Uploaded" match too.
                    String str6 = imageAssetUiItem.source;
                    if (IntegerParser.startsWithIgnoreCase(str6, "upscaled:", true)) {
                        str6 = "高清放大";
                    } else if (IntegerParser.startsWithIgnoreCase(str6, "generated:", true)) {
                        str6 = IntegerParser.replaceChar(IntegerParser.replaceChar(StringUtils.substringAfter("generated:", str6), '-', ' '), '_', ' ');
                        if (StringUtils.isBlank(str6)) {
                            str6 = "生成图片";
                        }
                    } else if (str6.equalsIgnoreCase("generated")) {
                        str6 = "生成图片";
                    } else if (str6.equalsIgnoreCase("uploaded")) {
                        str6 = "上传图片";
                    } else if (StringUtils.isBlank(str6)) {
                        str6 = "图片";
                    }
                    // The meta line joins label, creation time and size text with " · " between
                    // them, so label L, time T and size S read "L · T · S".
                    String join = HashUtils.join(str6, " · ", imageAssetUiItem.createdAtText, " · ", imageAssetUiItem.sizeText);
                    // Every caption line uses TextColors.base with its own alpha and size: 0.72
                    // and 12 for the meta line, 0.58 and 11 for the hint, 0.86 and 13 for the
                    // prompt, and 0.78 and 12 for the details.
                    long j2 = TextColors.base;
                    u2.m0_2 textStyle6 = null;
                    int i4 = 2;
                    TextComposables.Text(join, null, TextColors.withAlpha(0.72F, j2), MathUtils.dp(12), null, null, 0L, null, 0L, i4, false, 1, 0, textStyle6, composer4, 24960, 24960, 241642);
                    // The gesture hint shows only when readiness is a BitmapReadyState.
                    if (imageReadiness instanceof BitmapReadyState) {
                        composerImpl5.d0(-101908890);
                        // The hint is Chinese for "pinch to zoom · double-tap to zoom in/restore ·
                        // tap to close".
                        TextComposables.Text("双指缩放 · 双击放大/还原 · 单击关闭", null, TextColors.withAlpha(0.58F, j2), MathUtils.dp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24966, 0, 262122);
                        composerImpl5.q(false);
                    } else {
                        composerImpl5.d0(-101576384);
                        composerImpl5.q(false);
                    }
                    // The prompt and the details each appear only when not blank, and each blank
                    // case takes its own d0 key followed by q(false).
                    if (!StringUtils.isBlank(imageAssetUiItem.prompt)) {
                        composerImpl5.d0(-101489987);
                        TextComposables.Text(imageAssetUiItem.prompt, null, TextColors.withAlpha(0.86F, j2), MathUtils.dp(13), null, null, 0L, null, 0L, i4, false, i4, 0, textStyle6, composer4, 24960, 24960, 241642);
                        composerImpl5.q(false);
                    } else {
                        composerImpl5.d0(-101188512);
                        composerImpl5.q(false);
                    }
                    if (!StringUtils.isBlank(str5)) {
                        composerImpl5.d0(-101090862);
                        TextComposables.Text(str5, null, TextColors.withAlpha(0.78F, j2), MathUtils.dp(12), null, null, 0L, null, 0L, i4, false, 4, 0, textStyle6, composer4, 24960, 24960, 241642);
                        composerImpl5.q(false);
                    } else {
                        composerImpl5.d0(-100778816);
                        composerImpl5.q(false);
                    }
                    if (imageAssetUiItem.canRecreate) {
                        composerImpl5.d0(-100702277);
                        // The recreate button appears whenever canRecreate is true, but z4 is true
                        // only when flag is true and the gate allows RECREATE. With flag false, &&
                        // short-circuits and the gate is never asked. The same z4 is passed to
                        // both the button and its ModelActionContent, so both receive one value.
                        boolean z4 = this.flag && actionGate.canPerform(ImageAction.RECREATE);
                        ButtonVariant buttonVariant2 = ButtonVariant.Text;
                        // The click handler pairs the binary function with the supplier. It is
                        // rebuilt when either g check reports true or R returns l_2.a, and
                        // buttonStyle from sixthArg is passed to McaButton.
                        boolean changed2 = composerImpl5.g(binaryFunction) | composerImpl5.g(valueSupplier7);
                        Object rememberedValue2 = composerImpl5.R();
                        if (changed2 || rememberedValue2 == l_2.a) {
                            rememberedValue2 = new ImageActionClick(binaryFunction, valueSupplier7, 0);
                            composerImpl5.n0(rememberedValue2);
                        }
                        McaControlsKt.McaButton((ValueSupplier) rememberedValue2, null, buttonVariant2, null, z4, false, 0L, 0L, null, null, null, false, false, buttonStyle, null, null, 0L, ComposableLambdaKt.composableLambda(-2082932717, new ModelActionContent(z4, 5), composer4), composer4, 384, 100687872, 245738);
                        composerImpl5.q(false);
                    } else {
                        composerImpl5.d0(-99682656);
                        composerImpl5.q(false);
                    }
                    composerImpl5.q(true);
                } else {
                    composerImpl5.X();
                }
                return Unit.INSTANCE;
            case 4:
                // Each slot is cast straight into renderImageGrid; only the composer comes from
                // the call arguments, and obj2 is not read.
                ImageGridComponents.renderImageGrid((ComposeHost) this.firstArg, (List) this.secondArg, this.flag, (UnaryFunction) this.thirdArg, (BinaryFunction) this.fifthArg, (ValueSupplier) this.fourthArg, (Modifier2) this.sixthArg, (Composer) obj, s_2.R(1572865));
                return Unit.INSTANCE;
            case 5:
                // secondArg and thirdArg hold the constructor's third and fourth suppliers, so
                // renderModelCard gets all four in constructor order. obj2 is not read here
                // either.
                DownloadComposables.renderModelCard((LocalImageModelUiItem) this.firstArg, this.flag, (ValueSupplier) this.fourthArg, (ValueSupplier) this.fifthArg, (ValueSupplier) this.secondArg, (ValueSupplier) this.thirdArg, (Modifier2) this.sixthArg, (Composer) obj, s_2.R(1));
                return Unit.INSTANCE;
            // Runs for caseIndex 6 and for any value not matched above, and builds a single tonal
            // play/pause button.
            default:
                e1_2 mutableState2 = (e1_2) this.firstArg;
                e1_2 mutableState3 = (e1_2) this.secondArg;
                q2_2 stateRef = (q2_2) this.thirdArg;
                e1_2 mutableState4 = (e1_2) this.fourthArg;
                q2_2 stateRef2 = (q2_2) this.fifthArg;
                e1_2 mutableState5 = (e1_2) this.sixthArg;
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                boolean z5 = (intValue4 & 3) != 2;
                int i6 = intValue4 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer5;
                if (composerImpl6.U(i6, z5)) {
                    ButtonVariant buttonVariant3 = ButtonVariant.Tonal;
                    // minSizeOf is given 48, and the test tag "video.player_play_pause" lets UI
                    // tests locate the button.
                    Modifier2 testTag = StringResources.testTag(ModifierKt.minSizeOf(ModifierCompanion.Instance, 48, 0.0f, 2), "video.player_play_pause");
                    // The click action is a SetupPlayerAction over all six state holders. It is
                    // rebuilt when the g check on any of the first five slots reports true or R
                    // returns l_2.a, and its final argument 1 is passed as it is.
                    boolean changed3 = composerImpl6.g(mutableState2) | composerImpl6.g(mutableState3) | composerImpl6.g(stateRef) | composerImpl6.g(mutableState4) | composerImpl6.g(stateRef2);
                    Object rememberedValue3 = composerImpl6.R();
                    if (changed3 || rememberedValue3 == l_2.a) {
                        SetupPlayerAction setupPlayerAction = new SetupPlayerAction(mutableState5, mutableState2, mutableState3, stateRef, mutableState4, stateRef2, 1);
                        composerImpl6.n0(setupPlayerAction);
                        rememberedValue3 = setupPlayerAction;
                    }
                    // flag from the constructor goes in McaButton's fifth argument, the same
                    // position where case 3 passes z4. The content lambda is a SettingsContent
                    // built from 25 and the fourth slot's state holder.
                    McaControlsKt.McaButton((ValueSupplier) rememberedValue3, testTag, buttonVariant3, null, this.flag, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.composableLambda(-1724222615, new SettingsContent(25, mutableState4), composer5), composer5, 432, 100663296, 262120);
                } else {
                    composerImpl6.X();
                }
                return Unit.INSTANCE;
        }
    }
}
