/*
 * Holds a kind code and four untyped captured values, and on each invoke with a Composer and an
 * Integer runs one of eleven rendering branches chosen by kind. Kinds 0 to 4, 6 and 9 cast the
 * captures to the parameter types of one existing composable and forward them with the composer.
 * Kinds 5, 7, 8 and the default build their UI inline. The captures are set once by either
 * constructor and never change, so the order and types used at the construction site must match
 * what the chosen branch casts to, or the first invoke throws ClassCastException.
 */
package app.ui2;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;

import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.BarDefaults;
import app.animation.ChatIcon;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import app.animation.TopBars;
import material.TypographyLocals;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.IntStateAction;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.config.PanelConfig;
import app.dispatch2.ImageComposables;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.loader.DalveBexViewModel;
import app.maintenance.ActionCallback;
import app.maintenance.VideoScreenContent;
import app.memory.ScreenContentLambda;

import app.settings2.ConfigTarget;
import app.settings2.ContentRenderer;
import app.settings2.FlowChipsContent;
import app.settings2.SectionStatus;
import app.settings2.SettingsScreensKt;
import app.settings2.SettingsUiState;
import app.video3.ComfyRemoteEndpointScreens;
import app.video3.NodeGraphScreensKt;
import app.video3.RunScreens;
import base.Pair;
import kotlin.Unit;
import j2.c2_2;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import font.FontWeight;
import graphics.BitmapImage;
import layout.BoxLayout;
import layout.ColumnScopeImpl;
import layout.FillModifier;
import layout.FlowLayout;
import layout.RowLayout;
import layout.RowPolicy;
import layout.Sizing;
import layout.Spacing;
import h2.ContentScales;
import androidx.compose.ui.layout.MeasurePolicy;
import semantics.TestTags;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import util.Checks;
import vector.VectorIcon;
import video.model.VideoNode;
import video.model.VideoRunProjection;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Implements BinaryFunction so that one class can stand in for many two-argument callbacks; every
 * branch of invoke returns Unit.INSTANCE.
 */
public class RenderLambda implements BinaryFunction {

    /**
     * Picks the switch branch in invoke: 0 through 9 select a specific case, and any other value,
     * negatives included, falls through to default.
     */
    public final int kind;

    /**
     * The four captured values have no fixed type; each branch casts them to what it needs. For
     * kind 6 first to third are Strings and fourth is a ValueSupplier, while for kind 5 they are a
     * list, a state, a list and a state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the arguments in slot order. The parameter names, and the MutableState type of the
     * fourth parameter, suit only some kinds; the six-argument constructor below takes a plain
     * Object for all four slots.
     */
    public RenderLambda(Object $chatService2, Object $chatViewModel2, Object iconPlateSizes, MutableState p0, int kind) {
        this.kind = kind;
        this.first = $chatService2;
        this.second = $chatViewModel2;
        this.third = iconPlateSizes;
        this.fourth = p0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // empty is the value read from l_2.a; kinds 7 and 8 compare the object returned by R
        // against it when deciding whether to build a new callback.
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        // fallback is never reassigned, so in kind 8 and the default the conditional that uses it
        // reduces to the plain bit comparison.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        // Each kind renders a different composable with the four captured values
        switch (kind) {
            case 0:
                {
                    PanelState state = (PanelState) first;
                    PanelConfig config = (PanelConfig) second;
                    PanelActions actions = (PanelActions) third;
                    UiModifier itemModifier = (UiModifier) fourth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // The Integer cast on the line above throws if p1 is null or not an Integer,
                    // and its value is not used. The constant passed through s_2.R is fixed for
                    // each branch and not derived from p1; kinds 1 to 4, 6 and 9 follow the same
                    // pattern with their own constant.
                    PanelComposables.Panel(state, config, actions, itemModifier, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            case 1:
                {
                    SettingsUiState uiState = (SettingsUiState) first;
                    UnaryFunction onChange = (UnaryFunction) second;
                    UnaryFunction onSelect = (UnaryFunction) third;
                    UiModifier itemModifier = (UiModifier) fourth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // Same forwarding shape as kind 0, but uiState, onChange and onSelect go to
                    // SettingsPanel and the constant is 3073.
                    SettingsScreensKt.SettingsPanel(uiState, onChange, onSelect, itemModifier, composer, androidx.compose.runtime.s_2.R(3073));
                    return unit;
                }
            case 2:
                {
                    String title = (String) first;
                    ValueSupplier onFirst = (ValueSupplier) second;
                    ValueSupplier onSecond = (ValueSupplier) third;
                    UiModifier itemModifier = (UiModifier) fourth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    SettingsScreensKt.SettingsHeader(title, onFirst, onSecond, itemModifier, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            case 3:
                {
                    ConfigTarget target = (ConfigTarget) first;
                    SectionStatus status = (SectionStatus) second;
                    ValueSupplier onClick = (ValueSupplier) third;
                    UiModifier itemModifier = (UiModifier) fourth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    ContentRenderer.TargetRow(target, status, onClick, itemModifier, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            case 4:
                {
                    SettingsUiState uiState = (SettingsUiState) first;
                    UnaryFunction onChange = (UnaryFunction) second;
                    ValueSupplier onClick = (ValueSupplier) third;
                    UiModifier itemModifier = (UiModifier) fourth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    ContentRenderer.SettingsContent(uiState, onChange, onClick, itemModifier, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            case 5:
                {
                    List triggerOptions = (List) first;
                    MutableState selectedTrigger = (MutableState) second;
                    List modeOptions = (List) third;
                    MutableState selectedMode = (MutableState) fourth;
                    Composer composer = (Composer) p0;
                    // Unlike the plain forwarding kinds, this branch reads the Integer's value and
                    // derives both of U's arguments from its low bits.
                    int changed = (Integer) p1;
                    VerticalAlignment rowAlignment = Alignments.rowAlignment;
                    // Worked example: changed 2 gives (2 & 3) == 2, so shouldCompose is false and
                    // forceFlag is 0. Changed 3 gives true with forceFlag 1, and changed 0 gives
                    // true with forceFlag 0. U's result decides between drawing both rows and the
                    // X call at the end.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    c2_2 applier = composerImpl.a;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        // The same gap of 8 is used for both rows and for both flow rows, in both
                        // directions.
                        float spacing = 8;
                        // Row holding the trigger mode label, its chips and the selected value
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Spacing.spacedBy(spacing), rowAlignment, composer, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                        ComposeUiNodes.Companion.getClass();
                        NodeFactory factory = NodeSetters.nodeFactory;
                        // Node steps run in a fixed order: g0, then l with the factory when S is
                        // true or q0 when it is not, then the setters below, and only then the
                        // children. The q(true) after the last child ends the sequence, and the
                        // mode row repeats the same order.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, NodeSetters.attachCheck);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setModifier, materialized);
                        // First child of the trigger row is the fixed label string with
                        // labelWeight and no explicit style.
                        TextComposables.Text("\u89e6\u53d1\u65b9\u5f0f", null, 0L, 0L, FontWeight.labelWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572870, 0, 262078);
                        // The trigger chips come from FlowChipsContent variant 1, wrapped by
                        // rememberLambda under a fixed key; the mode row uses variant 2 and a
                        // different key, so the two chip groups never share a remembered lambda.
                        FlowLayout.FlowRow(null, Spacing.spacedBy(spacing), Spacing.spacedBy(spacing), null, 0, 0,
                                ComposableLambdaKt.rememberLambda(-627036334, new FlowChipsContent(triggerOptions, selectedTrigger, 1), composer), composer, 1573296, 57);
                        // Find the label of the selected trigger option
                        Iterator iterator = triggerOptions.iterator();
                        String label;
                        Object match;
                        // Linear search that stops at the first Pair whose first equals the
                        // current selectedTrigger value, so with duplicate keys the earliest wins.
                        // An empty list or no match breaks out with match set to null. Every
                        // element must be a Pair and the state value a String or null, or the
                        // casts throw.
                        do {
                            boolean hasNext = iterator.hasNext();
                            // label is reset to null on every pass, so it is always null once this
                            // loop ends; the mode lookup further down relies on that to start
                            // without text.
                            label = null;
                            if (!hasNext) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Checks.areEqual(((Pair) match).first, (String) selectedTrigger.getValue()));
                        Pair triggerPair = (Pair) match;
                        String triggerLabel;
                        if (triggerPair != null) {
                            triggerLabel = (String) triggerPair.second;
                        } else {
                            triggerLabel = null;
                        }
                        // Worked example: with options ("a","A") and ("b","B") and selected "b",
                        // the text is "B". A selected "z", an empty list, or a matching Pair whose
                        // second is null all give an empty string.
                        String triggerText = triggerLabel == null ? "" : triggerLabel;
                        androidx.compose.runtime.z2_2 typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        ComposerImpl localsComposer = (ComposerImpl) composer;
                        // The object read from LOCAL_TYPOGRAPHY is used as an AppColors and
                        // supplies bodyStyle for the value text; the text colour is the highlight
                        // from LOCAL_COLORS.
                        u2.m0_2 valueStyle = ((AppColors) localsComposer.k(typographyLocal)).bodyStyle;
                        TextComposables.Text(triggerText, null, ((AppColors) localsComposer.k(AppColorsLocal.LOCAL_COLORS)).highlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                valueStyle, composer, 0, 0, 131066);
                        // Closes the trigger row; the mode row's node steps start only after this
                        // call.
                        composerImpl.q(true);
                        // Row holding the research mode label, its chips and the selected value
                        RowPolicy modeRowPolicy = RowLayout.measurePolicy(Spacing.spacedBy(spacing), rowAlignment, composer, 6);
                        int modeKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 modeLocalMap = composerImpl.m();
                        UiModifier modeMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                        ComposeUiNodes.Companion.getClass();
                        NodeFactory modeFactory = NodeSetters.nodeFactory;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(modeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setMeasurePolicy, modeRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setLocalMap, modeLocalMap);
                        Integer modeKeyHashValue = modeKeyHash;
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setKeyHash, modeKeyHashValue);
                        androidx.compose.runtime.s_2.L(composer, NodeSetters.attachCheck);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setModifier, modeMaterialized);
                        TextComposables.Text("\u7814\u7a76\u6a21\u5f0f", null, 0L, 0L, FontWeight.labelWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572870, 0, 262078);
                        FlowLayout.FlowRow(null, Spacing.spacedBy(spacing), Spacing.spacedBy(spacing), null, 0, 0,
                                ComposableLambdaKt.rememberLambda(1518144585, new FlowChipsContent(modeOptions, selectedMode, 2), composer), composer, 1573296, 57);
                        // Same first-match search as above, this time over modeOptions against
                        // selectedMode, with the same Pair and String cast requirements.
                        Iterator modeIterator = modeOptions.iterator();
                        Object modeMatch;
                        do {
                            if (!modeIterator.hasNext()) {
                                modeMatch = null;
                                break;
                            }
                            modeMatch = modeIterator.next();
                        } while (!Checks.areEqual(((Pair) modeMatch).first, (String) selectedMode.getValue()));
                        Pair modePair = (Pair) modeMatch;
                        // When no mode matches, label keeps the null left by the first loop, and
                        // modeText becomes an empty string.
                        if (modePair != null) {
                            label = (String) modePair.second;
                        }
                        String modeText = label == null ? "" : label;
                        u2.m0_2 modeValueStyle = ((AppColors) localsComposer.k(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                        TextComposables.Text(modeText, null, ((AppColors) localsComposer.k(AppColorsLocal.LOCAL_COLORS)).highlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                modeValueStyle, composer, 0, 0, 131066);
                        composerImpl.q(true);
                        return unit;
                    }
                    // Reached only when U returns false; neither row nor any of their children is
                    // emitted on this path.
                    composerImpl.X();
                    return unit;
                }
            case 6:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    ValueSupplier onClick = (ValueSupplier) fourth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    ComfyRemoteEndpointScreens.EndpointRow(firstText, secondText, thirdText, onClick, composer, androidx.compose.runtime.s_2.R(3127));
                    return unit;
                }
            case 7:
                {
                    // retryTrigger is cast again to MutableIntState when the retry action is
                    // built, so the captured object must implement both types.
                    androidx.compose.runtime.o2_2 retryTrigger = (androidx.compose.runtime.o2_2) first;
                    State thumbnail = (MutableState) second;
                    State loadFailed = (MutableState) third;
                    State loading = (MutableState) fourth;
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        // The same fillMaxSize modifier sizes the box here and the thumbnail image
                        // inside it.
                        FillModifier fillMaxSize = Sizing.fillMaxSize;
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                        ComposeUiNodes.Companion.getClass();
                        NodeFactory factory = NodeSetters.nodeFactory;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, NodeSetters.attachCheck);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.setModifier, materialized);
                        // Show the thumbnail, a retry control after a failure, or a spinner while loading
                        Bitmap value = (Bitmap) thumbnail.getValue();
                        if (value != null) {
                            composerImpl.d0(1371485061);
                            // The bitmap is wrapped in BitmapImage and shown with the fixed
                            // description string, filling the box and scaled with imageScale.
                            ImageComposables.Image(new BitmapImage(value), "\u89c6\u9891\u7f29\u7565\u56fe", fillMaxSize, ContentScales.imageScale, composer, 25008);
                            composerImpl.q(false);
                        } else if ((Boolean) loadFailed.getValue()) {
                            composerImpl.d0(1371762263);
                            VectorIcon errorIcon = Icons.thumbnailError;
                            androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.LOCAL_COLORS;
                            long tint = ((AppColors) ((ComposerImpl) composer).k(colorsLocal)).highlight;
                            float iconSize = IconPlateSizes.iconSize;
                            // The error icon uses IconPlateSizes.iconSize, the same value later
                            // passed as the retry button's icon size.
                            ChatIcon.Icon(errorIcon, null, Sizing.size(emptyModifier, iconSize), tint, composer, 48, 0);
                            float buttonSize = 48;
                            HorizontalAlignment centerAlignment = Alignments.columnAlignment;
                            // Centres the retry button with columnAlignment through
                            // ColumnScopeImpl and tags it "video.thumbnail_retry" for lookup.
                            UiModifier retryModifier = TestTags.testTag(ColumnScopeImpl.INSTANCE.align(emptyModifier, centerAlignment), "video.thumbnail_retry");
                            // The retry action is cached: R returns the stored object, and a new
                            // IntStateAction with variant 3 is built and stored with n0 only when
                            // g reports a change for retryTrigger or the stored object is empty.
                            boolean triggerChanged = composerImpl.g(retryTrigger);
                            Object onRetry = composerImpl.R();
                            if (triggerChanged || onRetry == empty) {
                                onRetry = new IntStateAction((androidx.compose.runtime.MutableIntState) retryTrigger, 3);
                                composerImpl.n0(onRetry);
                            }
                            // The button is 48 across and receives the cached action as its click
                            // callback, together with retryIcon.
                            McaControlsKt.ControlButton("\u91cd\u65b0\u52a0\u8f7d\u7f29\u7565\u56fe", (ValueSupplier) onRetry, retryModifier, false, false, buttonSize,
                                    iconSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, NodeGraphScreensKt.retryIcon, composer, 196614, 1572864,
                                    65432);
                            composerImpl.q(false);
                        } else if ((Boolean) loading.getValue()) {
                            composerImpl.d0(-509914277);
                            // Loading state shows only an 18-sized spinner inside the box.
                            ProgressIndicator.Spinner(Sizing.size(emptyModifier, 18), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1372672144);
                            composerImpl.q(false);
                        }
                        // Closes the box after whichever of the four outcomes was drawn.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            case 8:
                {
                    DalveBexViewModel viewModel = (DalveBexViewModel) first;
                    VideoNode node = (VideoNode) second;
                    ValueSupplier onFinished = (ValueSupplier) third;
                    MutableState dialogState = (MutableState) fourth;
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        // The non-short-circuit | evaluates all three of i, i and g every time, so
                        // no call is skipped even when an earlier one already returns true.
                        boolean inputsChanged = composerImpl.i(viewModel) | composerImpl.i(node) | composerImpl.g(onFinished);
                        Object onConfirm = composerImpl.R();
                        // A new ActionCallback with variant 5 is built and stored only when one of
                        // viewModel, node or onFinished reports a change, or the slot holds empty;
                        // otherwise the stored one is reused.
                        if (inputsChanged || onConfirm == empty) {
                            ActionCallback callback = new ActionCallback(viewModel, node, onFinished, dialogState, 5);
                            composerImpl.n0(callback);
                            onConfirm = callback;
                        }
                        ValueSupplier confirmAction = (ValueSupplier) onConfirm;
                        // The confirm action is passed to ConfirmDialog directly and also wrapped
                        // in VideoScreenContent variant 19 for the dialog's content lambda, so
                        // both use the same callback instance.
                        NodeGraphScreensKt.ConfirmDialog("\u786e\u8ba4\u5220\u9664\u8282\u70b9", confirmAction, null, null, false, null,
                                ComposableLambdaKt.rememberLambda(1309745116, new VideoScreenContent(19, confirmAction), composer), composer, 12582918, 124);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            case 9:
                {
                    VideoRunProjection run = (VideoRunProjection) first;
                    String text = (String) second;
                    ValueSupplier onFirst = (ValueSupplier) third;
                    ValueSupplier onSecond = (ValueSupplier) fourth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // Forwards run, text and both suppliers to RunCard in slot order.
                    RunScreens.RunCard(run, text, onFirst, onSecond, composer, androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            default:
                {
                    // Every kind outside 0 to 9 lands here, and it draws a top bar.
                    ValueSupplier onBack = (ValueSupplier) first;
                    MutableState menuState = (MutableState) second;
                    DalveBexViewModel viewModel = (DalveBexViewModel) third;
                    State workspaceState = (State) fourth;
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // Same low-bit test as kind 7; fallback is false, so the result is just
                    // (changed & 3) != 2.
                    boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        ComposableHolder title = NodeGraphScreensKt.topBarTitle;
                        // The navigation icon wraps onBack in VideoScreenContent variant 21. The
                        // actions slot wraps menuState, viewModel and workspaceState in
                        // ScreenContentLambda variant 19, each under its own fixed rememberLambda
                        // key.
                        ComposableHolder navigationIcon = ComposableLambdaKt.rememberLambda(1914288519, new VideoScreenContent(21, onBack), composer);
                        ComposableHolder actions = ComposableLambdaKt.rememberLambda(1074981246, new ScreenContentLambda(menuState, viewModel, workspaceState, 19), composer);
                        float barHeight = BarDefaults.barHeight;
                        androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.LOCAL_COLORS;
                        // Bar colours come from LOCAL_COLORS read as AppColors2, once for
                        // barContainer and once for barContent, and are combined through
                        // BarDefaults.colors; the title is the fixed topBarTitle holder.
                        TopBars.TopBar(title, null, navigationIcon, actions, 0.0F, null,
                                BarDefaults.colors(((app.animation.AppColors2) composerImpl.k(colorsLocal)).barContainer, ((app.animation.AppColors2) composerImpl.k(colorsLocal)).barContent, composer), composer, 3462);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }

    // The first int argument is ignored; the second one selects the kind
    public RenderLambda(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        // Unlike the five-argument constructor, this one accepts a plain Object for every slot, so
        // any kind's captures can be stored through it.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

}
