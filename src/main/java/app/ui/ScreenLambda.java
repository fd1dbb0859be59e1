/*
 * Packs about thirty callbacks into one two-argument function object: `invoke` switches on
 * `opcode` and reads three captured values (`first`, `second`, `third`) whose types depend on that
 * opcode. Most opcodes are composable content blocks that take a Composer and an int of change
 * bits, then either delegate to a screen function or build a row, box or column node inline. Three
 * opcodes do other work: opcode 2 wraps a chat backend stream with generation bookkeeping, opcode
 * 3 emits an entry update event, and opcode 4 chains a reducer, a mapper and a combiner over a
 * state snapshot. The caller must store captured values in the slot order the chosen opcode
 * expects, or the casts in `invoke` fail.
 */
package app.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.z2_2;

import flows.StreamStep;

import com.ralbetro.mca.GenerationCounter;
import com.ralbetro.mca.EntryHandler;
import com.ralbetro.mca.EntryLabel;
import com.ralbetro.mca.GenerationFinisher;
import com.ralbetro.mca.EntryEvent;
import com.ralbetro.mca.SnapshotResult;
import com.ralbetro.mca.StateSnapshot;
import com.ralbetro.mca.PanelItemViews;
import com.ralbetro.mca.GenerationProfiles;
import com.ralbetro.mca.TextBlock;

import java.util.concurrent.atomic.AtomicLong;

import agent.PackageOperation;
import agent.McpServer;
import agent.WorkspaceActions;

import agentui.AgentPanels;

import editor.DialogState;
import editor.ComposableContent;
import editor.EditorState;
import editor.PromptDetails;
import editor.EditTarget;
import editor.EditorScreens;
import app.importer.StateSetter;

import app.animation.AppColors;
import theme.TypeLocals;
import theme.TextFields;
import theme.Painters;
import theme.TextViews;

import app.inference.ExecutionProfile;
import inference.ExecutionContext;
import inference.ProfileStore;

/**
 * Two-argument callback whose behaviour is selected by {@link #opcode}.
 */
public final class ScreenLambda implements functions.Action2 {
    /**
     * Picks the branch in `invoke`: 0 through 28 each have their own case, and any other value
     * reaches the default prompt-details editor. The value is fixed at construction.
     */
    public final int opcode;
    /**
     * Captured value read as the first operand; for every opcode that takes a UI modifier, this
     * slot holds it, whichever constructor was used.
     */
    public final Object first;
    /**
     * Second captured value; its type is decided only by the cast in the branch for the current
     * opcode, so a mismatch surfaces as a ClassCastException when `invoke` runs.
     */
    public final Object second;
    /**
     * Third captured value; like the others it is never reassigned, so a callback sees the same
     * objects on every invocation.
     */
    public final Object third;

    /**
     * Stores the three values in the slots named by their parameters, unlike the modifier-taking
     * constructor below, which reorders them.
     */
    public ScreenLambda(Object first, Object second, Object third, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Opcode 26: draws a row holding a history icon button, a thin vertical divider and an
     * app-menu icon button. `first` must be the focus handle, `second` the menu action and `third`
     * the mutable state the history toggle acts on.
     */
    private final Object renderHistoryBar(Object param1, Object param2) {
        focus.FocusHandle focusHandle = (focus.FocusHandle) this.first;
        functions.Action0 onOpenMenu = (functions.Action0) second;
        androidx.compose.runtime.MutableState historyState = (androidx.compose.runtime.MutableState) third;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
        int changed = (Integer) param2;
        // Only the low two bits of `changed` matter here: `changed` = 2 (binary 10) gives false,
        // while 0, 1 and 3 give true. The lowest bit alone becomes `force`, so `changed` = 3
        // yields `shouldRun` true and `force` 1.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // When U returns false, the else branch calls only X and the row, both buttons and the
        // divider are not drawn on this pass.
        if (composerImpl.U(force, shouldRun)) {
            ui.ModifierRoot root = ui.ModifierRoot.INSTANCE;
            ui.UiModifier padded = layouts.LayoutKit.padSymmetric(root, 2, 0.0F, 2);
            ui.VerticalAlign centerVertically = ui.Alignments.CENTER_VERTICALLY;
            layouts.RowRule rowRule = layouts.Rows.measureRule(layouts.Arrangements.START, centerVertically, composer, 48);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)); for
            // example v = 0x1_0000_0002 gives 1 ^ 2 = 3. The result is later stored on the node
            // through SET_KEY_HASH.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, padded);
            codec2.ComposeUiNodes.COMPANION.getClass();
            codec2.NodeFactory constructor = codec2.NodeSetters.CONSTRUCTOR;
            // The S flag chooses between passing the node constructor to l and calling q0; the
            // setter calls that follow run in either case.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            // The node setters run in a fixed order: measure policy, locals, key hash, INIT, then
            // modifier. The same sequence repeats in opcodes 5, 6, 20, 22 and the default branch,
            // so keep them aligned when editing any one of them.
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MEASURE_POLICY, rowRule);
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_LOCALS, locals);
            Integer boxedHash = keyHash;
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_KEY_HASH, boxedHash);
            androidx.compose.runtime.s_2.L(composer, codec2.NodeSetters.INIT);
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MODIFIER, materialized);
            // The toggle action is built only when R hands back the sentinel `l_2.a`; otherwise
            // the stored object is reused as is, with no check on `historyState`.
            Object remembered = composerImpl.R();
            if (remembered == androidx.compose.runtime.l_2.a) {
                remembered = new editor.ToggleAction(29, historyState);
                composerImpl.n0(remembered);
            }
            functions.Action0 onHistory = (functions.Action0) remembered;
            // One size is shared by both icon buttons so they line up on either side of the
            // divider.
            float buttonSize = 48;
            // The history button's modifier nests sizing, the focus handle from `first`, and the
            // test tag "history.search"; the trailing ints and the placeholder zeros and nulls are
            // passed through unchanged.
            app.design.Buttons.iconButton("\u641c\u7d22\u5386\u53f2", onHistory,
                    semantics.TestTags.tag(focus.FocusModifiers.focusWith(layouts.Sizes.size(root, buttonSize), focusHandle),
                            "history.search"),
                    false, false, 0.0F, controls.IconButtonTones.ACCENT, 0L, 0L, 0L, 0L, 0L, null, false, false, null,
                    ComposableContent.HISTORY_ICON, composer, 54, 1572864, 65464);
            // The divider is 0.5 wide and 16 high, filled with the theme's outlineVariant color at
            // alpha 0.36 on a rectangle shape.
            ui.UiModifier dividerModifier = layouts.Sizes.height(layouts.Sizes.width(root, (float) 0.5), 16);
            z2_2 colorLocal = theme.ColorLocals.LOCAL;
            layouts.Boxes.box(scrolling.SurfaceModifiers.background(dividerModifier,
                    graphics.Colors.withAlpha(0.36F,
                            ((app.animation.AppColors2) ((androidx.compose.runtime.ComposerImpl) composer).k(colorLocal)).outlineVariant),
                    graphics.Shapes.RECTANGLE), composer, 0);
            // The menu button calls the action captured in `second`; it gets the same size as the
            // history button but no focus handle or test tag.
            app.design.Buttons.iconButton("\u6253\u5f00\u5e94\u7528\u83dc\u5355", onOpenMenu, layouts.Sizes.size(root, buttonSize),
                    false, false, 0.0F, 25, 0L, 0L, 0L, 0L, 0L, null, false, false, null, ComposableContent.MENU_ICON,
                    composer, 1573254, 1572864, 65464);
            // Closes the row node after both buttons and the divider have been emitted inside it;
            // it pairs with the g0 call before the setters.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // Composable opcodes all return the shared Unit instance; callers read nothing from it.
        return core.UnitValue.INSTANCE;
    }

    /**
     * Opcode 28: forwards the editor state from `second`, the dismiss action from `third` and the
     * modifier from `first` to the editor panel screen.
     */
    private final Object renderEditorPanel(Object param1, Object param2) {
        EditorState editorState = (EditorState) second;
        functions.Action0 onDismiss = (functions.Action0) third;
        ui.UiModifier modifier = (ui.UiModifier) this.first;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
        ((Integer) param2).getClass();
        EditorScreens.panel(editorState, onDismiss, modifier, composer, androidx.compose.runtime.s_2.R(385));
        return core.UnitValue.INSTANCE;
    }

    /**
     * Dispatches on `opcode`. For composable opcodes, `param1` is the Composer and `param2` a
     * boxed int of change bits. Opcode 2 instead takes an inference request and an execution
     * context and returns a stream; opcode 4 takes a snapshot and an input and returns a
     * SnapshotResult. Every other branch returns Unit.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        int which = opcode;
        ui.ModifierRoot root = ui.ModifierRoot.INSTANCE;
        // Sentinel compared with what R returns in the branches that remember callbacks; a match
        // means a fresh object must be created and stored with n0.
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        // Used by opcodes 23 and 25 as the value of `shouldRun` when the low bits of `changed`
        // equal 2, so those branches decide the same way as the others.
        boolean fallback = false;
        kotlin.Unit unit = core.UnitValue.INSTANCE;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = this.first;
        switch (which) {
            // Opcode 0: passes the modifier, selection state and content holder to
            // ContentFrame.show inside a frame; the change bits are checked only for null and
            // type.
            case 0:
                {
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    selection.SelectionState selectionState = (selection.SelectionState) secondValue;
                    app.composables.ComposableHolder content = (app.composables.ComposableHolder) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    ContentFrame.show(modifier, selectionState, content, composer, androidx.compose.runtime.s_2.R(385));
                    return unit;
                }
            // Opcode 1: renders one panel item with a primary and a secondary action; this
            // delegation passes `s_2.R(9)` as its int argument rather than 385 or 1.
            case 1:
                {
                    com.ralbetro.mca.PanelItem panelItem = (com.ralbetro.mca.PanelItem) firstValue;
                    functions.Action0 primaryAction = (functions.Action0) secondValue;
                    functions.Action0 secondaryAction = (functions.Action0) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    PanelItemViews.item(panelItem, primaryAction, secondaryAction, composer,
                            androidx.compose.runtime.s_2.R(9));
                    return unit;
                }
            // Opcode 2 requires `first` to be the profile store, `second` the chat engine and
            // `third` the generation counter. It runs the request on the engine's backend and
            // returns a stream that is wrapped twice, first by a generation task step, then by a
            // finisher.
            case 2:
                {
                    ProfileStore profileStore = (ProfileStore) firstValue;
                    engine.ChatEngine chatEngine = (engine.ChatEngine) secondValue;
                    GenerationCounter counter = (GenerationCounter) thirdValue;
                    inference.InferenceRequest request = (inference.InferenceRequest) param1;
                    ExecutionContext executionContext = (ExecutionContext) param2;
                    // Both arguments are checked before any field is read, so a null request or
                    // context fails here rather than inside the backend.
                    checks.Checks.requireParam("request", request);
                    checks.Checks.requireParam("executionContext", executionContext);
                    String contextId = executionContext.id;
                    String uiId;
                    // Only ids accepted by this prefix test are used to look up a generation
                    // number; any other id leaves `uiId` null.
                    if (text.TextTests.startsWith(contextId, "ui-", false)) {
                        uiId = contextId;
                    } else {
                        uiId = null;
                    }
                    // A "ui-<number>-..." id carries its generation number; otherwise the counter's value is used.
                    Long generationId;
                    resolve: {
                        if (uiId != null) {
                            // Takes the text after the prefix, then the text before the next '-';
                            // for example "ui-42-x" gives "42" and so 42. When there is no '-',
                            // the whole suffix is tried, and a non-numeric part makes
                            // `generationId` null, which falls through to the counter below.
                            String suffix = text.TextCuts.after("ui-", uiId);
                            generationId = text.TextTests.toLongOrNull(text.TextCuts.before('-', suffix, suffix));
                            if (generationId != null) {
                                break resolve;
                            }
                        }
                        // Contexts whose id lacks the prefix get no generation id at all; only
                        // prefixed ids that failed to parse fall back to `counter.latest`.
                        if (uiId != null) {
                            generationId = counter.latest.get();
                        } else {
                            generationId = null;
                        }
                    }
                    // The current execution profile is applied only to top-level contexts (no
                    // parent) with the prefixed id. Child contexts and other ids run the request
                    // unchanged, and so does any context when the store returns no profile.
                    if (executionContext.parent == null && text.TextTests.startsWith(contextId, "ui-", false)) {
                        ExecutionProfile profile = profileStore.current();
                        if (profile != null) {
                            inference.GenerationConfig generation = request.generation;
                            // Checks only that the engine is non-null, before its backend is read
                            // further down.
                            chatEngine.getClass();
                            checks.Checks.requireParam("generation", generation);
                            // Builds a new request whose generation config is replaced by the
                            // profile-adjusted one; the trailing int is passed to `copy` along
                            // with the null arguments.
                            request = inference.InferenceRequest.copy(request, null,
                                    GenerationProfiles.withProfile(generation, profile), null, null, null, null, 16381);
                        }
                    }
                    // The backend is cast to ChatBackend, so an engine holding any other backend
                    // type fails here with ClassCastException.
                    streams.CatchingStream stream = ((backend.ChatBackend) chatEngine.backend).stream(request,
                            executionContext);
                    // The task and the finisher receive the same `generationId` and counter, so
                    // both refer to the generation resolved above, including when it is null.
                    tasks.GenerationTask task = new tasks.GenerationTask(chatEngine, generationId, counter, null, 9);
                    // The step wraps the raw backend stream with the task and is built before the
                    // finisher, which then wraps the step as the outermost stream returned to the
                    // caller.
                    StreamStep step = new StreamStep(3, task, stream);
                    GenerationFinisher finisher = new GenerationFinisher(profileStore, chatEngine, generationId, counter,
                            null);
                    return new streams.CatchingStream(step, finisher);
                }
            // Opcode 3: `first` is the handler, `second` the entry key and `third` the label;
            // `param1` is cast to EntryEvent and `param2` gives the entry index.
            case 3:
                {
                    EntryHandler handler = (EntryHandler) firstValue;
                    String key = (String) secondValue;
                    EntryLabel label = (EntryLabel) thirdValue;
                    EntryEvent event = (EntryEvent) param1;
                    // Unboxing throws NullPointerException if the index is null, before anything
                    // is emitted.
                    int index = (Integer) param2;
                    // The update carries key, index and label; the trailing 2 is passed as given.
                    androidx.compose.runtime.s1_2 update = new androidx.compose.runtime.s1_2(key, index, label, 2);
                    // Emitted on the handler's event stream; the branch returns Unit right after,
                    // without waiting on any collector.
                    handler.events.emit(update);
                    return unit;
                }
            // Opcode 4 chains three captured functions. Given input x, the mapper turns x into the
            // reducer's second argument, the reducer returns a SnapshotResult from the snapshot
            // and that value, and the combiner merges x with the new state. For example,
            // mapper(x)=a, reducer(s, a)=(s2, e), combiner(x, s2)=s3 gives the result (s3, e).
            case 4:
                {
                    functions.Action2 reducer = (functions.Action2) firstValue;
                    functions.Action1 mapper = (functions.Action1) secondValue;
                    functions.Action2 combiner = (functions.Action2) thirdValue;
                    StateSnapshot snapshot = (StateSnapshot) param1;
                    // Only the snapshot is null-checked; `param2` goes to the mapper and the
                    // combiner unchecked.
                    checks.Checks.requireParam("snapshot", snapshot);
                    SnapshotResult result = (SnapshotResult) reducer.invoke(snapshot, mapper.apply(param2));
                    // The reducer's `extra` is carried over unchanged; only the state passes
                    // through the combiner.
                    return new SnapshotResult(combiner.invoke(param2, result.state), result.extra);
                }
            // Opcode 5: wraps the content holder from `third` in a box that reports layout changes
            // into `layoutState`. `first` is the modifier and `second` the state.
            case 5:
                {
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.MutableState layoutState = (androidx.compose.runtime.MutableState) secondValue;
                    app.composables.ComposableHolder content = (app.composables.ComposableHolder) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    int changed = (Integer) param2;
                    boolean shouldRun = (changed & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(changed & 1, shouldRun)) {
                        Object remembered = composerImpl.R();
                        if (remembered == empty) {
                            // The layout callback is created once per stored slot and reused
                            // afterwards; it is attached to the caller's modifier before the box
                            // rule is built.
                            remembered = new callbacks.StateUpdater(10, layoutState);
                            composerImpl.n0(remembered);
                        }
                        ui.UiModifier tracked = measure.PlacementModifiers.onLayout(modifier, (functions.Action1) remembered);
                        // Box children are aligned top-start, and the `true` flag is passed to the
                        // box measure rule as given.
                        layout.MeasureRule boxRule = layouts.Boxes.measureRule(ui.Alignments.TOP_START, true);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, tracked);
                        codec2.ComposeUiNodes.COMPANION.getClass();
                        codec2.NodeFactory constructor = codec2.NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MEASURE_POLICY, boxRule);
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_LOCALS, locals);
                        Integer boxedHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_KEY_HASH, boxedHash);
                        androidx.compose.runtime.s_2.L(composer, codec2.NodeSetters.INIT);
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MODIFIER, materialized);
                        // The content runs after the node setters and before q(true), so whatever
                        // it emits becomes a child of this box; it receives 0 as its own change
                        // bits.
                        content.invoke(composer, 0);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            // Opcode 6: a centered box showing `title` in labelLarge. When the subtitle state
            // holds a non-null string, an inner box fills the area, is drawn over by the animated
            // value, and shows the subtitle in the same style.
            case 6:
                {
                    String title = (String) firstValue;
                    State subtitleState = (androidx.compose.runtime.MutableState) secondValue;
                    animation.AnimatedValue animatedValue = (animation.AnimatedValue) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    int changed = (Integer) param2;
                    boolean shouldRun = (changed & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    node.NodeApplier applier = composerImpl.a;
                    if (composerImpl.U(changed & 1, shouldRun)) {
                        // padDefault(root, 16, 4) pads the outer box; the same `center` alignment
                        // is reused for the inner box.
                        ui.UiModifier padded = layouts.LayoutKit.padDefault(root, 16, 4);
                        ui.BoxAlignment center = ui.Alignments.CENTER;
                        layout.MeasureRule boxRule = layouts.Boxes.measureRule(center, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, padded);
                        codec2.ComposeUiNodes.COMPANION.getClass();
                        codec2.NodeFactory constructor = codec2.NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        codec2.NodeSetter setMeasurePolicy = codec2.NodeSetters.SET_MEASURE_POLICY;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxRule);
                        codec2.NodeSetter setLocals = codec2.NodeSetters.SET_LOCALS;
                        androidx.compose.runtime.s_2.P(composer, setLocals, locals);
                        Integer boxedHash = keyHash;
                        codec2.NodeSetter setKeyHash = codec2.NodeSetters.SET_KEY_HASH;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, boxedHash);
                        codec2.NodeInit init = codec2.NodeSetters.INIT;
                        androidx.compose.runtime.s_2.L(composer, init);
                        codec2.NodeSetter setModifier = codec2.NodeSetters.SET_MODIFIER;
                        androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                        z2_2 typeLocal = TypeLocals.LOCAL;
                        androidx.compose.runtime.ComposerImpl localsComposer = (androidx.compose.runtime.ComposerImpl) composer;
                        typography.TextLook labelLarge = ((AppColors) localsComposer.k(typeLocal)).labelLarge;
                        z2_2 colorLocal = theme.ColorLocals.LOCAL;
                        TextViews.text(title, null, ((app.animation.AppColors2) localsComposer.k(colorLocal)).onSurfaceVariant, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 0, 0, 131066);
                        // The subtitle state is read during this pass, so the null check below is
                        // decided again each time this block runs.
                        String subtitle = (String) subtitleState.getValue();
                        if (subtitle == null) {
                            // Each branch passes its own integer to d0 and closes with q(false);
                            // the two numbers differ and must stay different when editing.
                            composerImpl.d0(1216690773);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1216690774);
                            ui.UiModifier fill = layouts.BoxScopes.INSTANCE.fillArea();
                            // When i reports that the animated value changed, the overlay drawer
                            // is rebuilt even though a stored object exists; otherwise it is
                            // created only on the sentinel.
                            boolean animationChanged = composerImpl.i(animatedValue);
                            Object remembered = composerImpl.R();
                            if (animationChanged || remembered == empty) {
                                remembered = new com.ralbetro.mca.AnimatedOverlay(animatedValue, 1);
                                composerImpl.n0(remembered);
                            }
                            // The draw callback is layered onto the fill modifier, and the result
                            // becomes the inner box's modifier.
                            ui.UiModifier overlay = graphics.Shapes.drawWith(fill, (functions.Action1) remembered);
                            layout.MeasureRule innerRule = layouts.Boxes.measureRule(center, false);
                            int innerKeyHash = Long.hashCode(composerImpl.T);
                            androidx.compose.runtime.n1_2 innerLocals = composerImpl.m();
                            ui.UiModifier innerMaterialized = ui.ModifierMaterializer.materialize(composer, overlay);
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.l(constructor);
                            } else {
                                composerImpl.q0();
                            }
                            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, innerRule);
                            androidx.compose.runtime.s_2.P(composer, setLocals, innerLocals);
                            // One helper call stands in for the three steps the outer node spells
                            // out: boxing the key hash, setting it, then running INIT.
                            composehelpers.NodeUpdates.setKeyHash(innerKeyHash, composer, setKeyHash, composer, init);
                            androidx.compose.runtime.s_2.P(composer, setModifier, innerMaterialized);
                            typography.TextLook subtitleLook = ((AppColors) localsComposer.k(typeLocal)).labelLarge;
                            TextViews.text(subtitle, null, ((app.animation.AppColors2) localsComposer.k(colorLocal)).onSurfaceVariant, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, subtitleLook, composer, 0, 0, 131066);
                            // Closes the inner box, then the subtitle group, in reverse order of
                            // opening; the outer box is closed after the if/else so that both
                            // branches end balanced.
                            composerImpl.q(true);
                            composerImpl.q(false);
                        }
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            // Opcode 7: delegates to the card view with the card model, click action and label
            // string.
            case 7:
                {
                    cards.CardModel cardModel = (cards.CardModel) firstValue;
                    functions.Action0 onClick = (functions.Action0) secondValue;
                    String label = (String) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    cards.CardViews.card(cardModel, onClick, label, composer, androidx.compose.runtime.s_2.R(385));
                    return unit;
                }
            // Opcode 8: agent card; the modifier is read from `first` even though it is the last
            // argument passed, and the int argument is `R(1)`.
            case 8:
                {
                    agent.AgentCard agentCard = (agent.AgentCard) secondValue;
                    functions.Action0 onClick = (functions.Action0) thirdValue;
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    AgentPanels.agentCard(agentCard, onClick, modifier, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            // Opcode 9: one agent run entry with the workspace actions and a click action.
            case 9:
                {
                    agent.AgentRunEntry runEntry = (agent.AgentRunEntry) firstValue;
                    WorkspaceActions actions = (WorkspaceActions) secondValue;
                    functions.Action0 onClick = (functions.Action0) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    AgentPanels.runEntry(runEntry, actions, onClick, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            // Opcode 10: one tool group rendered against the shared tool panel state and workspace
            // actions.
            case 10:
                {
                    agent.ToolGroup toolGroup = (agent.ToolGroup) firstValue;
                    agent.ToolPanelState toolPanelState = (agent.ToolPanelState) secondValue;
                    WorkspaceActions actions = (WorkspaceActions) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    AgentPanels.toolGroup(toolGroup, toolPanelState, actions, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            // Opcode 11: the whole tool panel; it passes `R(385)` like the other delegations that
            // take a modifier.
            case 11:
                {
                    agent.ToolPanelState toolPanelState = (agent.ToolPanelState) secondValue;
                    WorkspaceActions actions = (WorkspaceActions) thirdValue;
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    AgentPanels.toolPanel(toolPanelState, actions, modifier, composer, androidx.compose.runtime.s_2.R(385));
                    return unit;
                }
            // Opcode 12: the skill panel, with state from `second`, actions from `third` and the
            // modifier from `first`.
            case 12:
                {
                    agent.SkillPanelState skillPanelState = (agent.SkillPanelState) secondValue;
                    WorkspaceActions actions = (WorkspaceActions) thirdValue;
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    AgentPanels.skillPanel(skillPanelState, actions, modifier, composer, androidx.compose.runtime.s_2.R(385));
                    return unit;
                }
            // Opcode 13: a single skill entry inside the skill panel state.
            case 13:
                {
                    agent.SkillEntry skillEntry = (agent.SkillEntry) firstValue;
                    agent.SkillPanelState skillPanelState = (agent.SkillPanelState) secondValue;
                    WorkspaceActions actions = (WorkspaceActions) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    AgentPanels.skillEntry(skillEntry, skillPanelState, actions, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            // Opcode 14: one MCP server row with its click action and modifier.
            case 14:
                {
                    McpServer mcpServer = (McpServer) secondValue;
                    functions.Action0 onClick = (functions.Action0) thirdValue;
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    AgentPanels.mcpServer(mcpServer, onClick, modifier, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            // Opcode 15: one memory space item shown against the memory panel state.
            case 15:
                {
                    app.agent4.AgentSkillUiItem memorySpace = (app.agent4.AgentSkillUiItem) firstValue;
                    app.agent4.AgentSkillsUiState memoryPanelState = (app.agent4.AgentSkillsUiState) secondValue;
                    WorkspaceActions actions = (WorkspaceActions) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    agentui.WorkspacePanels.memorySpace(memorySpace, memoryPanelState, actions, composer,
                            androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            // Opcode 16: the memory panel itself.
            case 16:
                {
                    app.agent4.AgentSkillsUiState memoryPanelState = (app.agent4.AgentSkillsUiState) secondValue;
                    WorkspaceActions actions = (WorkspaceActions) thirdValue;
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    agentui.WorkspacePanels.memoryPanel(memoryPanelState, actions, modifier, composer,
                            androidx.compose.runtime.s_2.R(385));
                    return unit;
                }
            // Opcode 17: one package operation row with a click action.
            case 17:
                {
                    PackageOperation packageOperation = (PackageOperation) secondValue;
                    functions.Action0 onClick = (functions.Action0) thirdValue;
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    agentui.PackageViews.operation(packageOperation, onClick, modifier, composer,
                            androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            // Opcode 18: the tool packages panel.
            case 18:
                {
                    app.agent4.AgentToolPackagesUiState toolPackagesState = (app.agent4.AgentToolPackagesUiState) secondValue;
                    WorkspaceActions actions = (WorkspaceActions) thirdValue;
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    agentui.WorkspacePanels.toolPackages(toolPackagesState, actions, modifier, composer,
                            androidx.compose.runtime.s_2.R(385));
                    return unit;
                }
            // Opcode 19: the timeline panel built from the workflow launch state.
            case 19:
                {
                    app.agent4.AgentWorkflowLaunchUiState timelineState = (app.agent4.AgentWorkflowLaunchUiState) secondValue;
                    WorkspaceActions actions = (WorkspaceActions) thirdValue;
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    agentui.WorkspacePanels.timeline(timelineState, actions, modifier, composer,
                            androidx.compose.runtime.s_2.R(385));
                    return unit;
                }
            // Opcode 20: a vertically scrolling column for the workflow schedule. It shows the
            // current schedule summary if one exists, then exactly one of: a loading line, an
            // error with a retry button, or the schedule editor. A notice and an error line under
            // the editor follow when present.
            case 20:
                {
                    app.agent4.AgentWorkflowScheduleUiState scheduleState = (app.agent4.AgentWorkflowScheduleUiState) firstValue;
                    WorkspaceActions actions = (WorkspaceActions) secondValue;
                    app.agent4.AgentSettingsActions scheduleActions = (app.agent4.AgentSettingsActions) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    int changed = (Integer) param2;
                    boolean shouldRun = (changed & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    node.NodeApplier applier = composerImpl.a;
                    if (composerImpl.U(changed & 1, shouldRun)) {
                        ui.UiModifier scrolled = scrolling.SurfaceModifiers.verticalScroll(root,
                                scrolling.SurfaceModifiers.rememberScroll(composer), false, 14);
                        layouts.VerticalArrangement top = layouts.Arrangements.TOP;
                        ui.HorizontalAlign start = ui.Alignments.START;
                        layouts.ColumnRule columnRule = layouts.Columns.measureRule(top, start, composer, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, scrolled);
                        codec2.ComposeUiNodes.COMPANION.getClass();
                        codec2.NodeFactory constructor = codec2.NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        codec2.NodeSetter setMeasurePolicy = codec2.NodeSetters.SET_MEASURE_POLICY;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnRule);
                        codec2.NodeSetter setLocals = codec2.NodeSetters.SET_LOCALS;
                        androidx.compose.runtime.s_2.P(composer, setLocals, locals);
                        Integer boxedHash = keyHash;
                        codec2.NodeSetter setKeyHash = codec2.NodeSetters.SET_KEY_HASH;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, boxedHash);
                        codec2.NodeInit init = codec2.NodeSetters.INIT;
                        androidx.compose.runtime.s_2.L(composer, init);
                        codec2.NodeSetter setModifier = codec2.NodeSetters.SET_MODIFIER;
                        androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                        app.agent4.AgentWorkflowScheduleUi schedule = scheduleState.schedule;
                        // The four flags and values are read once at the top, so every branch
                        // below works on the same snapshot of the state.
                        boolean busy = scheduleState.busy;
                        boolean loading = scheduleState.loading;
                        app.agent4.AgentWorkflowErrorUi error = scheduleState.error;
                        if (schedule != null) {
                            composerImpl.d0(824453066);
                            String time = schedule.timeLabel;
                            // The schedule kind's ordinal chooses the summary: 0 is an interval, 1
                            // daily, 2 weekly, and any other ordinal throws. For ordinal 0 with
                            // `everyMinutes` null, 60 is placed between the two fixed strings.
                            int ordinal = schedule.kind.ordinal();
                            String summary;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new androidx.media3.exoplayer.q0(false);
                                    }
                                    // Weekdays are sorted before joining, so the shown order does
                                    // not depend on the stored order. Each day is formatted
                                    // through app.agent4.WeekdayLabelFunction.weekdayLabel.
                                    summary = concat.Concat.concat("\u6bcf\u5468 ",
                                            collections.ListOps.joinToString(
                                                    collections.ListOps.sorted((Iterable) schedule.weekdays), "\u3001",
                                                    null, null, app.agent4.WeekdayLabelFunction.weekdayLabel, 30),
                                            " ", time == null ? "08:00" : time);
                                } else {
                                    // Daily and weekly summaries both fall back to "08:00" when
                                    // the schedule has no time label.
                                    summary = "\u6bcf\u5929 ".concat(time == null ? "08:00" : time);
                                }
                            } else {
                                Integer interval = schedule.everyMinutes;
                                summary = format.Numbers.wrap(interval != null ? interval.intValue() : 60, "\u6bcf ",
                                        " \u5206\u949f");
                            }
                            // The status word depends only on `enabled`; the line joins summary,
                            // zone id and status with one shared separator string.
                            String status = schedule.enabled ? "\u5df2\u542f\u7528" : "\u5df2\u505c\u7528";
                            String line = strings.Joins.concat(summary, " \u00b7 ", schedule.zoneId, " \u00b7 ", status);
                            z2_2 typeLocal = TypeLocals.LOCAL;
                            androidx.compose.runtime.ComposerImpl localsComposer = (androidx.compose.runtime.ComposerImpl) composer;
                            typography.TextLook bodySmall = ((AppColors) localsComposer.k(typeLocal)).bodySmall;
                            z2_2 colorLocal = theme.ColorLocals.LOCAL;
                            long lineColor = ((app.animation.AppColors2) localsComposer.k(colorLocal)).onSurfaceVariant;
                            // Only this line carries a test tag, "workflows.schedule.current", so
                            // tests can find the current schedule text.
                            TextViews.text(line, semantics.TestTags.tag(root, "workflows.schedule.current"), lineColor, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 131064);
                            // The last-delivered line is emitted only when a label exists; its
                            // group keys differ between the two branches, as elsewhere.
                            String lastTriggered = schedule.lastDeliveredLabel;
                            if (lastTriggered == null) {
                                composerImpl.d0(824809410);
                                composerImpl.q(false);
                            } else {
                                composerImpl.d0(824809411);
                                String triggeredText = "\u4e0a\u6b21\u89e6\u53d1\uff1a".concat(lastTriggered);
                                typography.TextLook labelSmall = ((AppColors) localsComposer.k(typeLocal)).labelSmall;
                                TextViews.text(triggeredText, null, ((app.animation.AppColors2) localsComposer.k(colorLocal)).onSurfaceVariant,
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
                                composerImpl.q(false);
                            }
                            layouts.LayoutKit.spacer(composer, layouts.Sizes.height(root, 4));
                            // The pinned definition version is wrapped between two fixed strings
                            // and shown in labelSmall.
                            String versionText = concat.Concat.wrap(schedule.definitionVersion, "\u56fa\u5b9a\u4f7f\u7528 v",
                                    "\uff1b\u7f16\u8f91\u914d\u65b9\u4e0d\u4f1a\u81ea\u52a8\u5347\u7ea7\u6b64\u8ba1\u5212\u3002");
                            typography.TextLook labelSmall = ((AppColors) localsComposer.k(typeLocal)).labelSmall;
                            TextViews.text(versionText, null, ((app.animation.AppColors2) localsComposer.k(colorLocal)).onSurfaceVariant, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
                            // The same 8 gap sits above and below the divider that separates the
                            // current schedule from the section below it.
                            float gap = 8;
                            layouts.LayoutKit.spacer(composer, layouts.Sizes.height(root, gap));
                            theme.Dividers.horizontal(null, 0.0F, ((app.animation.AppColors2) localsComposer.k(colorLocal)).outlineVariant,
                                    composer, 0, 3);
                            layouts.LayoutKit.spacer(composer, layouts.Sizes.height(root, gap));
                            composerImpl.q(false);
                        } else {
                            // With no current schedule, the branch opens and closes an empty group
                            // so that both paths call d0 once.
                            composerImpl.d0(825618759);
                            composerImpl.q(false);
                        }
                        app.agent4.AgentWorkflowScheduleDraftUi draft = scheduleState.draft;
                        // Loading takes precedence: while it is true, neither the retry block nor
                        // the editor is shown, whatever `draft` holds.
                        if (loading) {
                            composerImpl.d0(825726577);
                            z2_2 typeLocal = TypeLocals.LOCAL;
                            androidx.compose.runtime.ComposerImpl localsComposer = (androidx.compose.runtime.ComposerImpl) composer;
                            typography.TextLook bodySmall = ((AppColors) localsComposer.k(typeLocal)).bodySmall;
                            TextViews.text("\u6b63\u5728\u8f7d\u5165\u5b9a\u65f6\u8ba1\u5212\u2026", null,
                                    ((app.animation.AppColors2) localsComposer.k(theme.ColorLocals.LOCAL)).onSurfaceVariant, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 6, 0, 131066);
                            composerImpl.q(false);
                        } else if (draft == null) {
                            composerImpl.d0(-111902203);
                            // The error and the retry button get their own nested column, with no
                            // extra modifier, inside the scrolling column.
                            layouts.ColumnRule innerRule = layouts.Columns.measureRule(top, start, composer, 0);
                            int innerKeyHash = Long.hashCode(composerImpl.T);
                            androidx.compose.runtime.n1_2 innerLocals = composerImpl.m();
                            ui.UiModifier innerMaterialized = ui.ModifierMaterializer.materialize(composer, root);
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.l(constructor);
                            } else {
                                composerImpl.q0();
                            }
                            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, innerRule);
                            androidx.compose.runtime.s_2.P(composer, setLocals, innerLocals);
                            composehelpers.NodeUpdates.setKeyHash(innerKeyHash, composer, setKeyHash, composer, init);
                            androidx.compose.runtime.s_2.P(composer, setModifier, innerMaterialized);
                            String errorText;
                            // Falls back to a fixed message when there is no error or its message
                            // is null, so this block always has text to show.
                            if (error == null || (errorText = error.message) == null) {
                                errorText = "\u5b9a\u65f6\u8ba1\u5212\u6682\u65f6\u4e0d\u53ef\u7528\u3002";
                            }
                            z2_2 typeLocal = TypeLocals.LOCAL;
                            androidx.compose.runtime.ComposerImpl localsComposer = (androidx.compose.runtime.ComposerImpl) composer;
                            typography.TextLook bodySmall = ((AppColors) localsComposer.k(typeLocal)).bodySmall;
                            TextViews.text(errorText, null, ((app.animation.AppColors2) localsComposer.k(theme.ColorLocals.LOCAL)).error,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                            layouts.LayoutKit.spacer(composer, layouts.Sizes.height(root, 8));
                            app.feedback.ui.ButtonVariant outlined = app.feedback.ui.ButtonVariant.Outlined;
                            layouts.Insets contentPadding = theme.ButtonPaddings.CONTENT;
                            graphics.IconPainter retryIcon = Painters.remember(icons.RetryIcons.ICON, composer);
                            // The retry callback comes from the schedule actions captured in
                            // `third` and is adapted to a no-argument action.
                            functions.Action0 onRetry = (functions.Action0) de.Adapt.action0(scheduleActions.onRetryWorkflowSchedule);
                            // Retry needs a recipe id and no ongoing work; `loading` is already
                            // false on this path, so `busy` and `recipeId` decide.
                            boolean canRetry = !busy && !loading && scheduleState.recipeId != null;
                            app.design.Buttons.button(onRetry,
                                    semantics.TestTags.tag(layouts.Sizes.heightIn(root, 44, 0.0F, 2), "workflows.schedule.retry"),
                                    outlined, null, canRetry, false, 0L, 0L, null, null, retryIcon, false, false, null, null,
                                    null, 0L, AgentPanels.RETRY_LABEL, composer, 432, 100663296, 261096);
                            // Closes the inner column, then the draft-null group, in that order.
                            composerImpl.q(true);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-111872987);
                            // The editor gets `!busy` as its enabled flag, so edits are blocked
                            // while an operation runs.
                            agentui.WorkspacePanels.scheduleEditor(draft, !busy, actions, composer, 0);
                            composerImpl.q(false);
                        }
                        // The notice appears after whichever of the three branches ran above,
                        // separated by an 8 spacer.
                        String notice = scheduleState.notice;
                        if (notice != null) {
                            composerImpl.d0(827174339);
                            layouts.LayoutKit.spacer(composer, layouts.Sizes.height(root, 8));
                            z2_2 typeLocal = TypeLocals.LOCAL;
                            androidx.compose.runtime.ComposerImpl localsComposer = (androidx.compose.runtime.ComposerImpl) composer;
                            typography.TextLook bodySmall = ((AppColors) localsComposer.k(typeLocal)).bodySmall;
                            TextViews.text(notice, null, ((app.animation.AppColors2) localsComposer.k(theme.ColorLocals.LOCAL)).onSurface,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(827454951);
                            composerImpl.q(false);
                        }
                        // When `draft` is null, the error was already shown above the retry
                        // button; requiring a draft here keeps it from appearing twice.
                        if (error != null && draft != null) {
                            composerImpl.d0(827556352);
                            layouts.LayoutKit.spacer(composer, layouts.Sizes.height(root, 8));
                            String errorText = error.message;
                            z2_2 typeLocal = TypeLocals.LOCAL;
                            androidx.compose.runtime.ComposerImpl localsComposer = (androidx.compose.runtime.ComposerImpl) composer;
                            typography.TextLook bodySmall = ((AppColors) localsComposer.k(typeLocal)).bodySmall;
                            TextViews.text(errorText, null, ((app.animation.AppColors2) localsComposer.k(theme.ColorLocals.LOCAL)).error,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(827839847);
                            composerImpl.q(false);
                        }
                        // Closes the outer scrolling column opened before the schedule summary.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            // Opcode 21: one artifact or error entry with a click action; the modifier is read
            // from `first`.
            case 21:
                {
                    app.agent4.AgentWorkspaceErrorUi artifactEntry = (app.agent4.AgentWorkspaceErrorUi) secondValue;
                    functions.Action0 onClick = (functions.Action0) thirdValue;
                    ui.UiModifier modifier = (ui.UiModifier) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    agentui.WorkspacePanels.artifact(artifactEntry, onClick, modifier, composer,
                            androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            // Opcode 22: a padded row with a cancel text button and a pill-shaped confirm button,
            // spaced 10 apart. `first` is the cancel action, `second` the submit callback and
            // `third` the input state.
            case 22:
                {
                    functions.Action0 onCancel = (functions.Action0) firstValue;
                    functions.Action1 onSubmit = (functions.Action1) secondValue;
                    androidx.compose.runtime.MutableState inputState = (androidx.compose.runtime.MutableState) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    int changed = (Integer) param2;
                    boolean shouldRun = (changed & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(changed & 1, shouldRun)) {
                        float spacing = 10;
                        ui.UiModifier padded = layouts.LayoutKit.padAll(root, spacing);
                        layouts.RowRule rowRule = layouts.Rows.measureRule(layouts.Arrangements.spacedBy(spacing),
                                ui.Alignments.CENTER_VERTICALLY, composer, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, padded);
                        codec2.ComposeUiNodes.COMPANION.getClass();
                        codec2.NodeFactory constructor = codec2.NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MEASURE_POLICY, rowRule);
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_LOCALS, locals);
                        Integer boxedHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_KEY_HASH, boxedHash);
                        androidx.compose.runtime.s_2.L(composer, codec2.NodeSetters.INIT);
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MODIFIER, materialized);
                        app.feedback.ui.ButtonVariant textButton = app.feedback.ui.ButtonVariant.Text;
                        // Weights 1.0 and 1.45 split the row's remaining width: with 245 left
                        // after the spacing, cancel gets 100 and confirm 145. Both buttons have a
                        // minimum height of 48.
                        ui.UiModifier cancelWeight = layouts.RowWeights.weight(1.0F);
                        float minHeight = 48;
                        app.design.Buttons.button(onCancel, layouts.Sizes.heightIn(cancelWeight, minHeight, 0.0F, 2), textButton,
                                null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                                ComposableContent.CANCEL_LABEL, composer, 384, 100663296, 262136);
                        app.feedback.ui.ButtonVariant primary = app.feedback.ui.ButtonVariant.Primary;
                        // Blank input (empty or whitespace only) makes `canSubmit` false, and it
                        // is passed to the confirm button; the input is read again on each pass.
                        boolean canSubmit = !text.TextCuts.isBlank((String) inputState.getValue());
                        ui.UiModifier submitModifier = layouts.Sizes.heightIn(layouts.RowWeights.weight(1.45F), minHeight,
                                0.0F, 2);
                        // A radius of 999 is larger than the button height, so the corners round
                        // into a pill.
                        corners.RoundedShape pillShape = corners.CornerShapes.rounded(999);
                        // When g reports a new `onSubmit`, the submit action is rebuilt so it
                        // never calls a stale callback; the input state is captured inside it.
                        boolean submitChanged = composerImpl.g(onSubmit);
                        Object remembered = composerImpl.R();
                        if (submitChanged || remembered == empty) {
                            remembered = new editor.SubmitAction(0, onSubmit, inputState);
                            composerImpl.n0(remembered);
                        }
                        app.design.Buttons.button((functions.Action0) remembered, submitModifier, primary, null, canSubmit,
                                false, 0L, 0L, null, null, pillShape, false, false, null, null, null, 0L,
                                ComposableContent.CONFIRM_LABEL, composer, 384, 100663296, 261096);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            // Opcode 23: one text button whose action depends on the selection: `second` when
            // `selectionItem` is null, `third` otherwise. Its label is a remembered block built
            // from the item.
            case 23:
                {
                    editor.SelectionItem selectionItem = (editor.SelectionItem) firstValue;
                    functions.Action0 onEmpty = (functions.Action0) secondValue;
                    functions.Action0 onSelected = (functions.Action0) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    int changed = (Integer) param2;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // This branch opens no node, so unlike the layout opcodes there is no closing
                    // q call after the button.
                    if (composerImpl.U(force, shouldRun)) {
                        app.design.Buttons.button(selectionItem == null ? onEmpty : onSelected, null, app.feedback.ui.ButtonVariant.Text,
                                null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                                composed.ComposableBlocks.remember(1112737701, new editor.SelectionLabel(selectionItem, 3),
                                        composer),
                                composer, 384, 100663296, 262138);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            // Opcode 24: a dialog with its state, a confirm action and a dismiss action.
            case 24:
                {
                    DialogState dialogState = (DialogState) firstValue;
                    functions.Action0 onConfirm = (functions.Action0) secondValue;
                    functions.Action0 onDismiss = (functions.Action0) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    editor.Dialogs.dialog(dialogState, onConfirm, onDismiss, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            // Opcode 25: an apply text button whose action is built from the apply callback, the
            // edit target and the value state.
            case 25:
                {
                    functions.Action1 onApply = (functions.Action1) firstValue;
                    EditTarget editTarget = (EditTarget) secondValue;
                    androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    int changed = (Integer) param2;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(force, shouldRun)) {
                        app.feedback.ui.ButtonVariant textButton = app.feedback.ui.ButtonVariant.Text;
                        // The non-short-circuit `|` makes both g calls run on every pass even when
                        // the first returns true; `valueState` is not part of this check.
                        boolean argsChanged = composerImpl.g(onApply) | composerImpl.g(editTarget);
                        Object remembered = composerImpl.R();
                        if (argsChanged || remembered == empty) {
                            remembered = new androidx.compose.runtime.g0_2(onApply, editTarget, valueState, 26);
                            composerImpl.n0(remembered);
                        }
                        app.design.Buttons.button((functions.Action0) remembered, null, textButton, null, false, false, 0L, 0L,
                                null, null, null, false, false, null, null, null, 0L, ComposableContent.APPLY_LABEL, composer,
                                384, 100663296, 262138);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            // Opcode 26 is handled in renderHistoryBar.
            case 26:
                return renderHistoryBar(param1, param2);
            // Opcode 27: the editor header with title, back action and change callback; it passes
            // `R(49)`.
            case 27:
                {
                    String title = (String) firstValue;
                    functions.Action0 onBack = (functions.Action0) secondValue;
                    functions.Action1 onChange = (functions.Action1) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    ((Integer) param2).getClass();
                    EditorScreens.header(title, onBack, onChange, composer, androidx.compose.runtime.s_2.R(49));
                    return unit;
                }
            // Opcode 28 is handled in renderEditorPanel.
            case 28:
                return renderEditorPanel(param1, param2);
            // Default: any opcode outside 0 to 28 lands here and is treated as the prompt-details
            // editor. `first` must be the PromptDetails, and `second` and `third` the positive and
            // negative text states.
            default:
                {
                    PromptDetails details = (PromptDetails) firstValue;
                    androidx.compose.runtime.MutableState positiveState = (androidx.compose.runtime.MutableState) secondValue;
                    androidx.compose.runtime.MutableState negativeState = (androidx.compose.runtime.MutableState) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
                    int changed = (Integer) param2;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(force, shouldRun)) {
                        // The column scrolls and is capped at a height of 440, so long prompts
                        // scroll instead of growing the container; children are spaced 10 apart.
                        ui.UiModifier scrolled = scrolling.SurfaceModifiers.verticalScroll(
                                layouts.Sizes.heightIn(root, 0.0F, 440, 1), scrolling.SurfaceModifiers.rememberScroll(composer),
                                false, 14);
                        layouts.ColumnRule columnRule = layouts.Columns.measureRule(layouts.Arrangements.spacedBy(10),
                                ui.Alignments.START, composer, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, scrolled);
                        codec2.ComposeUiNodes.COMPANION.getClass();
                        codec2.NodeFactory constructor = codec2.NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MEASURE_POLICY, columnRule);
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_LOCALS, locals);
                        Integer boxedHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_KEY_HASH, boxedHash);
                        androidx.compose.runtime.s_2.L(composer, codec2.NodeSetters.INIT);
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MODIFIER, materialized);
                        String title = details.title;
                        z2_2 typeLocal = TypeLocals.LOCAL;
                        androidx.compose.runtime.ComposerImpl localsComposer = (androidx.compose.runtime.ComposerImpl) composer;
                        TextViews.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppColors) localsComposer.k(typeLocal)).bodySmall, composer, 0, 0, 131070);
                        TextViews.text("\u539f\u59cb\u6b63\u5411", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppColors) localsComposer.k(typeLocal)).labelMedium, composer, 6, 0, 131070);
                        // The positive prompt sits in a selection container so its text can be
                        // selected; the block is remembered under a fixed integer key.
                        selection.SelectionContainers.container(null,
                                composed.ComposableBlocks.remember(-1838792321, new agentui.PromptBlock(details, 22), composer),
                                composer, 48);
                        String negativePrompt = details.negativePrompt;
                        // The negative prompt heading and block appear only when the details carry
                        // one; each branch uses its own group key.
                        if (negativePrompt == null) {
                            composerImpl.d0(-476098304);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-476098303);
                            TextViews.text("\u539f\u59cb\u8d1f\u5411", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((AppColors) localsComposer.k(typeLocal)).labelMedium, composer, 6, 0, 131070);
                            selection.SelectionContainers.container(null,
                                    composed.ComposableBlocks.remember(-2051334117, new TextBlock(negativePrompt, 17), composer),
                                    composer, 48);
                            composerImpl.q(false);
                        }
                        String positiveValue = (String) positiveState.getValue();
                        ui.UiModifier positiveWidth = layouts.Sizes.fillWidth(root, 1.0F);
                        // When g reports a new state object, the setter is rebuilt so that typing
                        // writes to the current state.
                        boolean positiveChanged = composerImpl.g(positiveState);
                        Object positiveSetter = composerImpl.R();
                        if (positiveChanged || positiveSetter == empty) {
                            positiveSetter = new StateSetter(7, (androidx.compose.runtime.e1_2) positiveState);
                            composerImpl.n0(positiveSetter);
                        }
                        // The positive and negative fields differ only in their value, setter,
                        // label and the two trailing ints (7, 3 and 5, 2).
                        TextFields.outlined(positiveValue, (functions.Action1) positiveSetter, positiveWidth, false, false, null,
                                ComposableContent.POSITIVE_LABEL, null, null, null, null, false, null, null, null, false, 7, 3,
                                null, null, composer, 1573248, 905969664, 7602104);
                        String negativeValue = (String) negativeState.getValue();
                        ui.UiModifier negativeWidth = layouts.Sizes.fillWidth(root, 1.0F);
                        boolean negativeChanged = composerImpl.g(negativeState);
                        Object negativeSetter = composerImpl.R();
                        if (negativeChanged || negativeSetter == empty) {
                            negativeSetter = new StateSetter(8, (androidx.compose.runtime.e1_2) negativeState);
                            composerImpl.n0(negativeSetter);
                        }
                        TextFields.outlined(negativeValue, (functions.Action1) negativeSetter, negativeWidth, false, false, null,
                                ComposableContent.NEGATIVE_LABEL, null, null, null, null, false, null, null, null, false, 5, 2,
                                null, null, composer, 1573248, 905969664, 7602104);
                        // Closes the scrolling column after both text fields.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }

    /**
     * Five-argument form: stores the three values in the same slots as the four-argument
     * constructor.
     */
    public ScreenLambda(Object first, Object second, Object third, int flags, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The modifier comes third here but is stored in first, the slot the modifier-taking opcodes
     * read it from. Taken as the top modifier type, so every restart that passes a modifier (typed
     * k1.q_2 or Modifier2 by its composable, as AgentHomeComponents' 16 / 18 / 19 / 21 are) lands
     * here and not in the Object form, which would store it third.
     */
    public ScreenLambda(Object second, Object third, k1.q_2 modifier, int flags, int opcode) {
        // Whatever order the arguments arrive in, each of the four final fields is assigned
        // exactly once here.
        this.opcode = opcode;
        this.second = second;
        this.third = third;
        this.first = modifier;
    }
}
