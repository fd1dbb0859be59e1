/*
 * Draws parts of the agent home screen by driving a ComposerImpl by hand. Each function casts the
 * Composer, builds a dirty bitmask from its arguments and then takes one of two paths: it emits
 * its layout, or it calls X(). At the end it gives a lambda that captures its own arguments to the
 * object returned by u(). Every layout node is built with one fixed sequence: g0, then l(factory)
 * or q0 depending on S, then the setters for measure policy, locals, key hash, applyKeyHash and
 * modifier, with a matching q(true) later. ImportOptions and ScheduleEditor read a state or draft
 * object and send clicks to handler objects from AgentWorkspaceActions, while LoadingStatus and
 * SurfaceWithContent only display.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.adb.StringResources;
import app.agent3.ComposeContentLambda2;
import app.agent4.AgentSettingsActions;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentWorkflowScheduleDraftUi;
import app.agent4.AgentWorkspaceActions;
import app.agent4.ImportStatus;
import app.agent4.ScheduleKind;
import app.agent4.Weekday;
import app.animation.AppColorsLocal;
import app.animation.ButtonColors;
import app.animation.ColorPalette;
import app.animation.InputField;
import app.animation.LocalTypography;
import app.animation.ShapeDefaults;
import app.animation.Surface2;
import app.animation.TextComposables;
import app.animation.Typography;
import app.callbacks.ValueSupplier;
import app.chat3.ComposeUtilsKt;
import app.composables.ComposableLambdaKt;
import app.dispatch2.BorderStrokeFactory;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import app.settings.TextStyle;
import app.ui.compose.ScreenLambda;
import buttons.ButtonColorSet;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeReset;
import codec2.NodeSetter;
import codec2.NodeSetters;
import colorroles.ColorRole;
import colorroles.ColorRoles;
import com.ralbetro.mca.TextSlotLambda;
import enums.EnumEntries;
import iteration.EnumIterator;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.RoundedShape;
import layout.RowColumnPolicies;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import pointer.icon.StringBuilderUtils;
import precondition.Preconditions;
import shape.Shape;
import shape.ShapeFactory;
import ui.AlignmentSpec;
import ui.AlignmentValue;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;

/*
 * Composables of the agent home screen: the skill import options, a pill-shaped surface
 * that wraps content, the workflow schedule editor and the busy status line.
 */
public abstract class AgentHomeComponents {

    /**
     * Shows a title, then a row of two import buttons with the same weight. Both buttons read
     * state.busy and are disabled whenever it is non-null, so neither can be pressed while an
     * operation is recorded there.
     */
    public static final void ImportOptions(AgentSkillsUiState state, AgentWorkspaceActions actions, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1631489985);
        // Each parameter has its own bit group OR-ed onto the caller's changed: state adds 4 or 2,
        // and actions adds 32 or 16. Example: changed 0, g(state) true and g(actions) false give 4
        // | 16 = 20.
        int dirty = changed | (composerImpl.g(state) ? 4 : 2) | (composerImpl.g(actions) ? 32 : 16);
        // The second argument is false only when dirty & 0x13 equals 18, which means bit 0 is
        // clear and both lower codes 2 and 16 are present. With the example 20, 20 & 0x13 = 16, so
        // the argument is true. Otherwise the else branch calls X().
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = LayoutHelpers.padding(companion, 0.0F, 12, 0.0F, 4, 5);
            MeasurePolicy columnPolicy = ModifierFactory.measurePolicy(SizeModifiers.contentAlignment,
                    AlignmentSpec.start, composerImpl, 0);
            // Long.hashCode folds the long T into an int by XOR-ing its upper and lower 32 bits.
            // The result is later written to the node through setKeyHash.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            Modifier materializeEA = LayoutBuilder.materialize(composerImpl, columnModifier);
            ComposeUiNodes.Constructor.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composerImpl.g0();
            // l(factory) runs only when S is true, and q0 runs otherwise. The setters below run on
            // both paths, so policy, locals, key and modifier are written either way.
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            // The setter order is policy, locals, key hash, applyKeyHash, modifier. Every node in
            // this class keeps that order; the row below does the key and affix steps through
            // setupPair at the same point.
            NodeSetter policySetter = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composerImpl, policySetter, columnPolicy);
            NodeSetter scopeSetter = NodeSetters.setLocals;
            androidx.compose.runtime.s_2.P(composerImpl, scopeSetter, locals);
            Integer key = compositeKeyHash;
            NodeSetter keySetter = NodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, keySetter, key);
            NodeReset affix = NodeSetters.applyKeyHash;
            androidx.compose.runtime.s_2.L(composerImpl, affix);
            NodeSetter materializedSetter = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composerImpl, materializedSetter, materializeEA);
            // Title style and color are looked up through k from the typography and palette locals
            // on every pass that takes this branch.
            TextStyle titleStyle = ((Typography) composerImpl.k(LocalTypography.current)).titleStyle;
            TextComposables.text("\u5bfc\u5165 Skill", null,
                    ((ColorPalette) composerImpl.k(AppColorsLocal.current)).secondaryText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131066);
            // The same spacing of 8 sets the spacer height under the title and the spacedBy gap
            // between the two buttons. Changing it moves both.
            float spacing = 8;
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, spacing));
            RowMeasurePolicy rowPolicy = RowColumnPolicies.remember(SizeModifiers.spacedBy(spacing),
                    AlignmentSpec.centerVertically, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            Modifier rowMaterialized = LayoutBuilder.materialize(composerImpl, companion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, policySetter, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, scopeSetter, rowLocals);
            // setupPair receives the row's own key hash together with keySetter and affix. It
            // stands in for the explicit setKeyHash and applyKeyHash calls used for the column.
            ComposeUtilsKt.setupPair(rowKeyHash, composerImpl, keySetter, composerImpl, affix);
            androidx.compose.runtime.s_2.P(composerImpl, materializedSetter, rowMaterialized);
            // The tree button reuses importZipVariant too, so both buttons always share the
            // Outlined variant. Changing this one value restyles both.
            ButtonVariant importZipVariant = ButtonVariant.Outlined;
            RoundedShape importShape = ShapeDefaults.small;
            ColorRole surfaceContainerRole = ColorRoles.surfaceContainer;
            // Each button asks ButtonColors for its own color set from the surfaceContainer role
            // rather than sharing one object.
            ButtonColorSet buttonColorSet = ButtonColors.colors(surfaceContainerRole, composerImpl);
            ValueSupplier importZipAction = actions.onImportSkillZip;
            // Both enabled flags come from the same null check on state.busy, so the two buttons
            // are always enabled or disabled together.
            boolean importZipEnabled = state.busy == null;
            Modifier buttonModifier = McaButtonScope.weight(1.0F);
            float buttonHeight = 48;
            // The button is tagged "skills.import.zip" and its label comes from
            // SecondaryLabelSlot.importZip. The second button differs only in action, tag and
            // label slot.
            McaControlsKt.McaButton(importZipAction,
                    StringResources.testTag(ModifierKt.padding(buttonModifier, buttonHeight, 0.0F, 2), "skills.import.zip"),
                    importZipVariant, null, importZipEnabled, false, 0L, 0L, null, null, buttonColorSet, false, false,
                    null, null, null, 0L, SecondaryLabelSlot.importZip, composerImpl, 384, 100663296, 261096);
            ButtonColorSet buttonColorSet2 = ButtonColors.colors(surfaceContainerRole, composerImpl);
            ValueSupplier importTreeAction = actions.onImportSkillTree;
            boolean importTreeEnabled = state.busy == null;
            McaControlsKt.McaButton(importTreeAction,
                    StringResources.testTag(ModifierKt.padding(McaButtonScope.weight(1.0F), buttonHeight, 0.0F, 2),
                            "skills.import.tree"),
                    importZipVariant, null, importTreeEnabled, false, 0L, 0L, null, null, buttonColorSet2, false,
                    false, null, null, null, 0L, SecondaryLabelSlot.importTree, composerImpl, 384, 100663296, 261096);
            // The two q(true) calls close the row first and then the column, matching the two g0
            // calls in reverse order. Dropping one leaves a node open.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        // When u() returns non-null, its d field gets a PreviewScaffold that captures state,
        // actions and the caller's original changed, not the computed dirty.
        if (endRestartGroup != null) {
            endRestartGroup.d = new PreviewScaffold(state, actions, changed);
        }
    }

    /**
     * Wraps content in a Surface2 with a percent-rounded shape, the palette's chip background and
     * a border of width 1 in the outline color. Unlike the other functions here, the parameters
     * come in the order changed, composer, content, modifier.
     */
    public static final void SurfaceWithContent(int changed, Composer composer, ValueSupplier content,
            Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1183593518);
        // modifier adds 4 or 2 through g, and content adds 32 or 16 through i. As in
        // ImportOptions, the mask test 0x13 against 18 picks the branch.
        int dirty = (composerImpl.g(modifier) ? 4 : 2) | changed | (composerImpl.i(content) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            Shape surfaceShape = ShapeFactory.roundedPercent(999);
            androidx.compose.runtime.z2_2 localOfColorPalette = AppColorsLocal.current;
            // k is called twice on the palette local, once for the background and once for the
            // border color. The content is wrapped in SlotLambda(5, content) inside a
            // composableLambda keyed 2076910835.
            Surface2.surface(modifier, surfaceShape,
                    ((ColorPalette) composerImpl.k(localOfColorPalette)).chipBackground, 0L, 2, 0.0F,
                    BorderStrokeFactory.of(1, ((ColorPalette) composerImpl.k(localOfColorPalette)).outline),
                    ComposableLambdaKt.composableLambda(2076910835, new SlotLambda(5, content), composerImpl),
                    composerImpl, dirty & 0xe | 0xc06000, 40);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The lambda handed to u()'s result captures modifier, content and the original
            // changed, with selector 23.
            endRestartGroup.d = new androidx.compose.foundation.lazy.layout.g0_2(modifier, content, changed, 23);
        }
    }

    /**
     * Edits a workflow schedule draft through several controls in order. They are a row of kind
     * buttons, a minutes or time field chosen by draft.kind, a weekday row for WEEKLY only, a
     * full-width switch button, a zone hint and an optional validation message. Every click or
     * text change is routed to actions.settings.
     */
    public static final void ScheduleEditor(AgentWorkflowScheduleDraftUi draft, boolean enabled,
            AgentWorkspaceActions actions, Composer composer, int changed) {
        AlignmentValue centerVertically = AlignmentSpec.centerVertically;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(890316572);
        // Bit groups: draft adds 4 or 2, enabled (checked with h) adds 32 or 16, and actions adds
        // 256 or 128. The mask 0x93 covers bit 0 plus the low bit of each group. It equals 146 = 2
        // + 16 + 128 only when all three report their lower code and bit 0 is clear.
        int dirty = changed | (composerImpl.g(draft) ? 4 : 2) | (composerImpl.h(enabled) ? 32 : 16)
                | (composerImpl.g(actions) ? 256 : 128);
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            // settingsActions is captured by every click lambda below and is part of every
            // recreate check.
            AgentSettingsActions settingsActions = actions.settings;
            MeasurePolicy columnPolicy = ModifierFactory.measurePolicy(SizeModifiers.contentAlignment,
                    AlignmentSpec.start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materializeEA = LayoutBuilder.materialize(composerImpl, companion);
            ComposeUiNodes.Constructor.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            NodeSetter policySetter = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composerImpl, policySetter, columnPolicy);
            NodeSetter scopeSetter = NodeSetters.setLocals;
            androidx.compose.runtime.s_2.P(composerImpl, scopeSetter, locals);
            Integer key = compositeKeyHash;
            NodeSetter keySetter = NodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, keySetter, key);
            NodeReset affix = NodeSetters.applyKeyHash;
            androidx.compose.runtime.s_2.L(composerImpl, affix);
            NodeSetter materializedSetter = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composerImpl, materializedSetter, materializeEA);
            TextStyle labelStyle = ((Typography) composerImpl.k(LocalTypography.current)).labelStyle;
            TextComposables.text("\u89e6\u53d1\u65b9\u5f0f", null,
                    ((ColorPalette) composerImpl.k(AppColorsLocal.current)).secondaryText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131066);
            float labelGap = 6;
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, labelGap));
            Modifier triggerRowModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy rowMeasurePolicy = RowColumnPolicies.remember(SizeModifiers.arrangementStart,
                    centerVertically, composerImpl, 0);
            int rowHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            Modifier materializeEA2 = LayoutBuilder.materialize(composerImpl, triggerRowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, policySetter, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, scopeSetter, rowLocals);
            ComposeUtilsKt.setupPair(rowHash, composerImpl, keySetter, composerImpl, affix);
            androidx.compose.runtime.s_2.P(composerImpl, materializedSetter, materializeEA2);
            // This d0 group encloses the kind loop and is closed by the q(false) right after the
            // loop. The following q(true) then closes the row node.
            composerImpl.d0(118619339);
            EnumEntries entries = ScheduleKind.ENTRIES;
            EnumIterator iterator2 = StringBuilderUtils.iterate(entries, entries);
            androidx.compose.runtime.e_2 empty;
            while (true) {
                boolean hasNext = iterator2.hasNext();
                // empty is assigned on every pass before the hasNext test, so it is definitely set
                // when the loop breaks. The switch button's check after the loop relies on it.
                empty = androidx.compose.runtime.l_2.a;
                if (!hasNext) {
                    break;
                }
                ScheduleKind kind = (ScheduleKind) iterator2.next();
                // Selection compares draft.kind by reference with each enum entry, which is exact
                // for enum constants.
                boolean selected = draft.kind == kind;
                ButtonVariant variant = selected ? ButtonVariant.Tonal : ButtonVariant.Outlined;
                RoundedShape buttonShape = ShapeDefaults.small;
                ButtonColorSet buttonColors = ButtonColors.colors(ColorRoles.surfaceContainer, composerImpl);
                // The selected kind's button is Tonal and always disabled. The others are Outlined
                // and follow enabled, so when enabled is false every kind button is disabled.
                boolean buttonEnabled = enabled && !selected;
                // Inlined check of the layout weight.
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier buttonModifier = ModifierKt.padding(
                        LayoutHelpers.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F, 4, 0.0F, 11), 44, 0.0F, 2);
                // The fixed prefix and kind.name() are passed with the modifier, so each kind
                // button gets its own tag. Renaming an enum constant changes its tag.
                Modifier testedButtonModifier = Utils.appendAndWrap("workflows.schedule.kind.", kind.name(),
                        buttonModifier);
                // Uses the non-short-circuit | so both g(settingsActions) and e(kind.ordinal())
                // are always called. A new ScheduleActionLambda(4, settingsActions, kind) is built
                // and passed to n0 when either returns true or R() yields the empty marker.
                // Otherwise the object from R() is reused.
                boolean invalid = composerImpl.g(settingsActions) | composerImpl.e(kind.ordinal());
                Object onClick = composerImpl.R();
                if (invalid || onClick == empty) {
                    onClick = new ScheduleActionLambda(4, settingsActions, kind);
                    composerImpl.n0(onClick);
                }
                // The label is ScreenLambda(kind, 19). The first flag word is 0 because this
                // button's enabled value is computed locally; the weekday buttons instead forward
                // enabled's bits from dirty.
                McaControlsKt.McaButton((ValueSupplier) onClick, testedButtonModifier, variant, null, buttonEnabled,
                        false, 0L, 0L, null, null, buttonColors, false, false, null, null, null, 0L,
                        ComposableLambdaKt.composableLambda(-1781342455, new ScreenLambda(kind, 19), composerImpl),
                        composerImpl, 0, 100663296, 261096);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            float sectionGap = 12;
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, sectionGap));
            // Ordinal 0 shows the every-minutes field bound to everyMinutesText and
            // onMinutesChange. Ordinals 1 and 2 share the time field bound to timeText and
            // onTimeChange. Any other ordinal throws through StringFormatter.noBranch, so a new
            // ScheduleKind constant needs a branch here.
            int kindOrdinal = draft.kind.ordinal();
            if (kindOrdinal != 0) {
                if (kindOrdinal != 1 && kindOrdinal != 2) {
                    throw StringFormatter.noBranch(composerImpl, -2126149208, false);
                }
                composerImpl.d0(-1485585844);
                // dirty << 6 & 0x1c00 moves enabled's bits from 0x70 to 0x1c00, matching enabled
                // being the fourth argument. Example: enabled reported as 32 gives 32 << 6 = 2048
                // = 0x800, which is then OR-ed with 0x180180.
                InputField.textField(draft.timeText, settingsActions.onTimeChange,
                        StringResources.testTag(ModifierKt.fillMaxWidth(companion, 1.0F), "workflows.schedule.time"),
                        enabled, false, null, SecondaryLabelSlot.timeLabel, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, composerImpl, dirty << 6 & 0x1c00 | 0x180180, 12582912,
                        8257456);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1486063647);
                InputField.textField(draft.everyMinutesText, settingsActions.onMinutesChange,
                        StringResources.testTag(ModifierKt.fillMaxWidth(companion, 1.0F), "workflows.schedule.minutes"),
                        enabled, false, null, SecondaryLabelSlot.minutesLabel, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composerImpl, dirty << 6 & 0x1c00 | 0x180180, 12582912,
                        8257456);
                composerImpl.q(false);
            }
            // The weekday section appears only for WEEKLY. The else branch opens and closes an
            // empty d0 group with its own key, so both paths emit one d0/q(false) pair.
            if (draft.kind == ScheduleKind.WEEKLY) {
                composerImpl.d0(-1485106088);
                LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, 10));
                TextStyle weekdayLabelStyle = ((Typography) composerImpl.k(LocalTypography.current)).labelStyle;
                TextComposables.text("\u661f\u671f", null,
                        ((ColorPalette) composerImpl.k(AppColorsLocal.current)).secondaryText, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, weekdayLabelStyle, composerImpl, 6, 0, 131066);
                LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, labelGap));
                Modifier weekRowModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
                RowMeasurePolicy rowMeasurePolicy2 = RowColumnPolicies.remember(SizeModifiers.arrangementStart,
                        centerVertically, composerImpl, 0);
                int rowHash2 = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 weekRowLocals = composerImpl.m();
                Modifier materializeEA3 = LayoutBuilder.materialize(composerImpl, weekRowModifier);
                ComposeUiNodes.Constructor.getClass();
                NodeFactory factory3 = NodeSetters.constructor;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(factory3);
                } else {
                    composerImpl.q0();
                }
                // This row repeats the node sequence used earlier but passes the NodeSetters
                // fields directly instead of the earlier local variables. It also fetches a fresh
                // factory, factory3.
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setMeasurePolicy, rowMeasurePolicy2);
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setLocals, weekRowLocals);
                Integer key2 = rowHash2;
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setKeyHash, key2);
                androidx.compose.runtime.s_2.L(composerImpl, NodeSetters.applyKeyHash);
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setModifier, materializeEA3);
                composerImpl.d0(994042169);
                EnumEntries weekdayEntries = Weekday.ENTRIES;
                EnumIterator weekdayIterator = StringBuilderUtils.iterate(weekdayEntries, weekdayEntries);
                while (weekdayIterator.hasNext()) {
                    Weekday weekday = (Weekday) weekdayIterator.next();
                    // A day is Tonal when draft.weekdays contains it and Outlined otherwise.
                    // Unlike the kind buttons, day buttons stay enabled when selected, so a chosen
                    // day can still be clicked.
                    ButtonVariant dayVariant = draft.weekdays.contains(weekday) ? ButtonVariant.Tonal
                            : ButtonVariant.Outlined;
                    RoundedShape dayButtonShape = ShapeDefaults.small;
                    ButtonColorSet dayColors = ButtonColors.colors(ColorRoles.surfaceContainer, composerImpl);
                    // Inlined check of the layout weight.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier dayButtonModifier = ModifierKt.padding(
                            LayoutHelpers.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F, 2, 0.0F, 11), 40, 0.0F,
                            2);
                    Modifier testedDayModifier = Utils.appendAndWrap("workflows.schedule.day.", weekday.name(),
                            dayButtonModifier);
                    // Same recreate rule as the kind buttons, keyed on weekday.ordinal(). Selector
                    // 1 and the captured weekday distinguish this lambda from the kind one.
                    boolean dayInvalid = composerImpl.g(settingsActions) | composerImpl.e(weekday.ordinal());
                    Object onDayClick = composerImpl.R();
                    if (dayInvalid || onDayClick == empty) {
                        onDayClick = new ScheduleActionLambda(1, settingsActions, weekday);
                        composerImpl.n0(onDayClick);
                    }
                    // dirty << 9 & 0xe000 moves enabled's bits from 0x70 to 0xe000. Example:
                    // enabled reported as 16 gives 16 << 9 = 8192 = 0x2000.
                    McaControlsKt.McaButton((ValueSupplier) onDayClick, testedDayModifier, dayVariant, null, enabled,
                            false, 0L, 0L, null, null, dayColors, false, false, null, null, null, 0L,
                            ComposableLambdaKt.composableLambda(341603641, new ScreenLambda(weekday, 16),
                                    composerImpl),
                            composerImpl, dirty << 9 & 0xe000, 100663296, 261096);
                }
                // Three closes in order: q(false) ends the weekday loop group, q(true) the weekday
                // row node, and q(false) the WEEKLY group opened before the spacer.
                composerImpl.q(false);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1483975952);
                composerImpl.q(false);
            }
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, sectionGap));
            ButtonVariant variant2 = ButtonVariant.Outlined;
            RoundedShape switchShape = ShapeDefaults.small;
            ButtonColorSet buttonColors2 = ButtonColors.colors(ColorRoles.surfaceContainer, composerImpl);
            Modifier switchModifier = StringResources.testTag(
                    ModifierKt.padding(ModifierKt.fillMaxWidth(companion, 1.0F), 44, 0.0F, 2),
                    "workflows.schedule.enabled");
            // The switch lambda captures draft, so it is rebuilt when g(settingsActions) is true
            // or when dirty & 0xe equals 4, that is when g(draft) returned true. With draft
            // reported as 2 and settingsActions unchanged, the stored lambda is reused.
            boolean switchInvalid = composerImpl.g(settingsActions) | (dirty & 0xe) == 4;
            Object onSwitch = composerImpl.R();
            if (switchInvalid || onSwitch == empty) {
                onSwitch = new ScheduleActionLambda(2, settingsActions, draft);
                composerImpl.n0(onSwitch);
            }
            // The label is ScreenLambda(draft, 17). The first flag word OR-s enabled's shifted
            // bits with the fixed 0x1b0.
            McaControlsKt.McaButton((ValueSupplier) onSwitch, switchModifier, variant2, null, enabled, false, 0L, 0L,
                    null, null, buttonColors2, false, false, null, null, null, 0L,
                    ComposableLambdaKt.composableLambda(-1652046483, new ScreenLambda(draft, 17), composerImpl),
                    composerImpl, dirty << 9 & 0xe000 | 0x1b0, 100663296, 261096);
            float hintGap = 8;
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, hintGap));
            // The hint joins fixed text around draft.zoneId. It is rebuilt as a new string on
            // every pass through this branch.
            String text = StringFormatter.concat("\u65f6\u533a ", draft.zoneId,
                    " \u00b7 \u7531\u7cfb\u7edf\u5524\u9192\u6267\u884c\uff0c\u53ef\u80fd\u5ef6\u8fdf\uff1b\u540c\u4e00\u65f6\u6bb5\u6700\u591a\u6267\u884c\u4e00\u6b21\u3002");
            androidx.compose.runtime.z2_2 localOfTypography = LocalTypography.current;
            // localOfTypography and localOfColorPalette are kept in variables because the
            // validation message below reads them again.
            TextStyle textStyle = ((Typography) composerImpl.k(localOfTypography)).captionStyle;
            androidx.compose.runtime.z2_2 localOfColorPalette = AppColorsLocal.current;
            TextComposables.text(text, null, ((ColorPalette) composerImpl.k(localOfColorPalette)).secondaryText, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
            String validationMessage = draft.validationMessage;
            // The message is shown only when non-null. It uses errorStyle and the palette's error
            // color, is tagged "workflows.schedule.error", and sits after its own spacer of the
            // same hint gap.
            if (validationMessage != null) {
                composerImpl.d0(-1483121189);
                LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, hintGap));
                TextStyle textStyle2 = ((Typography) composerImpl.k(localOfTypography)).errorStyle;
                long errorColor = ((ColorPalette) composerImpl.k(localOfColorPalette)).error;
                TextComposables.text(validationMessage, StringResources.testTag(companion, "workflows.schedule.error"),
                        errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 48, 0,
                        131064);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1482824240);
                composerImpl.q(false);
            }
            // This q(true) closes the outer column, the first node opened in this function.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The captured arguments are ordered changed, selector 5, draft, actions, enabled,
            // which differs from ScheduleEditor's own parameter order.
            endRestartGroup.d = new ComposeContentLambda2(changed, 5, draft, actions, enabled);
        }
    }

    /**
     * Maps a status to one of five fixed messages and shows it in a full-width rounded surface on
     * the palette's status background.
     */
    public static final void LoadingStatus(ImportStatus status, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-565357486);
        // Only status is tracked: e(status.ordinal()) adds 4 or 2, and the branch test compares
        // dirty & 3 with 2.
        int dirty = (composerImpl.e(status.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            String str;
            // Ordinals 0 to 4 each pick a fixed message, and any other ordinal throws. A new
            // ImportStatus constant therefore needs a case here.
            switch (status.ordinal()) {
                case 0:
                    str = "\u6b63\u5728\u8f7d\u5165 Skills\u2026";
                    break;
                case 1:
                    str = "\u6b63\u5728\u6821\u9a8c\u5e76\u5bfc\u5165 Skill ZIP\u2026";
                    break;
                case 2:
                    str = "\u6b63\u5728\u6821\u9a8c\u5e76\u5bfc\u5165 Skill \u76ee\u5f55\u2026";
                    break;
                case 3:
                    str = "\u6b63\u5728\u66f4\u65b0 Skill \u72b6\u6001\u2026";
                    break;
                case 4:
                    str = "\u6b63\u5728\u5378\u8f7d Skill\u2026";
                    break;
                default:
                    throw new androidx.media3.exoplayer.q0(false);
            }
            String status2 = str;
            Modifier widthModifier = ModifierKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            // radius 8 is used both for the corner rounding and as a padding value on the
            // modifier, so changing it changes both.
            float radius = 8;
            Modifier modifier = LayoutHelpers.padding(widthModifier, 0.0F, radius, 0.0F, 0.0F, 13);
            long background = ((ColorPalette) composerImpl.k(AppColorsLocal.current)).statusBackground;
            // The chosen message goes to TextSlotLambda(status2, 9) inside a composableLambda
            // keyed -1229277459. The flag word 12582918 is passed unchanged.
            Surface2.surface(modifier, ShapeFactory.rounded(radius), background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(-1229277459, new TextSlotLambda(status2, 9), composerImpl),
                    composerImpl, 12582918, 120);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The lambda captures the original changed, selector 1 and status, so status is the
            // only argument it holds.
            endRestartGroup.d = new ContentLambda(changed, 1, status);
        }
    }
}
