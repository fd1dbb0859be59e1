/*
 * Renders a search settings card through the composer passed to apply, reading and writing state
 * holders supplied at construction. An instance built with variant 0 draws only a full-width
 * rounded card. For the card's content it passes a second instance that carries the same fields
 * with variant 1, and every other variant draws the card body. The body reads the current values
 * of the shared holders on each pass and derives summary strings from them. It hands the same
 * holders to toggles, input fields, helper lambdas and the save click, so an edit made anywhere in
 * the card reaches the save callback. Each callback is kept through the composer and rebuilt only
 * when g returns true for a holder it captures or R yields the sentinel from
 * androidx.compose.runtime.l_2.a.
 */
package app.settings2;

import java.util.Iterator;
import java.util.List;

import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.CardColorSet;
import app.animation.CardElevationSet;
import app.animation.InputField;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.NullaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.chat3.ComposableTextLambda;
import app.chat3.SettingsTextButtonContent;
import collections.CollectionHelpers;
import app.composeutil.NodeHelpers;
import layout.McaButtonScope;
import app.feedback.ui.McaControlsKt;
import app.core.UnitValue;
import app.core.ValuePair;
import app.fonts.FontWeightSpec;
import app.format.IntFormat;
import app.intrinsics.Checks;
import app.composables.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.LayoutKit;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import app.layout.SizeModifiers;
import layout.SpacedArrangement;
import app.layout.WeightModifier;
import app.layout.Weights;
import codec2.NodeFactory;
import codec2.NodeInit;
import codec2.NodeSetter;
import app.node.NodeUpdaters;
import app.preconditions.Preconditions;
import app.shapes.Shapes;
import app.text.Concat;
import typography.TextStyleSpec;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlignment;
import app.ui2.RenderLambda;
import app.ui2.ValueSetter;
import app.ui2.VideoScreenContent;

/**
 * One class fills both roles, chosen by variant. A change to the field list must therefore be made
 * in the constructor, in the copy built by case 0, and wherever fields are forwarded to helper
 * lambdas or to the save click.
 */
public final class SearchConfigContent implements TernaryFunction {
    /**
     * Selects the branch in apply: 0 builds the card shell, and any other value builds the body.
     */
    public final int variant;
    /**
     * Entries are cast to ValuePair. Each entry's first is compared with triggerMode's current
     * value, and the matching entry's second, cast to String, becomes the trigger part of the
     * advanced summary.
     */
    public final List triggerOptions;
    /**
     * Same shape as triggerOptions, matched against researchMode for the research part of the
     * summary.
     */
    public final List researchOptions;
    /**
     * Holds the Boolean that opens the advanced section; it is updated through a ValueSetter built
     * with 18.
     */
    public final androidx.compose.runtime.e1_2 advancedExpanded;
    public final androidx.compose.runtime.e1_2 providerKey;
    public final androidx.compose.runtime.e1_2 providerEndpoint;
    /**
     * When true, the body adds a caption drawn in the theme's warningColor below the endpoint
     * field.
     */
    public final boolean selfTestSource;
    public final androidx.compose.runtime.e1_2 fallbackExpanded;
    public final androidx.compose.runtime.e1_2 fallbackInput;
    public final androidx.compose.runtime.e1_2 networkSearchEnabled;
    /**
     * Passed both to the provider chips and to the fallback sources section.
     */
    public final List providers;
    /**
     * Its String value feeds the chips, the key field's first content lambda and the
     * provider-specific caption check.
     */
    public final androidx.compose.runtime.e1_2 selectedProvider;
    public final androidx.compose.runtime.e1_2 triggerMode;
    public final androidx.compose.runtime.e1_2 researchMode;
    /**
     * Wrapped in ComposableTextLambda with 25 for the key field's second content slot.
     */
    public final String keyHint;
    /**
     * Fixed for the life of the instance; both SettingsTextButtonContent lambdas of the endpoint
     * field take it, one with 12 and one with 13.
     */
    public final boolean customEndpoint;
    /**
     * The three enabled flags are counted for the fallback summary. They are also handed, together
     * with each source's name, url and key holders, to FallbackSourcesSection and to the save
     * click.
     */
    public final androidx.compose.runtime.e1_2 firstSourceEnabled;
    public final androidx.compose.runtime.e1_2 secondSourceEnabled;
    public final androidx.compose.runtime.e1_2 thirdSourceEnabled;
    public final androidx.compose.runtime.e1_2 firstSourceName;
    public final androidx.compose.runtime.e1_2 firstSourceUrl;
    public final androidx.compose.runtime.e1_2 firstSourceKey;
    public final androidx.compose.runtime.e1_2 secondSourceName;
    public final androidx.compose.runtime.e1_2 secondSourceUrl;
    public final androidx.compose.runtime.e1_2 secondSourceKey;
    public final androidx.compose.runtime.e1_2 thirdSourceName;
    public final androidx.compose.runtime.e1_2 thirdSourceUrl;
    public final androidx.compose.runtime.e1_2 thirdSourceKey;
    public final androidx.compose.runtime.e1_2 fetchPageBody;
    /**
     * Not called directly in this class; it is captured by SaveSearchConfigClick, which becomes
     * the save button's click.
     */
    public final UnaryFunction onSave;

    /**
     * Stores each argument as given. variant comes last, so the copy built in case 0 forwards
     * every other field and then passes 1.
     */
    public SearchConfigContent(List triggerOptions, List researchOptions, androidx.compose.runtime.e1_2 advancedExpanded,
            androidx.compose.runtime.e1_2 providerKey, androidx.compose.runtime.e1_2 providerEndpoint, boolean selfTestSource,
            androidx.compose.runtime.e1_2 fallbackExpanded, androidx.compose.runtime.e1_2 fallbackInput,
            androidx.compose.runtime.e1_2 networkSearchEnabled, List providers,
            androidx.compose.runtime.e1_2 selectedProvider, androidx.compose.runtime.e1_2 triggerMode,
            androidx.compose.runtime.e1_2 researchMode, String keyHint, boolean customEndpoint,
            androidx.compose.runtime.e1_2 firstSourceEnabled, androidx.compose.runtime.e1_2 secondSourceEnabled,
            androidx.compose.runtime.e1_2 thirdSourceEnabled, androidx.compose.runtime.e1_2 firstSourceName,
            androidx.compose.runtime.e1_2 firstSourceUrl, androidx.compose.runtime.e1_2 firstSourceKey,
            androidx.compose.runtime.e1_2 secondSourceName, androidx.compose.runtime.e1_2 secondSourceUrl,
            androidx.compose.runtime.e1_2 secondSourceKey, androidx.compose.runtime.e1_2 thirdSourceName,
            androidx.compose.runtime.e1_2 thirdSourceUrl, androidx.compose.runtime.e1_2 thirdSourceKey,
            androidx.compose.runtime.e1_2 fetchPageBody, UnaryFunction onSave, int variant) {
        this.variant = variant;
        this.triggerOptions = triggerOptions;
        this.researchOptions = researchOptions;
        this.advancedExpanded = advancedExpanded;
        this.providerKey = providerKey;
        this.providerEndpoint = providerEndpoint;
        this.selfTestSource = selfTestSource;
        this.fallbackExpanded = fallbackExpanded;
        this.fallbackInput = fallbackInput;
        this.networkSearchEnabled = networkSearchEnabled;
        this.providers = providers;
        this.selectedProvider = selectedProvider;
        this.triggerMode = triggerMode;
        this.researchMode = researchMode;
        this.keyHint = keyHint;
        this.customEndpoint = customEndpoint;
        this.firstSourceEnabled = firstSourceEnabled;
        this.secondSourceEnabled = secondSourceEnabled;
        this.thirdSourceEnabled = thirdSourceEnabled;
        this.firstSourceName = firstSourceName;
        this.firstSourceUrl = firstSourceUrl;
        this.firstSourceKey = firstSourceKey;
        this.secondSourceName = secondSourceName;
        this.secondSourceUrl = secondSourceUrl;
        this.secondSourceKey = secondSourceKey;
        this.thirdSourceName = thirdSourceName;
        this.thirdSourceUrl = thirdSourceUrl;
        this.thirdSourceKey = thirdSourceKey;
        this.fetchPageBody = fetchPageBody;
        this.onSave = onSave;
    }

    /**
     * obj2 must be the composer and obj3 a boxed Integer of flags. Both branches return
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                int intValue = (Integer) obj3;
                // Bits 0 and 4 are tested together. Flags of 16 mask to 0x10, so changed is false,
                // while 17 or 0 give true. U receives skipBit and changed, and its result decides
                // between drawing and calling X.
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(skipBit, changed)) {
                    // The card spans the full width at fraction 1.0.
                    UiModifier cardModifier = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F);
                    // The container colour is read from the AppColors obtained through
                    // AppColorsLocal.
                    CardColorSet cardColors = ThemeProvider.cardColors(
                            ((AppColors) composerImpl.k(AppColorsLocal.local)).containerColor, composer);
                    // The content instance references the very same holders and option lists, so
                    // the body's reads and its controls' writes act on shared values; only variant
                    // differs. rememberLambda is keyed by the fixed integer -1875831469.
                    CardElevationSet cardElevation = ThemeProvider.cardElevation(1, 62);
                    // Card body is rendered by variant 1 of this same class
                    ThemeProvider.card(cardModifier, Shapes.rounded(8), cardColors, cardElevation, null,
                            ComposableLambdas.rememberLambda(-1875831469,
                            new SearchConfigContent(this.triggerOptions, this.researchOptions, this.advancedExpanded,
                            this.providerKey, this.providerEndpoint, this.selfTestSource, this.fallbackExpanded,
                            this.fallbackInput, this.networkSearchEnabled, this.providers, this.selectedProvider,
                            this.triggerMode, this.researchMode, this.keyHint, this.customEndpoint,
                            this.firstSourceEnabled, this.secondSourceEnabled, this.thirdSourceEnabled,
                            this.firstSourceName, this.firstSourceUrl, this.firstSourceKey, this.secondSourceName,
                            this.secondSourceUrl, this.secondSourceKey, this.thirdSourceName, this.thirdSourceUrl,
                            this.thirdSourceKey, this.fetchPageBody, this.onSave, 1), composer), composer, 196614, 16);
                } else {
                    // Taken when U returns false; nothing is drawn on this pass.
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
            // Handles every variant other than 0, including the 1 passed in by case 0.
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                int intValue = (Integer) obj3;
                // Shared by the rows (vertical centring) and the columns (start alignment) below.
                VerticalAlignment centerVertically = Alignments.centerVertically;
                HorizontalAlignment start = Alignments.start;
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(skipBit, changed)) {
                    // The same 12 serves as the outer padding, the spacing between top-level
                    // children, and the width of both spacers next to the toggles.
                    float padding = 12;
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    UiModifier paddedModifier = LayoutKit.padding(modifierRoot, padding);

                    // Outer column
                    ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(padding),
                            start, composer, 6);
                    // Long.hashCode folds the long into an int as its high word XOR its low word.
                    // For example, 0x1_00000002 becomes 1 ^ 2 = 3.
                    int outerKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 outerLocals = composerImpl.m();
                    UiModifier outerModifier = ComposedModifiers.materialize(composer, paddedModifier);
                    NodeFactory nodeFactory = NodeUpdaters.factory;
                    // Each node below follows this shape: g0, then l with the factory when S is
                    // true or q0 otherwise, then the setters.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                    // The setters run in a fixed order: measure policy, locals, key hash, the
                    // deactivationCheck init, then the modifier. Later nodes keep this order and
                    // use NodeHelpers.applyKeyHash for the key-hash and init steps.
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, outerPolicy);
                    NodeSetter setLocals = NodeUpdaters.setLocals;
                    androidx.compose.runtime.s_2.P(composer, setLocals, outerLocals);
                    Integer outerKeyHashBoxed = outerKeyHash;
                    NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, outerKeyHashBoxed);
                    NodeInit deactivationCheck = NodeUpdaters.deactivationCheck;
                    androidx.compose.runtime.s_2.L(composer, deactivationCheck);
                    NodeSetter setModifier = NodeUpdaters.setModifier;
                    androidx.compose.runtime.s_2.P(composer, setModifier, outerModifier);

                    // Network search column
                    ColumnMeasurePolicy networkPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start,
                            composer, 0);
                    int networkKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 networkLocals = composerImpl.m();
                    // Unlike the outer column, this column uses Arrangements.top and no padding.
                    // It groups the title row with its caption so the two sit together rather than
                    // 12 apart.
                    UiModifier networkModifier = ComposedModifiers.materialize(composer, modifierRoot);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, networkPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, networkLocals);
                    NodeHelpers.applyKeyHash(networkKeyHash, composer, setKeyHash, composer, deactivationCheck);
                    androidx.compose.runtime.s_2.P(composer, setModifier, networkModifier);

                    // Title row with switch
                    UiModifier networkRowFill = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                    // The row fills the width and centres its children vertically; 48 is passed as
                    // given.
                    RowMeasurePolicy networkRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start,
                            centerVertically, composer, 48);
                    int networkRowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 networkRowLocals = composerImpl.m();
                    UiModifier networkRowModifier = ComposedModifiers.materialize(composer, networkRowFill);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, networkRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, networkRowLocals);
                    NodeHelpers.applyKeyHash(networkRowKeyHash, composer, setKeyHash, composer, deactivationCheck);
                    androidx.compose.runtime.s_2.P(composer, setModifier, networkRowModifier);
                    FontWeightSpec titleWeight = FontWeightSpec.emphasized;
                    // WeightModifier needs a positive weight, and this guard throws through
                    // Preconditions for any literal not greater than zero. Change the literal here
                    // and in the WeightModifier below together.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextComposables.text("\u542f\u7528\u8054\u7f51\u68c0\u7d22", new WeightModifier(1.0F, true), 0L, 0L,
                            titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076);
                    LayoutKit.spacer(composer, SizeModifiers.width(modifierRoot, padding));
                    // The toggle displays the Boolean read here on this pass.
                    androidx.compose.runtime.e1_2 networkSearchEnabled = this.networkSearchEnabled;
                    boolean networkSearchOn = (Boolean) networkSearchEnabled.getValue();
                    // The setter is cached through the composer. A new ValueSetter(14, holder) is
                    // built and stored with n0 only when g returns true for this holder or R
                    // returns the empty sentinel; otherwise the stored object is reused. Every
                    // setter below follows the same pattern, each with its own integer.
                    boolean networkChanged = composerImpl.g(networkSearchEnabled);
                    Object networkToggle = composerImpl.R();
                    // The sentinel that R's result is compared against in every cache check in
                    // this branch.
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (networkChanged || networkToggle == empty) {
                        networkToggle = new ValueSetter(14, networkSearchEnabled);
                        composerImpl.n0(networkToggle);
                    }
                    // The title text is passed again as the toggle's String argument.
                    McaControlsKt.toggle(networkSearchOn, (UnaryFunction) networkToggle, null, false, null,
                            "\u542f\u7528\u8054\u7f51\u68c0\u7d22", composer, 12582912, 124);
                    // The q(true) calls in this branch match the g0 calls one for one in nesting
                    // order. This one follows the title row's children, and the one after the
                    // caption follows the network column.
                    composerImpl.q(true);
                    // The caption style is read from LocalTypography, and the colour comes from
                    // AppColorsLocal.
                    TextStyleSpec networkHintStyle = ((AppColors) composerImpl.k(LocalTypography.local)).captionStyle;
                    TextComposables.text("\u5f00\u542f\u540e\u53ef\u8bfb\u53d6\u7528\u6237\u63d0\u4f9b\u7684\u7f51\u9875\u94fe\u63a5\uff1b\u5173\u952e\u8bcd\u641c\u7d22\u8fd8\u9700\u8981\u914d\u7f6e\u641c\u7d22\u670d\u52a1\u3002",
                            null, ((AppColors) composerImpl.k(AppColorsLocal.local)).mutedTextColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, networkHintStyle, composer, 6, 0, 131066);
                    composerImpl.q(true);

                    // Provider chips
                    float chipSpacing = 8;
                    // The chips lambda gets the providers list and the selectedProvider holder
                    // with 0, and is keyed by 1184477336.
                    List providers = this.providers;
                    androidx.compose.runtime.e1_2 selectedProvider = this.selectedProvider;
                    LayoutKit.flowRow(null, Arrangements.spacedBy(chipSpacing), Arrangements.spacedBy(chipSpacing), null,
                            0, 0, ComposableLambdas.rememberLambda(1184477336,
                            new FlowChipsContent(providers, selectedProvider, 0), composer), composer, 1573296, 57);

                    // Look up the display label of the selected trigger mode
                    List triggerOptions = this.triggerOptions;
                    // Finds the first option whose first equals triggerMode's value. triggerMode
                    // is assigned inside the loop, so it is set even when the list is empty. With
                    // options (a,A),(b,B) and mode b, the match is (b,B) and the label is B. With
                    // mode z the loop exits with null, and the label falls back to emptyLabel.
                    Iterator triggerIterator = triggerOptions.iterator();
                    androidx.compose.runtime.e1_2 triggerMode;
                    Object triggerMatch;
                    do {
                        boolean hasNext = triggerIterator.hasNext();
                        triggerMode = this.triggerMode;
                        if (!hasNext) {
                            triggerMatch = null;
                            break;
                        }
                        triggerMatch = triggerIterator.next();
                    } while (!Checks.areEqual(((ValuePair) triggerMatch).first, (String) triggerMode.getValue()));
                    // Only when the loop broke on hasNext is triggerMatch null.
                    ValuePair triggerPair = (ValuePair) triggerMatch;
                    String triggerLabel;
                    // A matched pair whose second is null also yields null here, which the
                    // following check replaces.
                    if (triggerPair != null) {
                        triggerLabel = (String) triggerPair.second;
                    } else {
                        triggerLabel = null;
                    }
                    String emptyLabel = "";
                    if (triggerLabel == null) {
                        triggerLabel = "";
                    }

                    // Look up the display label of the selected research mode
                    List researchOptions = this.researchOptions;
                    // Same search as for the trigger mode, run against researchOptions and
                    // researchMode.
                    Iterator researchIterator = researchOptions.iterator();
                    androidx.compose.runtime.e1_2 researchMode;
                    Object researchMatch;
                    do {
                        boolean hasNext = researchIterator.hasNext();
                        researchMode = this.researchMode;
                        if (!hasNext) {
                            researchMatch = null;
                            break;
                        }
                        researchMatch = researchIterator.next();
                    } while (!Checks.areEqual(((ValuePair) researchMatch).first, (String) researchMode.getValue()));
                    ValuePair researchPair = (ValuePair) researchMatch;
                    String researchLabel;
                    // If no research option matched, researchLabel stays null, and the join below
                    // substitutes emptyLabel.
                    if (researchPair != null) {
                        researchLabel = (String) researchPair.second;
                    } else {
                        researchLabel = null;
                    }
                    // Joins four pieces: a literal, the trigger label, a literal, and the research
                    // label or emptyLabel. The result is passed as the advanced section's summary.
                    String advancedSummary = Concat.join4("\u89e6\u53d1\uff1a", triggerLabel,
                            " \u00b7 \u7814\u7a76\uff1a", researchLabel != null ? researchLabel : emptyLabel);

                    // Advanced settings section
                    androidx.compose.runtime.e1_2 advancedExpanded = this.advancedExpanded;
                    // advancedOpen is read before the section is drawn, and the setter that flips
                    // it uses 18.
                    boolean advancedOpen = (Boolean) advancedExpanded.getValue();
                    boolean advancedChanged = composerImpl.g(advancedExpanded);
                    Object advancedToggle = composerImpl.R();
                    if (advancedChanged || advancedToggle == empty) {
                        advancedToggle = new ValueSetter(18, advancedExpanded);
                        composerImpl.n0(advancedToggle);
                    }
                    // The section body is a RenderLambda built with variant 5. It gets the
                    // option lists and both mode states, so choices made inside change the summary
                    // above on the next pass.
                    McaListSection.collapsible("\u9ad8\u7ea7\u8bbe\u7f6e", advancedSummary, advancedOpen,
                            (UnaryFunction) advancedToggle, ComposableLambdas.rememberLambda(2077303159,
                            new RenderLambda(triggerOptions, triggerMode, researchOptions, researchMode, 5),
                            composer), composer, 24582);

                    // Provider key field
                    androidx.compose.runtime.e1_2 providerKey = this.providerKey;
                    // The key field shows the holder's current String, and edits go through a
                    // ValueSetter with 19.
                    String keyValue = (String) providerKey.getValue();
                    UiModifier keyModifier = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                    boolean keyChanged = composerImpl.g(providerKey);
                    Object keySetter = composerImpl.R();
                    if (keyChanged || keySetter == empty) {
                        keySetter = new ValueSetter(19, providerKey);
                        composerImpl.n0(keySetter);
                    }
                    // The two content lambdas occupy the slots the fallback field fills with
                    // fallbackFieldLabel and fallbackFieldPlaceholder. The first depends on
                    // selectedProvider through VideoScreenContent(3, …), and the second shows
                    // keyHint.
                    InputField.render(keyValue, (UnaryFunction) keySetter, keyModifier, false, false, null,
                            ComposableLambdas.rememberLambda(1334935747, new VideoScreenContent(3, selectedProvider), composer),
                            ComposableLambdas.rememberLambda(559840196, new ComposableTextLambda(this.keyHint, 25),
                            composer), null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                            14156160, 12582912, 8257336);

                    // Provider endpoint field
                    androidx.compose.runtime.e1_2 providerEndpoint = this.providerEndpoint;
                    // The endpoint field follows the same pattern, with its setter built using 20.
                    String endpointValue = (String) providerEndpoint.getValue();
                    UiModifier endpointModifier = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                    boolean endpointChanged = composerImpl.g(providerEndpoint);
                    Object endpointSetter = composerImpl.R();
                    if (endpointChanged || endpointSetter == empty) {
                        endpointSetter = new ValueSetter(20, providerEndpoint);
                        composerImpl.n0(endpointSetter);
                    }
                    // Both endpoint slot lambdas depend only on this constructor flag, not on any
                    // holder, so they change only when a new instance is built.
                    boolean customEndpoint = this.customEndpoint;
                    InputField.render(endpointValue, (UnaryFunction) endpointSetter, endpointModifier, false, false,
                            null, ComposableLambdas.rememberLambda(179797164,
                            new SettingsTextButtonContent(customEndpoint, 12), composer),
                            ComposableLambdas.rememberLambda(-1657685139,
                            new SettingsTextButtonContent(customEndpoint, 13), composer), null, null, null, false,
                            null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);

                    // The caption is added only when the selected provider's String exactly
                    // matches the literal in the condition. Both branches call d0 with their own
                    // integer key and then q(false), so the calls keep the same shape whichever
                    // branch runs.
                    if (Checks.areEqual((String) selectedProvider.getValue(), "JINA")) {
                        composerImpl.d0(-282782210);
                        TextStyleSpec jinaHintStyle = ((AppColors) composerImpl.k(LocalTypography.local)).captionStyle;
                        TextComposables.text("Jina Search \u9700\u8981 Key\uff1b\u5f00\u542f\u6b63\u6587\u6293\u53d6\u540e\uff0cMCA \u4f1a\u5148\u5c1d\u8bd5\u672c\u673a\u76f4\u8fde\u8bfb\u53d6\u516c\u5f00\u7f51\u9875\uff0c\u5185\u5bb9\u4e0d\u8db3\u65f6\u518d\u7528 Jina Reader \u83b7\u53d6 Markdown \u6458\u8981\u3002",
                                null, ((AppColors) composerImpl.k(AppColorsLocal.local)).mutedTextColor, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, jinaHintStyle, composer, 6, 0, 131066);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-282476891);
                        composerImpl.q(false);
                    }
                    // The warning follows the same paired d0/q(false) shape, keyed separately from
                    // the provider caption.
                    if (this.selfTestSource) {
                        composerImpl.d0(-282399081);
                        TextStyleSpec warningStyle = ((AppColors) composerImpl.k(LocalTypography.local)).captionStyle;
                        TextComposables.text("\u5f53\u524d\u586b\u5199\u7684\u662f\u516c\u5f00\u534f\u8bae\u81ea\u68c0\u6e90\uff0c\u53ea\u9002\u5408\u6d4b\u8bd5\u94fe\u8def\uff0c\u4e0d\u5efa\u8bae\u4fdd\u5b58\u4e3a\u65e5\u5e38\u641c\u7d22\u670d\u52a1\u3002",
                                null, ((AppColors) composerImpl.k(AppColorsLocal.local)).warningColor, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 131066);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-282148539);
                        composerImpl.q(false);
                    }

                    // Count enabled fallback sources
                    Boolean[] enabledFlags = new Boolean[3];
                    // The three flags are read into an array in source order: first, second,
                    // third.
                    androidx.compose.runtime.e1_2 firstSourceEnabled = this.firstSourceEnabled;
                    enabledFlags[0] = (Boolean) firstSourceEnabled.getValue();
                    androidx.compose.runtime.e1_2 secondSourceEnabled = this.secondSourceEnabled;
                    enabledFlags[1] = (Boolean) secondSourceEnabled.getValue();
                    androidx.compose.runtime.e1_2 thirdSourceEnabled = this.thirdSourceEnabled;
                    enabledFlags[2] = (Boolean) thirdSourceEnabled.getValue();
                    // The three values become a list so they can be counted in a single pass.
                    List flagList = CollectionHelpers.listOf(enabledFlags);
                    int enabledCount;
                    if (flagList.isEmpty()) {
                        enabledCount = 0;
                    } else {
                        Iterator flagIterator = flagList.iterator();
                        enabledCount = 0;
                        while (flagIterator.hasNext()) {
                            // Counts the true entries; a null entry would throw
                            // NullPointerException on unboxing. With three flags the count stays
                            // between 0 and 3, so true, false, true gives 2. The negative check
                            // after the increment calls throwCountOverflow if the int wraps.
                            if ((Boolean) flagIterator.next() && ++enabledCount < 0) {
                                CollectionHelpers.throwCountOverflow();
                            }
                        }
                    }
                    // Combines enabledCount with two literal pieces to form the fallback section's
                    // summary.
                    String enabledSummary = IntFormat.between(enabledCount, "\u5df2\u542f\u7528 ", " \u4e2a");

                    // Fallback sources section
                    androidx.compose.runtime.e1_2 fallbackExpanded = this.fallbackExpanded;
                    // The open state of the fallback section, flipped through a ValueSetter with
                    // 15.
                    boolean fallbackOpen = (Boolean) fallbackExpanded.getValue();
                    boolean fallbackChanged = composerImpl.g(fallbackExpanded);
                    Object fallbackToggle = composerImpl.R();
                    if (fallbackChanged || fallbackToggle == empty) {
                        fallbackToggle = new ValueSetter(15, fallbackExpanded);
                        composerImpl.n0(fallbackToggle);
                    }
                    // Forwarded to FallbackSourcesSection after providers, in groups of enabled,
                    // name, url and key for each source in order.
                    androidx.compose.runtime.e1_2 firstSourceName = this.firstSourceName;
                    androidx.compose.runtime.e1_2 firstSourceUrl = this.firstSourceUrl;
                    androidx.compose.runtime.e1_2 firstSourceKey = this.firstSourceKey;
                    androidx.compose.runtime.e1_2 secondSourceName = this.secondSourceName;
                    androidx.compose.runtime.e1_2 secondSourceUrl = this.secondSourceUrl;
                    androidx.compose.runtime.e1_2 secondSourceKey = this.secondSourceKey;
                    androidx.compose.runtime.e1_2 thirdSourceName = this.thirdSourceName;
                    androidx.compose.runtime.e1_2 thirdSourceUrl = this.thirdSourceUrl;
                    androidx.compose.runtime.e1_2 thirdSourceKey = this.thirdSourceKey;
                    McaListSection.collapsible("\u5907\u7528\u641c\u7d22\u6e90", enabledSummary, fallbackOpen,
                            (UnaryFunction) fallbackToggle, ComposableLambdas.rememberLambda(630308960,
                            new FallbackSourcesSection(providers, firstSourceEnabled, firstSourceName, firstSourceUrl,
                            firstSourceKey, secondSourceEnabled, secondSourceName, secondSourceUrl, secondSourceKey,
                            thirdSourceEnabled, thirdSourceName, thirdSourceUrl, thirdSourceKey), composer), composer,
                            24582);

                    // Fallback input field
                    androidx.compose.runtime.e1_2 fallbackInput = this.fallbackInput;
                    // The fallback input field reads its String here and writes through a
                    // ValueSetter with 16.
                    String fallbackValue = (String) fallbackInput.getValue();
                    UiModifier fallbackModifier = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                    boolean fallbackInputChanged = composerImpl.g(fallbackInput);
                    Object fallbackSetter = composerImpl.R();
                    if (fallbackInputChanged || fallbackSetter == empty) {
                        fallbackSetter = new ValueSetter(16, fallbackInput);
                        composerImpl.n0(fallbackSetter);
                    }
                    // The label and placeholder come from fixed McaListSection values, so unlike
                    // the key and endpoint fields they carry no per-instance data.
                    InputField.render(fallbackValue, (UnaryFunction) fallbackSetter, fallbackModifier, false, false,
                            null, McaListSection.fallbackFieldLabel, McaListSection.fallbackFieldPlaceholder, null, null,
                            null, false, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912,
                            8257336);

                    // Page body column
                    ColumnMeasurePolicy bodyPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start,
                            composer, 0);
                    // Same column shape as the network column: a title row followed by a caption,
                    // with no spacing between them.
                    int bodyKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 bodyLocals = composerImpl.m();
                    UiModifier bodyModifier = ComposedModifiers.materialize(composer, modifierRoot);
                    // These locals re-read the same NodeUpdaters fields used earlier, and the
                    // remaining nodes in this branch use them.
                    NodeFactory bodyNodeFactory = NodeUpdaters.factory;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(bodyNodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    NodeSetter bodySetMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                    androidx.compose.runtime.s_2.P(composer, bodySetMeasurePolicy, bodyPolicy);
                    NodeSetter bodySetLocals = NodeUpdaters.setLocals;
                    androidx.compose.runtime.s_2.P(composer, bodySetLocals, bodyLocals);
                    Integer bodyKeyHashBoxed = bodyKeyHash;
                    NodeSetter bodySetKeyHash = NodeUpdaters.setKeyHash;
                    androidx.compose.runtime.s_2.P(composer, bodySetKeyHash, bodyKeyHashBoxed);
                    NodeInit bodyDeactivationCheck = NodeUpdaters.deactivationCheck;
                    androidx.compose.runtime.s_2.L(composer, bodyDeactivationCheck);
                    NodeSetter bodySetModifier = NodeUpdaters.setModifier;
                    androidx.compose.runtime.s_2.P(composer, bodySetModifier, bodyModifier);

                    // The title row fills the width and centres its children vertically, like the
                    // network title row.
                    UiModifier bodyRowFill = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                    RowMeasurePolicy bodyRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically,
                            composer, 48);
                    int bodyRowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 bodyRowLocals = composerImpl.m();
                    UiModifier bodyRowModifier = ComposedModifiers.materialize(composer, bodyRowFill);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(bodyNodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, bodySetMeasurePolicy, bodyRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, bodySetLocals, bodyRowLocals);
                    NodeHelpers.applyKeyHash(bodyRowKeyHash, composer, bodySetKeyHash, composer, bodyDeactivationCheck);
                    androidx.compose.runtime.s_2.P(composer, bodySetModifier, bodyRowModifier);
                    FontWeightSpec bodyTitleWeight = FontWeightSpec.emphasized;
                    // This title takes its weight from Weights.weight, without the positivity
                    // guard used before the first title.
                    TextComposables.text("\u6293\u53d6\u7f51\u9875\u6b63\u6587", Weights.weight(1.0F), 0L, 0L,
                            bodyTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076);
                    LayoutKit.spacer(composer, SizeModifiers.width(modifierRoot, padding));
                    // The fetch toggle reads its Boolean here, and its cached setter uses 17.
                    androidx.compose.runtime.e1_2 fetchPageBody = this.fetchPageBody;
                    boolean fetchPageBodyOn = (Boolean) fetchPageBody.getValue();
                    boolean fetchChanged = composerImpl.g(fetchPageBody);
                    Object fetchToggle = composerImpl.R();
                    if (fetchChanged || fetchToggle == empty) {
                        fetchToggle = new ValueSetter(17, fetchPageBody);
                        composerImpl.n0(fetchToggle);
                    }
                    McaControlsKt.toggle(fetchPageBodyOn, (UnaryFunction) fetchToggle, null, false, null,
                            "\u6293\u53d6\u7f51\u9875\u6b63\u6587", composer, 12582912, 124);
                    // Follows the body title row's children, before the caption is added to the
                    // body column.
                    composerImpl.q(true);
                    // The caption uses the same typography and muted colour as the network hint.
                    TextStyleSpec bodyHintStyle = ((AppColors) composerImpl.k(LocalTypography.local)).captionStyle;
                    TextComposables.text("\u4f1a\u989d\u5916\u8bfb\u53d6\u524d\u51e0\u4e2a\u516c\u5f00\u7f51\u9875\u6b63\u6587\uff0c\u63d0\u9ad8\u56de\u7b54\u8d28\u91cf\uff0c\u4f46\u901f\u5ea6\u4f1a\u6162\u4e00\u70b9\uff1b\u672c\u673a\u3001\u5c40\u57df\u7f51\u3001\u94fe\u8def\u672c\u5730\u548c\u4fdd\u7559\u5730\u5740\u4f1a\u88ab\u5b89\u5168\u62e6\u622a\u3002",
                            null, ((AppColors) composerImpl.k(AppColorsLocal.local)).mutedTextColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, bodyHintStyle, composer, 6, 0, 131066);
                    // Follows the body column's children; the remaining nodes belong to the outer
                    // column.
                    composerImpl.q(true);

                    // Save button row
                    SpacedArrangement buttonSpacing = Arrangements.spacedBy(chipSpacing);
                    // The row fills the width, spaces children by 8 and aligns them to the top; it
                    // holds one weighted button.
                    UiModifier buttonRowFill = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                    RowMeasurePolicy buttonRowPolicy = RowPolicies.rowMeasurePolicy(buttonSpacing, Alignments.top,
                            composer, 6);
                    int buttonRowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 buttonRowLocals = composerImpl.m();
                    UiModifier buttonRowModifier = ComposedModifiers.materialize(composer, buttonRowFill);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(bodyNodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, bodySetMeasurePolicy, buttonRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, bodySetLocals, buttonRowLocals);
                    NodeHelpers.applyKeyHash(buttonRowKeyHash, composer, bodySetKeyHash, composer,
                            bodyDeactivationCheck);
                    androidx.compose.runtime.s_2.P(composer, bodySetModifier, buttonRowModifier);
                    // The button uses the Primary variant.
                    app.feedback.ui.ButtonVariant buttonStyle = app.feedback.ui.ButtonVariant.Primary;
                    // A weight of 1.0 is given to the single button in the row.
                    UiModifier buttonModifier = Weights.weight(1.0F);
                    UnaryFunction onSave = this.onSave;
                    // The single | evaluates every g call, so all 21 checks run on each pass,
                    // whereas || would stop at the first true result. The checks list the same
                    // holders, in the same order, that SaveSearchConfigClick receives. Any value
                    // added to the click needs a matching check here.
                    boolean saveChanged = composerImpl.g(onSave) | composerImpl.g(networkSearchEnabled)
                            | composerImpl.g(selectedProvider) | composerImpl.g(providerKey)
                            | composerImpl.g(providerEndpoint) | composerImpl.g(fallbackInput)
                            | composerImpl.g(fetchPageBody) | composerImpl.g(triggerMode) | composerImpl.g(researchMode)
                            | composerImpl.g(firstSourceEnabled) | composerImpl.g(firstSourceName)
                            | composerImpl.g(firstSourceUrl) | composerImpl.g(firstSourceKey)
                            | composerImpl.g(secondSourceEnabled) | composerImpl.g(secondSourceName)
                            | composerImpl.g(secondSourceUrl) | composerImpl.g(secondSourceKey)
                            | composerImpl.g(thirdSourceEnabled) | composerImpl.g(thirdSourceName)
                            | composerImpl.g(thirdSourceUrl) | composerImpl.g(thirdSourceKey);
                    Object saveClick = composerImpl.R();
                    if (saveChanged || saveClick == empty) {
                        // The arguments follow the order of the checks above and end with 0.
                        SaveSearchConfigClick click = new SaveSearchConfigClick(onSave, networkSearchEnabled,
                                selectedProvider, providerKey, providerEndpoint, fallbackInput, fetchPageBody,
                                triggerMode, researchMode, firstSourceEnabled, firstSourceName, firstSourceUrl,
                                firstSourceKey, secondSourceEnabled, secondSourceName, secondSourceUrl, secondSourceKey,
                                thirdSourceEnabled, thirdSourceName, thirdSourceUrl, thirdSourceKey, 0);
                        composerImpl.n0(click);
                        saveClick = click;
                    }
                    // The button gets the cached click, the weighted modifier, Primary, and
                    // McaListSection.saveButtonContent as its content.
                    McaControlsKt.button((NullaryFunction) saveClick, buttonModifier, buttonStyle, null, false, false,
                            0L, 0L, null, null, null, false, false, null, null, null, 0L,
                            McaListSection.saveButtonContent, composer, 384, 100663296, 262136);
                    // The last two q(true) calls follow the button row and then the outer column,
                    // completing the one-for-one match with the g0 calls.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    // Taken when U returns false for the body; nothing is drawn on this pass.
                    composerImpl.X();
                }
                // Every path through the body branch ends by returning UnitValue.INSTANCE.
                return UnitValue.INSTANCE;
            }
        }
    }
}
