/*
 * Implements one callback type whose invoke runs one of eighteen bodies, chosen by branch. The
 * bodies cover scroll-animation and slider-driven scroll steps, picker range selection, sheet
 * settling, accessibility semantics, outlined-label clipping, anchored placement, document
 * launching, back and lifecycle registration, slider ticks, model and variant selection, home list
 * content, server start and file import. Each body casts owner, arg1, arg2 and the input to the
 * types it expects, so a branch paired with differently typed values fails with
 * ClassCastException. Most bodies return Unit; branches 9 and 15 return an object built for the
 * caller instead.
 */
package app.runtime3;

import core.ResultFailure;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.HapticFeedbackConstants;

import java.util.concurrent.CancellationException;

import kotlin.Pair;

import app.animation.DismissCallback;
import app.animation.DrawerStateHolder;
import app.animation.OutlinedDefaults;
import app.animation.PickerDefaults;
import app.animation.PopupState;
import app.animation.SheetState;
import activity.BackDispatcher;
import app.back.LifecycleWatcher;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.canvas.CanvasContext;
import app.chat3.DrawHelpers;
import app.chat3.TaggedAction;
import composed.ComposableBlock;
import app.drawer.CloseDrawerAction;
import app.drawing.CanvasDrawScope;
import app.files.ShareController;
import app.format.RunLabels;
import geometry.PackedSize;
import app.graphics.TransformState;
import app.home.HeroItem;
import app.home.HomeSections;
import app.home.HomeState;
import app.imports.ImportTask;
import app.intents.ShareIntent;
import runtime.AdvanceState;
import app.intrinsics.Checks;
import nd.m_2;
import kotlin.Unit;
import app.launcher.DocumentLauncher;
import app.layout.ContentPadding;
import layout.PaddingSpec;
import lazylist.LazyListBuilder;
import app.math.MathUtils;
import app.measure.LayoutMeasureScope;
import h2.MeasureContext;
import layout.Placeable;
import app.measure.PlacementScope;
import app.models.ChatViewModel;
import app.models.ModelOption;
import app.dsh.SliderContext;
import results.Results;
import app.runner.RunSnapshot;
import app.runner.RunnerConfig;
import app.sections.SectionsGridItem;
import app.semantics.AccessibilityAction;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsHelper;
import r2.SemanticsScope;
import app.server.ServerController;
import app.sheet.SettleJob;
import app.slider.BackCallback;
import app.slider.HapticFeedback;
import app.slider.SliderMath;
import app.slider.SliderTicks;
import app.state.AnchoredNode;
import app.state.ObservedValue;
import app.ui.compose.Awaitable;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;
import ui.HorizontalAlignment;
import drawing.DrawingScope;
import app.variants.ModelEntry;

// Single-argument callback shared by several call sites; the branch field selects which body runs.
public final class LambdaDispatcher implements UnaryFunction {
    /**
     * Values 0 to 16 pick a specific case; any other value runs the file-import body in the
     * default case.
     */
    public final int branch;
    /**
     * The three captured values change meaning per branch; each case names them locally after
     * casting.
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    /**
     * General constructor: the caller supplies the branch, and it must match the types of the
     * three captured values.
     */
    public LambdaDispatcher(Object owner, Object arg1, Object arg2, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixed to branch 1, capturing the previous-value holder, the scroller and the velocity
     * holder.
     */
    public LambdaDispatcher(AdvanceState owner, ChatBackground arg1, AdvanceState arg2, Transcript transcript) {
        this.branch = 1;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixed to branch 0; arg1 becomes the job to cancel and arg2 the request whose state receives
     * the scroll.
     */
    public LambdaDispatcher(ScrollAnimator owner, SpecHolder specHolder, Awaitable job, GenerationRequest request) {
        this.branch = 0;
        this.owner = owner;
        this.arg1 = job;
        this.arg2 = request;
    }

    @Override
    public final Object invoke(Object input) {
        int branch = this.branch;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object owner = this.owner;
        switch (branch) {
            case 0: {
                ScrollAnimator animator = (ScrollAnimator) owner;
                Awaitable job = (Awaitable) arg1;
                GenerationRequest request = (GenerationRequest) arg2;
                float floatValue = (Float) input;
                float sign;
                // The sign is -1 normally and +1 with reverseDirection. The consumed amount is
                // later multiplied by the same sign, which brings it back to the animation value's
                // sign.
                if (animator.reverseDirection) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float delta = sign * floatValue;
                BackendType3 scrollState = animator.scrollState;
                // The state's reversal is applied to the outgoing offset and again to the consumed
                // offset returned by dispatchScroll.
                long offset = scrollState.reverseIfNeeded(scrollState.toOffset(delta));
                BackendType3 target = request.state;
                float consumed = scrollState.toFloat(scrollState.reverseIfNeeded(
                        target.dispatchScroll(target.scrollScope, offset, 1))) * sign;
                // Partial consumption ends the animation. For example, value 10 with only 4
                // consumed gives |4| < |10|, so the job is cancelled with a message naming both
                // amounts.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + floatValue + ")";
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return unit;
            }
            case 1: {
                AdvanceState previous = (AdvanceState) owner;
                ChatBackground scroller = (ChatBackground) arg1;
                AdvanceState velocity = (AdvanceState) arg2;
                SliderContext context = (SliderContext) input;
                // The delta is the new animated value minus the value seen on the previous frame.
                // previous is updated only after scrolling, so each frame scrolls by its own
                // increment.
                float delta = ((Number) ((androidx.compose.runtime.s2_2) context.valueState).getValue()).floatValue()
                        - previous.value;
                float consumed = scroller.scrollBy(delta);
                previous.value = ((Number) ((androidx.compose.runtime.s2_2) context.valueState).getValue()).floatValue();
                // Velocity is recorded every frame, whether or not the animation is cancelled
                // below.
                velocity.value = ((Number) context.velocity()).floatValue();
                // More than half a pixel left unconsumed stops the animation. For example,
                // previous 100 and current 130 give delta 30; if scrollBy returns 29.2, the 0.8
                // leftover cancels it.
                if (Math.abs(delta - consumed) > 0.5F) {
                    context.cancelAnimation();
                }
                return unit;
            }
            case 2: {
                Long start = (Long) owner;
                Long end = (Long) arg1;
                BinaryFunction onSelected = (BinaryFunction) arg2;
                Long selected = (Long) input;
                long longValue = selected;
                PaddingSpec padding = PickerDefaults.contentPadding;
                // An empty range or an already complete one starts a new range, with selected as
                // start and no end.
                if (start == null && end == null || start != null && end != null) {
                    onSelected.invoke(selected, null);
                } else if (start != null && longValue >= start) {
                    onSelected.invoke(start, selected);
                } else {
                    // A selection before the start, or an end with no start, restarts the range:
                    // start 5, selected 3 gives (3, null).
                    onSelected.invoke(selected, null);
                }
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) owner;
                SheetState sheetState = (SheetState) arg1;
                ValueSupplier onDismiss = (ValueSupplier) arg2;
                float floatValue = (Float) input;
                // Launches a SettleJob for the sheet with the input velocity. When that job
                // completes, a DismissCallback holding the sheet state and onDismiss runs.
                CoroutineLauncher.launch(scope, null, null, new SettleJob(sheetState, floatValue, null), 3)
                        .onCompletion(new DismissCallback(sheetState, onDismiss, 1));
                return unit;
            }
            case 4: {
                String title = (String) owner;
                DrawerStateHolder drawerState = (DrawerStateHolder) arg1;
                CoroutineScope scope = (CoroutineScope) arg2;
                SemanticsScope semantics = (SemanticsScope) input;
                SemanticsHelper.setTitle(semantics, title);
                // The dismiss action is only present while the drawer is open; it carries a
                // CloseDrawerAction built from the drawer state and scope.
                if (drawerState.isOpen()) {
                    CloseDrawerAction closeAction = new CloseDrawerAction(drawerState, scope);
                    semantics.set(SemanticsActions.dismiss, new AccessibilityAction(null, closeAction));
                }
                return unit;
            }
            case 5: {
                ObservedValue sizeState = (ObservedValue) owner;
                ContentPadding padding = (ContentPadding) arg1;
                HorizontalAlignment alignment = (HorizontalAlignment) arg2;
                app.drawing.NodeDrawScope scope = (app.drawing.NodeDrawScope) input;
                // The label size is two packed floats: the high half is read as width and the low
                // half as height.
                long size = ((PackedSize) sizeState.get()).packed;
                float width = Float.intBitsToFloat((int) (size >> 32));
                // A width of zero or less draws the content with no clipping at all.
                if (width > 0.0F) {
                    float gap = scope.toPx(OutlinedDefaults.gap);
                    CanvasDrawScope drawScope = scope.drawScope;
                    float startPadding = scope.toPx(padding.startPadding(scope.getLayoutDirection()));
                    float endPadding = scope.toPx(padding.endPadding(scope.getLayoutDirection()));
                    // The label's left edge is aligned inside the canvas width minus both
                    // paddings, then shifted by the start padding. Both paddings follow the
                    // current layout direction.
                    float left = alignment.align(MathUtils.roundToInt(width),
                            MathUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.size() >> 32)) - startPadding
                                    - endPadding),
                            scope.getLayoutDirection()) + startPadding;
                    float halfWidth = width / 2;
                    float center = left + halfWidth;
                    // center minus halfWidth is just left, so the clip spans left - gap to left +
                    // width + gap, clamped to the canvas. For example, width 40, left 16 and gap 4
                    // give 12 to 60.
                    float clipLeft = center - halfWidth - gap;
                    float clampedLeft = clipLeft < 0.0F ? 0.0F : clipLeft;
                    float clipRight = center + halfWidth + gap;
                    float canvasWidth = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                    float clampedRight = clipRight > canvasWidth ? canvasWidth : clipRight;
                    float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    // Vertically the clip is centred on y = 0 and spans the label's height.
                    float clipTop = -height / 2;
                    float clipBottom = height / 2;
                    CanvasContext context = drawScope.drawContext;
                    long previousSize = context.size();
                    // The canvas is saved before clipping and restored in finally, so the clip and
                    // size are restored even if drawContent throws.
                    context.canvas().save();
                    try {
                        // cut the gap for the label out of the outline
                        ((CanvasContext) ((TransformState) context.transform).context).canvas()
                                .clipRect(clampedLeft, clipTop, clampedRight, clipBottom, 0);
                        scope.drawContent();
                    } finally {
                        DrawHelpers.restore(context, previousSize);
                    }
                } else {
                    scope.drawContent();
                }
                return unit;
            }
            case 6: {
                String label = (String) owner;
                CoroutineScope scope = (CoroutineScope) arg1;
                PopupState popupState = (PopupState) arg2;
                SemanticsScope semantics = (SemanticsScope) input;
                TaggedAction action = new TaggedAction(10, scope, popupState);
                kotlin.reflect.KProperty[] properties = SemanticsHelper.properties;
                // The click action carries label as its description and a TaggedAction built over
                // the scope and popup state.
                semantics.set(SemanticsActions.click, new AccessibilityAction(label, action));
                return unit;
            }
            case 7: {
                MeasureContext measureContext = (LayoutMeasureScope) owner;
                AnchoredNode node = (AnchoredNode) arg1;
                Placeable placeable = (Placeable) arg2;
                PlacementScope placement = (PlacementScope) input;
                float offset;
                // Lookahead passes use the anchor position of the state's target value; other
                // passes use the current offset from requireOffset.
                if (measureContext.isLookahead()) {
                    offset = node.state.anchors().positionOf(node.state.targetValue.getValue());
                } else {
                    offset = node.state.requireOffset();
                }
                ScrollOrientation orientation = node.orientation;
                // The offset moves the child only along the node's orientation; the cross axis
                // stays at 0.
                float x = orientation == ScrollOrientation.Horizontal ? offset : 0.0F;
                float y = orientation != ScrollOrientation.Vertical ? 0.0F : offset;
                // placing is raised only for the duration of the place call.
                placement.placing = true;
                placement.place(placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y), 0.0F);
                placement.placing = false;
                return unit;
            }
            case 8: {
                ShareController controller = (ShareController) owner;
                androidx.compose.runtime.e1_2 pendingIntent = (androidx.compose.runtime.e1_2) arg1;
                DocumentLauncher launcher = (DocumentLauncher) arg2;
                ShareIntent intent = (ShareIntent) input;
                Checks.checkParameter("intent", intent);
                // The intent is recorded before launching. It is cleared, with a controller reset,
                // only when launch throws; any Throwable is caught and turned into a failure
                // result.
                pendingIntent.setValue(intent);
                Object result;
                try {
                    launcher.launch(new String[]{"*/*"});
                    result = unit;
                } catch (Throwable e) {
                    result = Results.createFailure(e);
                }
                if (result instanceof ResultFailure) {
                    pendingIntent.setValue(null);
                    controller.reset();
                }
                return unit;
            }
            case 9: {
                BackDispatcher dispatcher = (BackDispatcher) owner;
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) arg1;
                BackCallback callback = (BackCallback) arg2;
                Checks.checkParameter("$this$DisposableEffect", (androidx.compose.runtime.d0_2) input);
                // With no dispatcher nothing is registered, but an object built from the callback
                // is still returned.
                if (dispatcher != null) {
                    dispatcher.addCallback(lifecycleOwner, callback);
                }
                return new androidx.compose.foundation.lazy.layout.h0_2(callback, 16);
            }
            case 10: {
                SliderTicks ticks = (SliderTicks) owner;
                HapticFeedback haptics = (HapticFeedback) arg1;
                UnaryFunction onValueChange = (UnaryFunction) arg2;
                Float value = (Float) input;
                // lastStep is updated even while haptics are off, so turning haptics on later
                // compares against the current step.
                int step = SliderMath.stepOf(value, ticks.start, ticks.end);
                boolean stepChanged = ticks.hapticsEnabled && step != ticks.lastStep;
                ticks.lastStep = step;
                if (stepChanged) {
                    // API level 34 (UPSIDE_DOWN_CAKE) and later use the segment tick; older
                    // devices use CLOCK_TICK.
                    int feedbackType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? HapticFeedbackConstants.SEGMENT_FREQUENT_TICK : HapticFeedbackConstants.CLOCK_TICK;
                    haptics.view.performHapticFeedback(feedbackType);
                }
                // The value is forwarded on every call, whether or not a tick fired.
                onValueChange.invoke(value);
                return unit;
            }
            case 11: {
                UnaryFunction onModelSelected = (UnaryFunction) owner;
                ChatViewModel viewModel = (ChatViewModel) arg1;
                androidx.compose.runtime.e1_2 modeState = (androidx.compose.runtime.e1_2) arg2;
                String modelId = (String) input;
                Checks.checkParameter("modelId", modelId);
                // The selection callback runs before the mode lookup and is not affected by its
                // outcome.
                onModelSelected.invoke(modelId);
                // The first model whose id equals modelId wins; later duplicates are ignored.
                for (Object candidate : viewModel.state.models) {
                    if (Checks.areEqual(((ModelOption) candidate).id, modelId)) {
                        found = candidate;
                        break;
                    }
                }
                ModelOption option = (ModelOption) found;
                String mode;
                // An unknown id, or a model whose mode is null, falls back to "CHAT".
                if (option == null || (mode = option.mode) == null) {
                    mode = "CHAT";
                }
                modeState.setValue(mode);
                return unit;
            }
            case 12: {
                BinaryFunction onVariantSelected = (BinaryFunction) owner;
                ModelEntry entry = (ModelEntry) arg1;
                androidx.compose.runtime.e1_2 pendingEntry = (androidx.compose.runtime.e1_2) arg2;
                String variantId = (String) input;
                Checks.checkParameter("variantId", variantId);
                // The pending entry is cleared before the callback runs.
                pendingEntry.setValue(null);
                onVariantSelected.invoke(entry, variantId);
                return unit;
            }
            case 13: {
                HomeState homeState = (HomeState) owner;
                HapticFeedback haptics = (HapticFeedback) arg1;
                UnaryFunction onSectionSelected = (UnaryFunction) arg2;
                LazyListBuilder list = (LazyListBuilder) input;
                Checks.checkParameter("$this$LazyColumn", list);
                HeroItem hero = new HeroItem(homeState, 6);
                // Items are added in a fixed order with stable string keys: hero, sections title,
                // sections grid, privacy note.
                LazyListBuilder.item(list, "hero", new ComposableBlock(hero, true, 160927870), 2);
                LazyListBuilder.item(list, "sections-title", HomeSections.titleItem, 2);
                SectionsGridItem grid = new SectionsGridItem(homeState, haptics, onSectionSelected, 15);
                LazyListBuilder.item(list, "sections-grid", new ComposableBlock(grid, true, 585666118), 2);
                LazyListBuilder.item(list, "privacy-note", HomeSections.privacyItem, 2);
                return unit;
            }
            case 14: {
                ServerController server = (ServerController) owner;
                RunnerConfig config = (RunnerConfig) arg1;
                androidx.compose.runtime.e1_2 pendingPair = (androidx.compose.runtime.e1_2) arg2;
                String port = (String) input;
                Checks.checkParameter("port", port);
                Pair value = (Pair) pendingPair.getValue();
                // Without a pending pair the port is ignored. Otherwise the server starts with the
                // pair's two strings, the configured key and the port, and the pair is then
                // cleared so it is consumed once.
                if (value != null) {
                    server.start((String) value.getFirst(), (String) value.getSecond(), config.key, port);
                    pendingPair.setValue(null);
                }
                return unit;
            }
            case 15: {
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) owner;
                androidx.compose.runtime.e1_2 firstState = (androidx.compose.runtime.e1_2) arg1;
                androidx.compose.runtime.e1_2 secondState = (androidx.compose.runtime.e1_2) arg2;
                Checks.checkParameter("$this$DisposableEffect", (androidx.compose.runtime.d0_2) input);
                // The watcher is built over both states and passed to the owner's lifecycle. The
                // returned object is built from the owner and that same watcher.
                LifecycleWatcher watcher = new LifecycleWatcher(1, firstState, secondState);
                lifecycleOwner.getLifecycle().a(watcher);
                return new androidx.compose.foundation.lazy.layout.j1_2(16, lifecycleOwner, watcher);
            }
            case 16: {
                String status = (String) owner;
                RunSnapshot snapshot = (RunSnapshot) arg1;
                String detail = (String) arg2;
                SemanticsScope semantics = (SemanticsScope) input;
                Checks.checkParameter("$this$semantics", semantics);
                // The description joins the status, the phase text, an optional detail and the
                // status text with full-width commas; a null detail is left out entirely.
                StringBuilder builder = new StringBuilder();
                builder.append("运行状态 " + status);
                builder.append("，阶段 ".concat(RunLabels.phaseText(snapshot.phase)));
                if (detail != null) {
                    builder.append("，".concat(detail));
                }
                SemanticsHelper.setDescription(semantics,
                        builder.append("，".concat(RunLabels.statusText(snapshot.status))).toString());
                return unit;
            }
            // Runs for branch 17 and any other unlisted value. A null uri does nothing; otherwise
            // an ImportTask with the context, uri and server is launched in the captured scope.
            default: {
                CoroutineScope scope = (CoroutineScope) owner;
                Context context = (Context) arg1;
                ServerController server = (ServerController) arg2;
                Uri uri = (Uri) input;
                if (uri != null) {
                    CoroutineLauncher.launch(scope, null, null, new ImportTask(context, uri, server, null, 22), 3);
                }
                return unit;
            }
        }
    }
}
