/*
 * Wraps ten different composable bodies behind one two-argument callable, so a call site can pass
 * a single object wherever a composable lambda is expected. Each constructor fixes switchId and
 * spreads its arguments over the four shared Object fields plus the selected flag. invoke casts
 * those fields back to the types that constructor took and dispatches on switchId. Most bodies
 * forward straight to a screen composable, while the top bar, the image asset surface, the
 * maintenance session buttons and the local image model card build their content inline here.
 * Which argument lands in which field differs from body to body, so a constructor and its invoke
 * branch must always be changed together.
 */
package app.agent.ui2;

import com.ralbetro.mca.ChatComposeLambda;
import com.ralbetro.mca.TextSlotLambda;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import com.ralbetro.mca.ChatSessionStore;
import app.animation.ListRowComposables;
import app.animation.ListSpacing;
import app.animation.RuntimeProfileService;
import app.animation.Surface2;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.animation.TopBar;
import app.agent3.AgentRecommendationContent;
import app.agent4.AgentApprovalUi;
import app.agent4.AgentModelOption;
import app.agent4.AgentQuestionUi;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.AssistantEditor;
import app.chat3.ContentLambda2;
import app.chat3.GenerationState;
import app.chat3.ImageAssetUiItem;
import app.checks.NullChecks;
import app.console.PurgeTrashedSession;
import app.console.RepairSession;
import app.console.RestoreTrashedSession;
import app.console.TrashSession;
import app.runtime.UnitResult;
import app.download.MaintenanceSessionUi;
import app.graphics.PanelState;
import app.graphics.TextColors;
import app.interaction.ListHost;
import app.maintenance.DispatchThunk;
import app.maintenance.MaintenanceScreenKt;
import app.ui2.DownloadComposables;
import app.ui2.LocalImageModelUiItem;
import app.runtime3.StringFormatter;
import app.metadata.MetadataUtils;
import app.localapi.Utils;
import text.TextAppearance;
import app.strings.TextJoiner;
import app.text.StringUtils;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.browser2.StateAction;
import app.composables.ComposableHolder;
import app.composables.LambdaFactory;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import app.layout.LayoutHelpers;
import w.McaButtonScope;
import app.layout.ModifierExtensions;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.SpacingSpec;
import ui.AlignmentSpec;
import ui.AlignmentValue;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import shape.CornerShapes;
import shape.RoundedShape;
import codec2.ComposeUiNodes;
import j2.c2_2;
import codec2.NodeFactory;
import codec2.NodeInitializer;
import codec2.NodeSetter;
import font.TextWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

/**
 * Composable lambda whose body is chosen by {@link #switchId}; the captured
 * values of each body are kept in the generic fields.
 */
public final class ComposeContentLambda
    implements BinaryFunction {
    /**
     * Picks the invoke branch. The constructors set only the values 0 through 9, and the value 9
     * is handled by the default branch.
     */
    public final int switchId;
    /**
     * One of four untyped slots whose meaning depends on the constructor. For example it holds the
     * action callback for body 0 but the modifier for body 2, so it must be read with the cast
     * used in the matching branch.
     */
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedZ;
    public final Object capturedW;
    /**
     * Handed to every body. In bodies 8 and 9 it gates the buttons, and in body 5 it picks the
     * surface color.
     */
    public final boolean selected;

    /**
     * Body 0, the decision dialog. The trailing int is not stored; invoke computes its own value
     * for that argument.
     */
    public ComposeContentLambda(
        AgentApprovalUi approval,
        boolean selected,
        String text,
        UnaryFunction onChange,
        ValueSupplier onAction,
        int changed) {
        super();
        this.switchId = 0;
        this.capturedY = approval;
        this.selected = selected;
        this.capturedZ = text;
        this.capturedW = onChange;
        this.capturedX = onAction;
    }

    /**
     * Body 4, the file asset sheet. Note that onSelect is stored in capturedW and onRemove in
     * capturedZ.
     */
    public ComposeContentLambda(
        boolean selected,
        ValueSupplier onDismiss,
        List files,
        UnaryFunction onSelect,
        UnaryFunction onRemove,
        int changed) {
        super();
        this.switchId = 4;
        this.selected = selected;
        this.capturedX = onDismiss;
        this.capturedY = files;
        this.capturedW = onSelect;
        this.capturedZ = onRemove;
    }

    /**
     * Body 1, the model status card. The three callbacks go to capturedX, capturedZ and capturedW,
     * in parameter order.
     */
    public ComposeContentLambda(
        AgentModelOption option,
        boolean selected,
        ValueSupplier firstAction,
        ValueSupplier secondAction,
        ValueSupplier thirdAction, int changed) {
        this.switchId = 1;
        this.capturedY = option;
        this.selected = selected;
        this.capturedX = firstAction;
        this.capturedZ = secondAction;
        this.capturedW = thirdAction;
    }

    /**
     * Body 2, the question card. The modifier is kept in capturedX and the answer text in
     * capturedZ.
     */
    public ComposeContentLambda(
        AgentQuestionUi question,
        String answer,
        boolean selected,
        UnaryFunction onAnswerChange,
        Modifier2 modifier,
        int changed) {
        super();
        this.switchId = 2;
        this.capturedY = question;
        this.capturedZ = answer;
        this.selected = selected;
        this.capturedW = onAnswerChange;
        this.capturedX = modifier;
    }

    /**
     * Body 8, the action buttons for one maintenance session. pendingActions decides which button
     * shows as busy. The two callbacks are wrapped into dispatch thunks inside invoke rather than
     * passed on directly.
     */
    public ComposeContentLambda(
        MaintenanceSessionUi session,
        boolean selected,
        Set pendingActions,
        UnaryFunction onPrimaryAction,
        UnaryFunction onSecondaryAction) {
        super();
        this.switchId = 8;
        this.capturedY = session;
        this.selected = selected;
        this.capturedZ = pendingActions;
        this.capturedW = onPrimaryAction;
        this.capturedX = onSecondaryAction;
    }

    /**
     * Body 3, the top bar. The title goes to capturedZ and the subtitle to capturedY, the reverse
     * of the parameter order.
     */
    public ComposeContentLambda(
        String title,
        String subtitle,
        ValueSupplier onBack,
        ValueSupplier onAction,
        boolean selected) {
        this.switchId = 3;
        this.capturedZ = title;
        this.capturedY = subtitle;
        this.capturedX = onBack;
        this.capturedW = onAction;
        this.selected = selected;
    }

    /**
     * Body 7. It forwards to the captured spacing object's own render method, together with the
     * host, colors and shape.
     */
    public ComposeContentLambda(
        ListSpacing spacing,
        boolean selected,
        ListHost host,
        RuntimeProfileService colors,
        PanelState shape,
        int changed) {
        super();
        this.switchId = 7;
        ListSpacing instance = ListSpacing.Instance;
        ListSpacing instance2 = ListSpacing.Instance;
        this.capturedY = spacing;
        this.selected = selected;
        this.capturedZ = host;
        this.capturedW = colors;
        this.capturedX = shape;
    }

    /**
     * Body 6, a clickable list row with an icon and a content description.
     */
    public ComposeContentLambda(ValueSupplier onClick, w1.f_2 icon, String contentDescription, Modifier2 modifier, boolean selected,
        int changed) {
        this.switchId = 6;
        this.capturedX = onClick;
        this.capturedY = icon;
        this.capturedZ = contentDescription;
        this.capturedW = modifier;
        this.selected = selected;
    }

    /**
     * Body 5, a rounded surface around an image asset. The surface content receives both
     * MutableState values.
     */
    public ComposeContentLambda(
        boolean selected,
        GenerationState state,
        ImageAssetUiItem asset,
        MutableState firstState,
        MutableState secondState) {
        super();
        this.switchId = 5;
        this.selected = selected;
        this.capturedY = state;
        this.capturedZ = asset;
        this.capturedW = firstState;
        this.capturedX = secondState;
    }

    /**
     * Body 9, reached through the default branch: the card for a locally stored image model with
     * generate, open and delete actions. The dialog state is captured so that the delete button
     * can act on it.
     */
    public ComposeContentLambda(
        LocalImageModelUiItem model,
        boolean selected,
        ValueSupplier onGenerate,
        ValueSupplier onOpen,
        MutableState deleteDialogState) {
        super();
        this.switchId = 9;
        this.capturedY = model;
        this.selected = selected;
        this.capturedX = onGenerate;
        this.capturedZ = onOpen;
        this.capturedW = deleteDialogState;
    }

    /**
     * Expects a Composer as the first argument and an Integer as the second; any other type fails
     * with ClassCastException at the casts. Every branch returns the shared UnitResult instance.
     */
    @Override
    public final Object invoke(Object p, Object p0) {
        int id = this.switchId;
        // Compared with rememberedValue in bodies 8 and 9 to detect that nothing has been stored
        // at the current slot yet, which is when a callback is first created.
        e_2 empty = l_2.a;
        ModifierCompanion companion = ModifierCompanion.Instance;
        boolean selected = this.selected;
        UnitResult unit = UnitResult.Instance;
        switch(id) {
        case 0: {
            AgentApprovalUi approval = (AgentApprovalUi) this.capturedY;
            String text = (String) this.capturedZ;
            UnaryFunction onChange = (UnaryFunction) this.capturedW;
            ValueSupplier onAction = (ValueSupplier) this.capturedX;
            // The forwarding bodies unbox the Integer without using it. They pass the result of
            // s_2.R(1) as the last argument instead of the incoming bits.
            Composer composer = (Composer) p;
            ((Integer) p0).intValue();
            int changed = s_2.R(1);
            AgentScreens.DecisionDialog(
                approval,
                this.selected,
                text,
                onChange,
                onAction,
                composer,
                changed);
            return unit;
        }

        case 1: {
            AgentModelOption option = (AgentModelOption) this.capturedY;
            ValueSupplier firstAction = (ValueSupplier) this.capturedX;
            ValueSupplier secondAction = (ValueSupplier) this.capturedZ;
            ValueSupplier thirdAction = (ValueSupplier) this.capturedW;
            Composer composer = (Composer) p;
            ((Integer) p0).intValue();
            int changed = s_2.R(1);
            // Hands the option, the selected flag and the three callbacks to the status card, in
            // the order they were captured.
            AgentScreens.ModelStatusCard(
                option,
                this.selected,
                firstAction,
                secondAction,
                thirdAction,
                composer,
                changed);
            return unit;
        }

        case 2: {
            AgentQuestionUi question = (AgentQuestionUi) this.capturedY;
            String answer = (String) this.capturedZ;
            UnaryFunction onAnswerChange = (UnaryFunction) this.capturedW;
            Modifier2 modifier = (Modifier2) this.capturedX;
            Composer composer = (Composer) p;
            ((Integer) p0).intValue();
            int changed = s_2.R(1);
            // The selected flag goes in third position here, after the answer text, unlike the
            // other forwarding calls.
            AgentScreens.questionCard(
                question,
                answer,
                this.selected,
                onAnswerChange,
                modifier,
                composer,
                changed);
            return unit;
        }

        case 3: {
            String title = (String) this.capturedZ;
            String subtitle = (String) this.capturedY;
            ValueSupplier onBack = (ValueSupplier) this.capturedX;
            ValueSupplier onAction = (ValueSupplier) this.capturedW;
            Composer composer = (Composer) p;
            // The inline bodies derive flag from the low two bits: it is false only when those
            // bits equal 2. For example, 2 gives false, while 0, 1 or 3 give true. When U returns
            // false, skipToGroupEnd leaves the previous output in place without running the body.
            int flags = (Integer) p0;
            boolean flag = (flags & 0x3) != 0x2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if(composerImpl.U(flags & 0x1, flag)) {
                // Each of the three slots is wrapped with its own fixed integer key. The keys must
                // stay distinct from one another.
                ComposableHolder titleSlot = LambdaFactory.composableLambda(
                    2112691832,
                    new TextSlotLambda(title, 8),
                    composer);
                ComposableHolder navigationSlot = LambdaFactory.composableLambda(
                    2144328954,
                    new AgentModelPanel(subtitle, onBack, 2),
                    composer);
                ComposableHolder actionsSlot = LambdaFactory.composableLambda(
                    -1271154205,
                    new AgentRecommendationContent(onAction, selected, 1),
                    composer);
                float contentPadding = ChatSessionStore.contentPadding;
                z2_2 colorsLocal = AppColorsLocal.Instance;
                // Passes the title, navigation and actions slots. The background is a gradient
                // brush built from the start and end colors read from the AppColorsLocal
                // composition local.
                TopBar.render(
                    titleSlot,
                    null,
                    navigationSlot,
                    actionsSlot,
                    0.0f,
                    null,
                    ChatSessionStore.gradientBrush(
                        ((AppColors2) composerImpl.consume(colorsLocal)).startColor,
                        ((AppColors2) composerImpl.consume(colorsLocal)).endColor, composer),
                    composer,
                    3462);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }

        case 4: {
            ValueSupplier onDismiss = (ValueSupplier) this.capturedX;
            List files = (List) this.capturedY;
            UnaryFunction onSelect = (UnaryFunction) this.capturedW;
            UnaryFunction onRemove = (UnaryFunction) this.capturedZ;
            Composer composer = (Composer) p;
            ((Integer) p0).intValue();
            int changed = s_2.R(1);
            AssistantEditor.FileAssetSheet(
                this.selected,
                onDismiss,
                files,
                onSelect,
                onRemove,
                composer,
                changed);
            return unit;
        }

        case 5: {
            GenerationState state = (GenerationState) this.capturedY;
            ImageAssetUiItem asset = (ImageAssetUiItem) this.capturedZ;
            MutableState firstState = (MutableState) this.capturedW;
            MutableState secondState = (MutableState) this.capturedX;
            Composer composer = (Composer) p;
            int flags = (Integer) p0;
            boolean flag = (flags & 0x3) != 0x2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if(composerImpl.U(flags & 0x1, flag)) {
                // Builds the surface modifier from the companion by applying scale with 0.96 first
                // and then fadeIn.
                Modifier2 modifier = ModifierExtensions.fadeIn(
                    ModifierExtensions.scale(
                        companion,
                        0.96f),
                    0.0f,
                    760,
                    1);
                RoundedShape shape = CornerShapes.rounded(18);
                long color;
                // Each branch opens its own replace group with a distinct key. This keeps the
                // consume call, made only when selected, in a group apart from the empty
                // unselected branch, so that flipping selected swaps whole groups instead of
                // shifting slots.
                if(selected) {
                    composerImpl.startReplaceGroup(765973427);
                    color = ((AppColors2) composerImpl.consume(AppColorsLocal.Instance)).accentColor;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(765974033);
                    composerImpl.end(false);
                    // When not selected, the surface uses the fixed inactive text color rather
                    // than a themed one.
                    color = TextColors.inactive;
                }
                // The content lambda captures the generation state, the asset and both states, so
                // those values reach the inner content unchanged.
                Surface2.Surface(
                    modifier,
                    shape,
                    color,
                    0L, 0.0f,
                    0.0f,
                    null,
                    LambdaFactory.composableLambda(
                        -1074077295,
                        new ChatComposeLambda(
                            state,
                            asset,
                            firstState,
                            secondState,
                            11),
                        composer),
                    composer,
                    12582918,
                    120);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }

        case 6: {
            ValueSupplier onClick = (ValueSupplier) this.capturedX;
            w1.f_2 icon = (w1.f_2) this.capturedY;
            String contentDescription = (String) this.capturedZ;
            Modifier2 modifier = (Modifier2) this.capturedW;
            Composer composer = (Composer) p;
            ((Integer) p0).intValue();
            int changed = s_2.R(1);
            // Forwards the click callback, icon, description and modifier, in the order they were
            // captured, and passes selected after the modifier.
            ListRowComposables.renderRow(
                onClick,
                icon,
                contentDescription,
                modifier,
                this.selected,
                composer,
                changed);
            return unit;
        }

        case 7: {
            ListSpacing spacing = (ListSpacing) this.capturedY;
            ListHost host = (ListHost) this.capturedZ;
            RuntimeProfileService colors = (RuntimeProfileService) this.capturedW;
            PanelState shape = (PanelState) this.capturedX;
            ListSpacing instance = ListSpacing.Instance;
            ListSpacing instance2 = ListSpacing.Instance;
            Composer composer = (Composer) p;
            ((Integer) p0).intValue();
            // Unlike the other forwarding bodies, this one passes s_2.R(114822145) instead of
            // s_2.R(1).
            int changed = s_2.R(114822145);
            // render is called on the captured spacing instance, not on ListSpacing.Instance.
            spacing.render(
                this.selected,
                host,
                colors,
                shape,
                composer,
                changed);
            return unit;
        }

        case 8: {
            MaintenanceSessionUi session = (MaintenanceSessionUi) this.capturedY;
            Set pendingActions = (Set) this.capturedZ;
            UnaryFunction onPrimaryAction = (UnaryFunction) this.capturedW;
            UnaryFunction onSecondaryAction = (UnaryFunction) this.capturedX;
            Composer composer = (Composer) p;
            int flags = (Integer) p0;
            boolean flag = (flags & 0x3) != 0x2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if(composerImpl.U(flags & 0x1, flag)) {
                // trashed chooses the button pair: restore and purge for a trashed session, trash
                // and repair otherwise. In both cases the primary callback drives the first button
                // and the secondary callback drives the second.
                boolean trashed = session.trashed;
                String sessionId = session.sessionId;
                if(trashed) {
                    // The two branches use different replace group keys, so each pair keeps its
                    // remembered thunks in its own group. When trashed toggles, the other group
                    // starts fresh instead of inheriting the previous pair's thunks.
                    composerImpl.startReplaceGroup(-1890778827);
                    // A button is busy only when selected is true and pendingActions contains an
                    // equal action for this session id. For example, selected true with a pending
                    // restore for the same id marks restore busy. With selected false, no button
                    // is busy.
                    boolean restoring = selected && pendingActions.contains(
                        new RestoreTrashedSession(sessionId));
                    // Uses the non-short-circuit | so that both changed calls always run. Each
                    // call reads its own slot, and skipping one would misalign the slots that
                    // follow.
                    boolean restoreChanged = composerImpl.changed(onPrimaryAction) | composerImpl.changed(session);
                    // The thunk is rebuilt only when the callback or the session changed, or when
                    // nothing is remembered yet. Otherwise the thunk stored by the previous
                    // composition is reused.
                    Object onRestore = composerImpl.rememberedValue();
                    if(restoreChanged || onRestore == empty) {
                        // The last argument tags the thunk with 0 here. The other thunks use 1, 2
                        // and 3, so each button passes a different tag along with the same
                        // session.
                        onRestore = new DispatchThunk(onPrimaryAction, session, 0);
                        composerImpl.updateRememberedValue(onRestore);
                    }
                    MaintenanceScreenKt.ActionButton(
                        "\u6062\u590d",
                        restoring,
                        (ValueSupplier) onRestore,
                        composer,
                        6);
                    // Probes with a PurgeTrashedSession whose second argument is false. Whether a
                    // pending purge built any other way counts as busy depends on that class's
                    // equals.
                    boolean purging = selected && pendingActions.contains(
                        new PurgeTrashedSession(sessionId, false));
                    // Keyed on the secondary callback and the session, in the same slot order as
                    // the restore button above.
                    boolean purgeChanged = composerImpl.changed(onSecondaryAction) | composerImpl.changed(session);
                    Object onPurge = composerImpl.rememberedValue();
                    if(purgeChanged || onPurge == empty) {
                        onPurge = new DispatchThunk(onSecondaryAction, session, 1);
                        composerImpl.updateRememberedValue(onPurge);
                    }
                    MaintenanceScreenKt.ActionButton(
                        "\u5f7b\u5e95\u5220\u9664",
                        purging,
                        (ValueSupplier) onPurge,
                        composer,
                        6);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1889823066);
                    // Non-trashed sessions check for a pending TrashSession with the same id.
                    boolean trashing = selected && pendingActions.contains(
                        new TrashSession(sessionId));
                    // Same keying as in the trashed branch; the tag 2 below is what sets this
                    // thunk apart from the restore thunk.
                    boolean trashChanged = composerImpl.changed(onPrimaryAction) | composerImpl.changed(session);
                    Object onTrash = composerImpl.rememberedValue();
                    if(trashChanged || onTrash == empty) {
                        onTrash = new DispatchThunk(onPrimaryAction, session, 2);
                        composerImpl.updateRememberedValue(onTrash);
                    }
                    MaintenanceScreenKt.ActionButton(
                        "\u79fb\u5165\u56de\u6536\u7ad9",
                        trashing,
                        (ValueSupplier) onTrash,
                        composer,
                        6);
                    // Probes with a RepairSession whose second argument is false, the same pattern
                    // as the purge lookup.
                    boolean repairing = selected && pendingActions.contains(
                        new RepairSession(sessionId, false));
                    boolean repairChanged = composerImpl.changed(onSecondaryAction) | composerImpl.changed(session);
                    Object onRepair = composerImpl.rememberedValue();
                    if(repairChanged || onRepair == empty) {
                        onRepair = new DispatchThunk(onSecondaryAction, session, 3);
                        composerImpl.updateRememberedValue(onRepair);
                    }
                    MaintenanceScreenKt.ActionButton(
                        "\u4fee\u590d",
                        repairing,
                        (ValueSupplier) onRepair,
                        composer,
                        6);
                    // Closes the non-trashed replace group. Each branch must end exactly the group
                    // it started.
                    composerImpl.end(false);
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }

        default: {
            LocalImageModelUiItem model = (LocalImageModelUiItem) this.capturedY;
            ValueSupplier onGenerate = (ValueSupplier) this.capturedX;
            ValueSupplier onOpen = (ValueSupplier) this.capturedZ;
            MutableState deleteDialogState = (MutableState) this.capturedW;
            Composer composer = (Composer) p;
            int flags = (Integer) p0;
            boolean flag = (flags & 0x3) != 0x2;
            // Same skip test as in the other inline bodies. Here the low bit is kept in its own
            // variable before being passed to U.
            int skipFlag = flags & 0x1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            c2_2 context = composerImpl.a;
            if(composerImpl.U(skipFlag, flag)) {
                // Outer column holding the header, details and the action row.
                Modifier2 paddedModifier = LayoutHelpers.padding(companion, 12);
                float gap = 8;
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(
                    SizeModifiers.spacing(gap),
                    AlignmentSpec.Start,
                    composer,
                    6);
                // The key hash is taken from composerImpl.T before the node starts. Each of the
                // three nodes repeats this step.
                int columnKeyHash = Long.hashCode(composerImpl.T);
                n1_2 columnLocals = composerImpl.m();
                Modifier2 columnModifier = LayoutBuilder.materialize(composer, paddedModifier);
                NodeFactory nodeFactory = ComposeUiNodes.constructor;
                // Emission order for every node here: start the reusable node, create it when
                // inserting or reuse the existing one otherwise, then apply the measure policy,
                // locals, key hash and modifier. This column stays open until the last end(true),
                // with both rows nested inside it.
                composerImpl.startReusableNode();
                if(composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeInitializer setPolicy = ComposeUiNodes.materializer;
                s_2.P(composer, setPolicy, columnPolicy);
                NodeInitializer setLocals = ComposeUiNodes.localsSetter;
                s_2.P(composer, setLocals, columnLocals);
                Integer columnKeyHashValue = columnKeyHash;
                NodeInitializer setKeyHash = ComposeUiNodes.keyHashSetter;
                s_2.P(composer, setKeyHash, columnKeyHashValue);
                NodeSetter keyHashUpdater = ComposeUiNodes.keyHashUpdater;
                s_2.L(composer, keyHashUpdater);
                NodeInitializer setModifier = ComposeUiNodes.composite;
                s_2.P(composer, setModifier, columnModifier);

                // Header row: model name and the optional "selected" badge.
                SpacingSpec headerSpacing = SizeModifiers.spacing(6);
                AlignmentValue centerVertical = AlignmentSpec.CenterVertical;
                // The header row spaces its children by 6 and centers them vertically.
                RowMeasurePolicy headerPolicy = RowLayout.rowPolicy(headerSpacing, centerVertical, composer, 54);
                int headerKeyHash = Long.hashCode(composerImpl.T);
                n1_2 headerLocals = composerImpl.m();
                Modifier2 headerModifier = LayoutBuilder.materialize(composer, companion);
                composerImpl.startReusableNode();
                if(composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                s_2.P(composer, setPolicy, headerPolicy);
                s_2.P(composer, setLocals, headerLocals);
                // The rows apply the key hash through StringFormatter.updateNode, using the same
                // setter and updater the column applied directly.
                StringFormatter.updateNode(headerKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                s_2.P(composer, setModifier, headerModifier);
                // These model fields are read once and reused below by the details text, the file
                // line, the backend label and the buttons.
                String displayName = model.displayName;
                int componentCount = model.componentCount;
                String runtimeLabel = model.runtimeLabel;
                boolean selectedModel = model.selected;
                boolean ready = model.readyForGeneration;
                // The name takes weight 1, so it fills the header row and pushes the badge to the
                // end. It is rendered in bold.
                TextComposables.renderText(
                    displayName,
                    McaButtonScope.weight(1.0f),
                    0L,
                    0L, TextWeight.Bold,
                    null,
                    0L, null, 0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    0x180000,
                    0x6180, 0x3AFBC);
                // The badge appears only when model.selected is true. The else branch opens an
                // empty replace group under a different key, so both outcomes have a group.
                if(selectedModel) {
                    composerImpl.startReplaceGroup(1473348852);
                    z2_2 colorsLocal = AppColorsLocal.Instance;
                    long badgeColor = ((AppColors2) ((ComposerImpl) composer).consume(colorsLocal)).textColor;
                    // The rounded radius of 999 makes the badge corners fully round. The badge
                    // background is the theme's textColor.
                    Surface2.Surface(
                        null,
                        CornerShapes.rounded(999),
                        badgeColor,
                        0L, 0.0f,
                        0.0f,
                        null,
                        DownloadComposables.BadgeIcon,
                        composer,
                        0xC00000,
                        121);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1473655008);
                    composerImpl.end(false);
                }
                // Closes the header row node. The outer column stays open.
                composerImpl.end(true);

                String familyLabel = model.familyLabel;
                String imageSize = model.imageSize;
                String sizeText = DownloadComposables.formatSize(model.sizeBytes);
                // Family, runtime and image size are joined with the separator string, and the
                // formatted byte size is then appended with the same separator.
                String details = MetadataUtils.joinWithSeparator(
                    StringFormatter.joinParts(familyLabel, " \u00b7 ", runtimeLabel, " \u00b7 ", imageSize),
                    " \u00b7 ",
                    sizeText);
                TextAppearance titleStyle = ThemeProvider.typography(composer).titleStyle;
                TextComposables.renderText(
                    details,
                    null,
                    ThemeProvider.colors(composer).secondary,
                    0L, null,
                    null,
                    0L, null, 0L,
                    2,
                    false,
                    1,
                    0,
                    titleStyle,
                    composer,
                    0, 0x6180, 0x1AFFA);
                // Builds the file line step by step. For example, fileName "m.bin" with
                // componentCount 1 and ready true yields just "m.bin".
                StringBuilder builder = new StringBuilder();
                builder.append(model.fileName);
                // The count suffix is added only when componentCount exceeds 1; a value of 0 or 1
                // adds nothing.
                if(componentCount > 1) {
                    StringFormatter.appendWithCount(
                        builder,
                        " \u00b7 ",
                        componentCount,
                        " \u4e2a\u7ec4\u4ef6");
                }
                // When the model is not ready, the separator and readinessLabel are appended, or a
                // fallback label when readinessLabel is blank. For example, "m.bin" with an empty
                // label becomes "m.bin", the separator, then the fallback.
                if(!ready) {
                    builder.append(" \u00b7 ");
                    String readinessLabel = model.readinessLabel;
                    builder.append(StringUtils.isBlank(readinessLabel) ? "\u4e0d\u53ef\u7528" : readinessLabel);
                }
                String fileLine = builder.toString();
                TextAppearance fileStyle = ThemeProvider.typography(composer).bodyStyle;
                TextComposables.renderText(
                    fileLine,
                    null,
                    ThemeProvider.colors(composer).secondary,
                    0L,
                    null,
                    null,
                    0L, null, 0L,
                    2,
                    false,
                    1,
                    0,
                    fileStyle,
                    composer,
                    0,
                    0x6180, 0x1AFFA);
                // The storage path row is shown for every model, whether or not it is ready.
                DownloadComposables.StoragePathRow(model.storagePath, composer, 0);
                // The readiness message line appears only when the model is not ready. It uses the
                // tertiary color and passes 2 where the other texts pass 1 in that argument
                // position.
                if(!ready) {
                    composerImpl.startReplaceGroup(-1281797732);
                    String readinessMessage = model.readinessMessage;
                    TextAppearance messageStyle = ThemeProvider.typography(composer).bodyStyle;
                    TextComposables.renderText(
                        readinessMessage,
                        null,
                        ThemeProvider.colors(composer).tertiary,
                        0L,
                        null,
                        null,
                        0L, null, 0L,
                        2, false, 2, 0, messageStyle, composer, 0, 0x6180, 0x1AFFA);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1281499388);
                    composerImpl.end(false);
                }
                // Locale.ROOT keeps the lowercasing independent of the device locale, so the
                // substring tests below give the same result everywhere.
                String runtime = runtimeLabel.toLowerCase(Locale.ROOT);
                NullChecks.checkExpression("toLowerCase(...)", runtime);
                // Label for the image generation backend derived from the runtime name.
                String backendLabel = !StringUtils.containsText(runtime, "qnn", false)
                    && !StringUtils.containsText(runtime, "npu", false)
                    && !StringUtils.containsText(runtime, "htp", false)
                    ? StringUtils.containsText(runtime, "mnn", false) ? "MNN \u751f\u56fe"
                    : StringUtils.containsText(runtime, "onnx", false) ? "ONNX \u751f\u56fe" : "CPU \u751f\u56fe"
                    : "\u9a81\u9f99 NPU \u751f\u56fe";
                TextAppearance backendStyle = ThemeProvider.typography(composer).bodyStyle;
                TextComposables.renderText(
                    backendLabel,
                    null,
                    ThemeProvider.colors(composer).secondary,
                    0L, null,
                    null,
                    0L, null, 0L,
                    2, false, 1, 0,
                    backendStyle,
                    composer,
                    0, 0x6180,
                    0x1AFFA);

                // Action row: generate, open and delete.
                RowMeasurePolicy actionsPolicy = RowLayout.rowPolicy(
                    SizeModifiers.spacing(gap),
                    centerVertical,
                    composer,
                    0x36);
                int actionsKeyHash = Long.hashCode(composerImpl.T);
                n1_2 actionsLocals = composerImpl.m();
                Modifier2 actionsModifier = LayoutBuilder.materialize(composer, companion);
                composerImpl.startReusableNode();
                if(composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                s_2.P(composer, setPolicy, actionsPolicy);
                s_2.P(composer, setLocals, actionsLocals);
                StringFormatter.updateNode(actionsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                s_2.P(composer, setModifier, actionsModifier);
                ButtonVariant primaryVariant = ButtonVariant.Primary;
                boolean enabled = this.selected;
                // Generate is enabled only when selected is true, the model is not already the
                // selected one, and it is ready. For example, selected true with model.selected
                // true gives false. The open and delete buttons follow selected alone.
                boolean canGenerate = enabled && !selectedModel && ready;
                Modifier2 primaryModifier = McaButtonScope.weight(1.0f);
                float pillRadius = 999;
                // Both text buttons take weight 1, so they split the row width equally. The radius
                // of 999 gives them fully rounded ends.
                McaControlsKt.McaButton(
                    onGenerate,
                    primaryModifier,
                    primaryVariant,
                    null,
                    canGenerate,
                    false,
                    0L,
                    0L,
                    null,
                    null,
                    CornerShapes.rounded(pillRadius),
                    false,
                    false,
                    null,
                    null,
                    null,
                    0L,
                    LambdaFactory.composableLambda(-1461020748, new ContentLambda2(model, 10), composer),
                    composer,
                    384,
                    0x6000000,
                    0x3FBE8);
                ButtonVariant outlinedVariant = ButtonVariant.Outlined;
                McaControlsKt.McaButton(
                    onOpen,
                    McaButtonScope.weight(1.0f),
                    outlinedVariant,
                    null,
                    enabled,
                    false,
                    0L,
                    0L,
                    null,
                    null,
                    CornerShapes.rounded(pillRadius),
                    false,
                    false,
                    null,
                    null,
                    null,
                    0L,
                    DownloadComposables.SecondaryButtonContent,
                    composer,
                    384,
                    0x6000000,
                    0x3FBE8);
                String modelName = model.displayName;
                // The delete label is the fixed prefix followed by the checked name, or a fallback
                // name when that result is blank.
                String checkedName = Utils.digestText(
                    modelName,
                    "displayName",
                    modelName);
                String deleteLabel = TextJoiner.concat(
                    "\u5220\u9664\u672c\u5730\u56fe\u50cf\u751f\u6210\u5f15\u64ce\uff1a",
                    StringUtils.isBlank(checkedName) ? "\u672a\u547d\u540d\u6a21\u578b" : checkedName);
                // The icon button is sized to 0x30, that is 48.
                Modifier2 iconModifier = ModifierExtensions.size(
                    companion,
                    0x30);
                float iconSize = IconPlateSizes.iconMediumSize;
                long iconTint = ThemeProvider.colors(composer).secondary;
                // The delete action is remembered without keys. It is created from
                // deleteDialogState on the first composition and reused on every later one.
                Object onDelete = composerImpl.rememberedValue();
                if(onDelete == empty) {
                    onDelete = new StateAction(14, deleteDialogState);
                    composerImpl.updateRememberedValue(onDelete);
                }
                McaControlsKt.McaIconButton(
                    deleteLabel,
                    (ValueSupplier) onDelete,
                    iconModifier,
                    enabled,
                    false,
                    0.0f,
                    iconSize,
                    iconTint,
                    0L, 0L,
                    0L,
                    0L,
                    null,
                    false,
                    false,
                    null,
                    DownloadComposables.IconContent,
                    composer,
                    0x1B0,
                    0x180000,
                    65328);
                // The first end(true) closes the action row and the second closes the outer
                // column. Both are needed to balance the startReusableNode calls made above.
                composerImpl.end(true);
                composerImpl.end(true);
            } else {
                // Reached when U returns false; the whole card is skipped and its previous output
                // is kept.
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }
        }
    }

}
