/*
 * Implements one two-argument callback whose behaviour is chosen by the integer tag fixed at
 * construction, so a single class stands in for many small UI callbacks. Each constructor captures
 * up to three objects in owner, arg1 and arg2, and invoke casts them to the types its tag branch
 * expects, so every tag must be paired with captures of matching types or a ClassCastException
 * follows. Most branches treat the first argument as an androidx.compose.runtime.m_2 composer and
 * the second as an int of flag bits, and then either forward to a named screen function or build
 * buttons and layout nodes inline. Tag 1 instead takes two strings and tag 10 takes two numbers to
 * drive a scroll. Tag 24 delegates to renderSettingsContent for the overlay settings panel, and
 * any tag outside 0 to 27 falls through to the video editor toolbar in the default branch.
 */
package app.chat3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Every branch of invoke, including the settings panel helper, returns core.UnitValue.INSTANCE, so
 * callers get no result value and only the side effects matter.
 */
public final class SettingsLambda implements functions.Lambda2 {
    /**
     * Selects the branch of invoke; values 0 to 27 have their own case and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int tag;
    /**
     * First capture; its type depends on the tag, for example OverlayUiState for tag 24, a Context
     * for tags 19 and 20, and a nullable Long for tag 6.
     */
    public final Object owner;
    /**
     * Second capture; the de.k_2 constructors put their callback here, while the Object-Object
     * constructors put their second object here.
     */
    public final Object arg2;
    /**
     * Third capture; the de.k_2 constructors put their extra object here, while the Object-Object
     * constructors put their first object here.
     */
    public final Object arg1;

    /**
     * Note the crossing: callback lands in arg2 and extra in arg1, the reverse of the positional
     * order used by the Object-Object constructors, and invoke reads by field name, so picking the
     * wrong constructor swaps what a branch sees.
     */
    public SettingsLambda(Object owner, de.k_2 callback, Object extra, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.arg2 = callback;
        this.arg1 = extra;
    }

    /**
     * Stores the same captures and tag as the constructor above, again with callback in arg2 and
     * extra in arg1.
     */
    public SettingsLambda(Object owner, de.k_2 callback, Object extra, int marker, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.arg2 = callback;
        this.arg1 = extra;
    }

    /**
     * Positional storage: first goes to arg1 and second to arg2, so for example tag 7 expects the
     * cancel callback as first and the start callback as second.
     */
    public SettingsLambda(Object owner, Object first, Object second, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.arg1 = first;
        this.arg2 = second;
    }

    /**
     * Stores the same captures and tag as the constructor above, first into arg1 and second into
     * arg2.
     */
    public SettingsLambda(Object owner, Object first, Object second, int marker, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.arg1 = first;
        this.arg2 = second;
    }

    /**
     * Draws the settings panel for tag 24: owner must be an OverlayUiState, arg1 an OverlayActions
     * and arg2 the close callback. It builds a column holding a header row, five toggle rows, a
     * stop row, a note and an optional status footer.
     */
    private final Object renderSettingsContent(Object obj, Object obj2) {
        app.overlay.OverlayUiState settingsState = (app.overlay.OverlayUiState) this.owner;
        app.overlay.OverlayActions settingsActions = (app.overlay.OverlayActions) this.arg1;
        functions.Lambda0 onClose = (functions.Lambda0) this.arg2;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        // The second argument carries flag bits; the two values derived below are handed to U, and
        // when U reports false the whole body is replaced by X at the end.
        int flags = ((Number) obj2).intValue();
        // Worked values: flags 2 gives (2 & 3) == 2, so notSkippable is false and forceBit is 0;
        // flags 3 gives notSkippable true and forceBit 1; flags 0 gives notSkippable true and
        // forceBit 0.
        boolean notSkippable = (flags & 3) != 2;
        int forceBit = flags & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        node.NodeApplier applier = composerImpl.a;
        if (composerImpl.U(forceBit, notSkippable)) {
            // The outer column stacks its children from the top and aligns them to the start edge.
            layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.create(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XORing its high and low 32-bit
            // halves, for example 0x0000000100000002L gives 3; the result is written to the node
            // through setKeyHash below.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            ui.UiModifier columnModifier = ui.ModifierMaterializer.materialize(composer, base);
            node.UiNode.Companion.getClass();
            codec2.NodeFactory factory = node.UiNodeOps.constructor;
            // Opens the column node; it stays open while the header row and every later child are
            // emitted and is closed by the q(true) near the end of this method, so the two calls
            // must stay paired.
            composerImpl.g0();
            // When S is true the node factory is passed to l, otherwise q0 runs; in both cases the
            // same setters follow, so the column's properties are applied on either path.
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            codec2.NodeSetter setMeasurePolicy = node.UiNodeOps.setMeasurePolicy;
            // Properties go on in a fixed order: measure policy, locals, key hash, deactivation
            // callback and then modifier; the header row, tag 20 and the default branch repeat the
            // same order.
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            codec2.NodeSetter setLocals = node.UiNodeOps.setLocals;
            androidx.compose.runtime.s_2.P(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            codec2.NodeSetter setKeyHash = node.UiNodeOps.setKeyHash;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
            codec2.NodeCallback onDeactivated = node.UiNodeOps.onDeactivated;
            androidx.compose.runtime.s_2.L(composer, onDeactivated);
            codec2.NodeSetter setModifier = node.UiNodeOps.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
            // The header spans the full width and gets side paddings of 14, 10, 6 and 4 in the
            // order paddingSides takes them.
            ui.UiModifier headerFill = layout.Sizing.fillMaxWidth(base, 1.0F);
            float horizontalPadding = 14;
            float smallPadding = 4;
            ui.UiModifier headerModifier = layout.LayoutKt.paddingSides(headerFill, horizontalPadding, 10, 6, smallPadding);
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            // Header children are centered vertically and laid out from the start edge.
            layout.RowPolicy rowPolicy = layout.RowPolicies.create(layout.Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            ui.UiModifier rowModifier = ui.ModifierMaterializer.materialize(composer, headerModifier);
            // Opens the header row inside the column; it is closed by the q(true) after the close
            // label, before the first divider.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            // For the row, updateKeyHash receives the key hash, setKeyHash and onDeactivated
            // together, instead of the separate setKeyHash and onDeactivated calls used for the
            // column.
            gestures.NodeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onDeactivated);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            // With the constant weight 1.0F the comparison holds, so the throw is not reached; any
            // other weight placed here has to stay above zero to pass.
            if (!(1.0F > 0.0)) {
                errors.Errors.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The title text receives this weight as its modifier, so within the row the weight is
            // carried by the title rather than by the close label that follows.
            layout.WeightElement weight = new layout.WeightElement(1.0F, true);
            text.TextLook headerStyle = material.Theme.typography(composer).headerStyle;
            // The panel title uses the theme header style and header color; the long argument list
            // keeps its defaults apart from text, modifier, color and style.
            app.animation.TextComposables.text("悬浮窗设置", weight, material.Theme.colors(composer).headerColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, headerStyle, composer, 6, 0, 131064);
            // The close label becomes clickable and invokes onClose from arg2; paddingSymmetric
            // then adds 8 and 4 around it.
            ui.UiModifier closeClickable = interaction.Clickables.clickable(base, false, null, null, onClose, 15);
            float mediumPadding = 8;
            ui.UiModifier closeModifier = layout.LayoutKt.paddingSymmetric(closeClickable, mediumPadding, smallPadding);
            text.TextLook closeStyle = material.Theme.typography(composer).linkStyle;
            app.animation.TextComposables.text("关闭", closeModifier, material.Theme.colors(composer).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    closeStyle, composer, 6, 0, 131064);
            // Closes the header row opened above, so the divider that follows belongs to the
            // column, not the row.
            composerImpl.q(true);
            // Each divider in the panel uses the theme divider color at alpha 0.55.
            material.Theme.divider(null, 0.0F, graphics.Colors.withAlpha(0.55F, material.Theme.colors(composer).dividerColor), composer, 0, 3);
            androidx.compose.runtime.e1_2 bubbleState = settingsState.bubbleOnReply;
            androidx.compose.runtime.e1_2 detailState = settingsState.detailText;
            androidx.compose.runtime.e1_2 statusState = settingsState.statusText;
            // The state holders are typed as e1_2 but are read through s2_2.getValue, so each must
            // actually be an s2_2 holding the expected Boolean or String.
            boolean bubbleOn = (Boolean) ((androidx.compose.runtime.s2_2) bubbleState).getValue();
            // Starts as the off label and is reused for the confirm row further down, switched to
            // the on label only when confirmCommands is true.
            String confirmLabel = "关";
            String str = bubbleOn ? "开" : "关";
            // Caching rule used by every row: a new FloatingToggleAction is created and handed to
            // n0 only when i(settingsActions) reports true or R returns the value held in empty;
            // otherwise the object from an earlier pass is reused.
            boolean zC = composerImpl.i(settingsActions);
            Object objR = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (zC || objR == empty) {
                // Each toggle row wraps settingsActions with its own int code: 3 for bubble on
                // reply, 4 for bubble lines, 0 for streaming, 1 for dragging and 2 for command
                // confirmation.
                objR = new floating.FloatingToggleAction(settingsActions, 3);
                composerImpl.n0(objR);
            }
            // SettingRow receives 6, the composer, the row action, the row title and the current
            // value label in that order.
            app.overlay.OverlayUi.SettingRow(6, composer, (functions.Lambda0) objR, "回复时弹出气泡", str);
            // A line count of 0 shows the close label; any other count is joined with the " 行"
            // suffix. bubbleLines() is called twice, once for the test and once for the text.
            String str2 = settingsState.bubbleLines() == 0 ? "关闭" : textformat.Concat.join(settingsState.bubbleLines(), " 行");
            boolean zC2 = composerImpl.i(settingsActions);
            Object objR2 = composerImpl.R();
            if (zC2 || objR2 == empty) {
                objR2 = new floating.FloatingToggleAction(settingsActions, 4);
                composerImpl.n0(objR2);
            }
            app.overlay.OverlayUi.SettingRow(6, composer, (functions.Lambda0) objR2, "回复气泡行数", str2);
            String str3 = ((Boolean) ((androidx.compose.runtime.s2_2) settingsState.streamOutput).getValue()).booleanValue() ? "开" : "关";
            boolean zC3 = composerImpl.i(settingsActions);
            Object objR3 = composerImpl.R();
            if (zC3 || objR3 == empty) {
                objR3 = new floating.FloatingToggleAction(settingsActions, 0);
                composerImpl.n0(objR3);
            }
            app.overlay.OverlayUi.SettingRow(6, composer, (functions.Lambda0) objR3, "流式上屏", str3);
            String str4 = ((Boolean) ((androidx.compose.runtime.s2_2) settingsState.allowDrag).getValue()).booleanValue() ? "开" : "关";
            boolean zC4 = composerImpl.i(settingsActions);
            Object objR4 = composerImpl.R();
            if (zC4 || objR4 == empty) {
                objR4 = new floating.FloatingToggleAction(settingsActions, 1);
                composerImpl.n0(objR4);
            }
            app.overlay.OverlayUi.SettingRow(6, composer, (functions.Lambda0) objR4, "允许拖动", str4);
            // Only a true confirmCommands value replaces the default off label chosen above.
            if ((Boolean) ((androidx.compose.runtime.s2_2) settingsState.confirmCommands).getValue()) {
                confirmLabel = "开";
            }
            boolean zC5 = composerImpl.i(settingsActions);
            Object objR5 = composerImpl.R();
            if (zC5 || objR5 == empty) {
                objR5 = new floating.FloatingToggleAction(settingsActions, 2);
                composerImpl.n0(objR5);
            }
            app.overlay.OverlayUi.SettingRow(6, composer, (functions.Lambda0) objR5, "命令需要确认", confirmLabel);
            // This second divider separates the toggle rows from the stop row and note below.
            material.Theme.divider(null, 0.0F, graphics.Colors.withAlpha(0.55F, material.Theme.colors(composer).dividerColor), composer, 0, 3);
            // The non-short-circuit | runs both g(onClose) and i(settingsActions) on every pass,
            // and the stop action is rebuilt when either one reports true.
            boolean zG = composerImpl.g(onClose) | composerImpl.i(settingsActions);
            Object objR6 = composerImpl.R();
            if (zG || objR6 == empty) {
                // Unlike the toggles, this action captures both the close callback and
                // settingsActions.
                objR6 = new floating.StopBackgroundAction(onClose, settingsActions, 0);
                composerImpl.n0(objR6);
            }
            // The stop row passes 54 rather than 6 and an empty value label, so it shows no on or
            // off text.
            app.overlay.OverlayUi.SettingRow(54, composer, (functions.Lambda0) objR6, "停止后台运行", "");
            text.TextLook noteStyle = material.Theme.typography(composer).noteStyle;
            long noteColor = material.Theme.colors(composer).noteColor;
            // The note uses the theme note style and color with padding 14 horizontally and 8
            // vertically, the same padding the footer uses.
            app.animation.TextComposables.text("开启后 DSH 在后台持续运行，回到 DSH 不会重启。",
                    layout.LayoutKt.paddingSymmetric(base, horizontalPadding, mediumPadding), noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    noteStyle, composer, 54, 0, 131064);
            // The footer is drawn only when at least one of statusText and detailText is
            // non-blank; each branch calls d0 with its own constant and ends with q(false), so
            // both paths leave the same call balance.
            if (strings.StringChecks.isBlank((String) ((androidx.compose.runtime.s2_2) statusState).getValue())
                    && strings.StringChecks.isBlank((String) ((androidx.compose.runtime.s2_2) detailState).getValue())) {
                composerImpl.d0(1584835941);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1584313157);
                material.Theme.divider(null, 0.0F, graphics.Colors.withAlpha(0.55F, material.Theme.colors(composer).dividerColor), composer, 0, 3);
                // Status always comes before detail, so the joined footer keeps that order.
                Iterable footerParts = arrays.ArrayLists.listOf(new String[]{(String) ((androidx.compose.runtime.s2_2) statusState).getValue(),
                        (String) ((androidx.compose.runtime.s2_2) detailState).getValue()});
                ArrayList nonBlankParts = new ArrayList<>();
                // Blank parts are dropped before joining: status "Ready" with a blank detail shows
                // just "Ready", and status "Ready" with detail "2 files" shows "Ready · 2 files".
                for (Object part : footerParts) {
                    if (!strings.StringChecks.isBlank((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                String str7 = iterables.Joining.joinToString(nonBlankParts, " · ", null, null, null, 62);
                androidx.compose.runtime.z2_2 typographyLocal = material.TypographyLocal.LOCAL;
                androidx.compose.runtime.l0_2 localComposer = (androidx.compose.runtime.l0_2) composer;
                // Here the style and color are read through k on the typography and colors locals
                // rather than through material.Theme, and the local's values are cast to AppColors
                // and AppColors2.
                text.TextLook footerStyle = ((app.animation.AppColors) localComposer.k(typographyLocal)).noteStyle;
                long footerColor = ((app.animation.AppColors2) localComposer.k(material.ColorsLocal.LOCAL)).noteColor;
                app.animation.TextComposables.text(str7, layout.LayoutKt.paddingSymmetric(base, horizontalPadding, mediumPadding), footerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        footerStyle, composer, 48, 0, 131064);
                composerImpl.q(false);
            }
            // Closes the outer column opened at the top of the method.
            composerImpl.q(true);
        } else {
            // Runs when U reports false, in place of everything drawn above.
            composerImpl.X();
        }
        return core.UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                // Tag 0 passes the captured model, content and change callback straight to
                // AssistantSettingsSection.
                AssistantSettingsModel settingsModel = (AssistantSettingsModel) this.owner;
                functions.Lambda3 content = (functions.Lambda3) this.arg1;
                functions.Lambda1 onChange = (functions.Lambda1) this.arg2;
                ((Number) obj2).intValue();
                AssistantSettingsKt.AssistantSettingsSection(settingsModel, content, onChange, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(1));
                return core.UnitValue.INSTANCE;
            }
            case 1: {
                // Tag 1 takes two strings rather than a composer: obj is the id and obj2 the
                // assistant id.
                functions.Lambda2 onSelect = (functions.Lambda2) this.owner;
                dh.a0_2 scope = (dh.a0_2) this.arg1;
                s0.n3_2 panelState = (s0.n3_2) this.arg2;
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both strings go through checkParameter, each with its own parameter name, before
                // any callback runs.
                support.Checks.checkParameter("id", str);
                support.Checks.checkParameter("assistantId", str2);
                // The selection callback runs first; only afterwards is an ActionRunner over
                // panelState with code 12 handed to dh.c0_2.l together with scope.
                onSelect.invoke(str, str2);
                dh.c0_2.l(scope, null, null, new app.agent.ui2.ActionRunner(panelState, null, 12), 3);
                return core.UnitValue.INSTANCE;
            }
            case 2: {
                assistant.AssistantEntry entry = (assistant.AssistantEntry) this.owner;
                functions.Lambda0 onFirst = (functions.Lambda0) this.arg1;
                functions.Lambda0 onSecond = (functions.Lambda0) this.arg2;
                ((Number) obj2).intValue();
                // Tag 2 forwards the entry and its two callbacks to AssistantRow in the order they
                // were captured.
                AssistantSettingsKt.AssistantRow(entry, onFirst, onSecond, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(1));
                return core.UnitValue.INSTANCE;
            }
            case 3: {
                // Tag 3 draws a single text-style reset button; owner is the state holder, arg1
                // the string and arg2 the change callback.
                androidx.compose.runtime.e1_2 state = (androidx.compose.runtime.e1_2) this.owner;
                functions.Lambda1 onChange = (functions.Lambda1) this.arg2;
                String str3 = (String) this.arg1;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    app.feedback.ui.ButtonVariant kind = app.feedback.ui.ButtonVariant.Text;
                    // The reset action is rebuilt when any of g(state), g(onChange) or g(str3)
                    // reports true; the | operator ensures all three checks run on every pass.
                    boolean changed = composerImpl.g(state) | composerImpl.g(onChange) | composerImpl.g(str3);
                    Object remembered = composerImpl.R();
                    if (changed || remembered == androidx.compose.runtime.l_2.a) {
                        // ResetStateAction takes its arguments as callback, string, state and 0, a
                        // different order from the fields they come from.
                        remembered = new ResetStateAction(onChange, str3, state, 0);
                        composerImpl.n0(remembered);
                    }
                    // Tags 3, 4, 5, 15 and 19 all pass the same argument pattern to Buttons.button
                    // and differ only in the action and the content passed.
                    buttons.Buttons.button((functions.Lambda0) remembered, null, kind, null, false, false, 0L, 0L, null, null, null, false, false,
                            null, null, null, 0L, ImageGenUi.resetContent, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 4: {
                // Tag 4 builds an ActionStep with code 5 over the session, change callback and
                // adapter item, cached on all three captures.
                app.work.AgentQueries session = (app.work.AgentQueries) this.owner;
                functions.Lambda1 onChange = (functions.Lambda1) this.arg2;
                ImageLoraUiItem adapterItem = (ImageLoraUiItem) this.arg1;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    app.feedback.ui.ButtonVariant kind = app.feedback.ui.ButtonVariant.Text;
                    boolean changed = composerImpl.g(session) | composerImpl.g(onChange) | composerImpl.g(adapterItem);
                    Object remembered = composerImpl.R();
                    if (changed || remembered == androidx.compose.runtime.l_2.a) {
                        remembered = new ActionStep(session, onChange, adapterItem, 5);
                        composerImpl.n0(remembered);
                    }
                    buttons.Buttons.button((functions.Lambda0) remembered, null, kind, null, false, false, 0L, 0L, null, null, null, false, false,
                            null, null, null, 0L, ImageGenUi.adapterContent, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 5: {
                // Tag 5 matches tag 4 except for the item type, ActionStep code 6 and the
                // inversion content.
                app.work.AgentQueries session = (app.work.AgentQueries) this.owner;
                functions.Lambda1 onChange = (functions.Lambda1) this.arg2;
                ImageTextualInversionUiItem inversionItem = (ImageTextualInversionUiItem) this.arg1;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    app.feedback.ui.ButtonVariant kind = app.feedback.ui.ButtonVariant.Text;
                    boolean changed = composerImpl.g(session) | composerImpl.g(onChange) | composerImpl.g(inversionItem);
                    Object remembered = composerImpl.R();
                    if (changed || remembered == androidx.compose.runtime.l_2.a) {
                        remembered = new ActionStep(session, onChange, inversionItem, 6);
                        composerImpl.n0(remembered);
                    }
                    buttons.Buttons.button((functions.Lambda0) remembered, null, kind, null, false, false, 0L, 0L, null, null, null, false, false,
                            null, null, null, 0L, ImageGenUi.inversionContent, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 6: {
                // Tag 6 shows the primary button only when selectedId is non-null; the secondary
                // button is drawn in both cases, after the primary when present.
                Long selectedId = (Long) this.owner;
                functions.Lambda0 onPrimary = (functions.Lambda0) this.arg1;
                functions.Lambda0 onSecondary = (functions.Lambda0) this.arg2;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    if (selectedId != null) {
                        // The two branches open with different d0 constants and each ends with
                        // q(false), so the secondary button below is emitted at the same level
                        // either way.
                        composerImpl.d0(-1202480273);
                        buttons.Buttons.button(onPrimary, null, app.feedback.ui.ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false,
                                null, null, null, 0L, ImageGenUi.primaryContent, composer, 384, 100663296, 262138);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1202398154);
                        composerImpl.q(false);
                    }
                    buttons.Buttons.button(onSecondary, null, app.feedback.ui.ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false,
                            null, null, null, 0L, ImageGenUi.secondaryContent, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 7: {
                // Tag 7 shows exactly one button: the cancel button while a backup is running,
                // otherwise the start button.
                ImageLibraryBackupUiState imageLibraryBackupUiState = (ImageLibraryBackupUiState) this.owner;
                functions.Lambda0 onCancel = (functions.Lambda0) this.arg1;
                functions.Lambda0 onStart = (functions.Lambda0) this.arg2;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    if (imageLibraryBackupUiState.running) {
                        composerImpl.d0(-1304417114);
                        buttons.Buttons.button(onCancel, null, app.feedback.ui.ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false,
                                null, null, null, 0L, ImageGenUi.cancelBackupContent, composer, 384, 100663296, 262138);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1304307963);
                        buttons.Buttons.button(onStart, null, app.feedback.ui.ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false,
                                null, null, null, 0L, ImageGenUi.startBackupContent, composer, 384, 100663296, 262138);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 8:
                // Tag 8 passes arg2 before arg1, so the de.k_2 capture must be in arg2 and the
                // e1.f_2 capture in arg1, as the de.k_2 constructors arrange.
                AppComponents.ContentScreen((List) this.owner, (de.k_2) this.arg2, (e1.f_2) this.arg1, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(385));
                return core.UnitValue.INSTANCE;
            case 9:
                // Tag 9 likewise passes the callback from arg2 before the modifier from arg1 to
                // AssistantCard.
                AssistantCards.AssistantCard((assistant.AssistantProfile) this.owner, (functions.Lambda1) this.arg2, (ui.UiModifier) this.arg1, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(385));
                return core.UnitValue.INSTANCE;
            case 10: {
                // Tag 10 drives a scroll: owner is a mutable float box holding the distance
                // consumed so far, arg1 the scroll logic and arg2 the scroll session.
                support.FloatBox consumed = (support.FloatBox) this.owner;
                gestures.ScrollLogic scrollLogic = (gestures.ScrollLogic) this.arg1;
                gestures.ScrollSession scrollSession = (gestures.ScrollSession) this.arg2;
                // obj is read as the requested delta; obj2 must be a Number, but only its cast is
                // performed.
                float delta = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                // Only the part not yet consumed is requested: with delta 30 and consumed 10,
                // reverseIfNeeded and toOffset receive 20.
                long offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(delta - consumed.value));
                gestures.ScrollLogic sessionLogic = scrollSession.logic;
                // The session's own logic performs scrollBy with its scope, the offset and 1; its
                // result is turned back into a float and passed through reverseIfNeeded on the
                // captured logic, putting it in the same direction as delta.
                float scrolled = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(sessionLogic.scrollBy(sessionLogic.scope, offset, 1)));
                // Adding the scrolled amount keeps the box cumulative: if 15 of the requested 20
                // were scrolled, consumed goes from 10 to 25, and the next call with delta 30 asks
                // for 5.
                consumed.value += scrolled;
                return core.UnitValue.INSTANCE;
            }
            case 11: {
                records.RecordItem recordItem = (records.RecordItem) this.owner;
                functions.Lambda1 onChange = (functions.Lambda1) this.arg2;
                app.composables.ComposableHolder content = (app.composables.ComposableHolder) this.arg1;
                ((Number) obj2).intValue();
                // Tag 11 forwards the record item, change callback and content holder to
                // RecordRow.
                recordui.RecordScreens.RecordRow(recordItem, onChange, content, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(1));
                return core.UnitValue.INSTANCE;
            }
            case 12: {
                String str4 = (String) this.owner;
                recordui.RecordSectionState sectionState = (recordui.RecordSectionState) this.arg1;
                app.composables.ComposableHolder content = (app.composables.ComposableHolder) this.arg2;
                ((Number) obj2).intValue();
                // Tag 12 forwards the title string, section state and content to RecordSection
                // with R(391) rather than R(1).
                recordui.RecordScreens.RecordSection(str4, sectionState, content, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(391));
                return core.UnitValue.INSTANCE;
            }
            case 13: {
                String str5 = (String) this.owner;
                String str6 = (String) this.arg1;
                app.composables.ComposableHolder content = (app.composables.ComposableHolder) this.arg2;
                ((Number) obj2).intValue();
                // Tag 13 forwards two strings and a content holder to LabeledValue.
                recordui.RecordScreens.LabeledValue(str5, str6, content, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(385));
                return core.UnitValue.INSTANCE;
            }
            case 14: {
                workspace.WorkspaceItem workspaceItem = (workspace.WorkspaceItem) this.owner;
                ui.UiModifier modifier = (ui.UiModifier) this.arg1;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                ((Number) obj2).intValue();
                int changedBits = androidx.compose.runtime.s_2.R(1);
                // Tag 14 passes arg2 to RecordCard without a cast, so its type is checked only by
                // that function.
                recordui.RecordScreens.RecordCard(workspaceItem, modifier, this.arg2, composer, changedBits);
                return core.UnitValue.INSTANCE;
            }
            case 15: {
                // Tag 15 draws the confirm button for a model entry; ButtonAction takes callback,
                // entry, state and code 22, rebuilt when any of the three captures reports a
                // change.
                androidx.compose.runtime.e1_2 state = (androidx.compose.runtime.e1_2) this.owner;
                functions.Lambda1 onChange = (functions.Lambda1) this.arg2;
                models.ModelEntry modelEntry = (models.ModelEntry) this.arg1;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    app.feedback.ui.ButtonVariant kind = app.feedback.ui.ButtonVariant.Text;
                    boolean changed = composerImpl.g(state) | composerImpl.g(onChange) | composerImpl.g(modelEntry);
                    Object remembered = composerImpl.R();
                    if (changed || remembered == androidx.compose.runtime.l_2.a) {
                        remembered = new ButtonAction(onChange, modelEntry, state, 22);
                        composerImpl.n0(remembered);
                    }
                    buttons.Buttons.button((functions.Lambda0) remembered, null, kind, null, false, false, 0L, 0L, null, null, null, false, false,
                            null, null, null, 0L, models.ModelScreens.confirmContent, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 16: {
                models.ModelsState modelsState = (models.ModelsState) this.owner;
                ArrayList arrayList = (ArrayList) this.arg1;
                String str7 = (String) this.arg2;
                ((Number) obj2).intValue();
                // Tag 16 forwards the models state, list and string to ModelList.
                models.ModelScreens.ModelList(modelsState, arrayList, str7, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(1));
                return core.UnitValue.INSTANCE;
            }
            case 17: {
                models.ModelsState modelsState = (models.ModelsState) this.owner;
                functions.Lambda0 onFirst = (functions.Lambda0) this.arg1;
                functions.Lambda0 onSecond = (functions.Lambda0) this.arg2;
                ((Number) obj2).intValue();
                // Tag 17 forwards the models state and both callbacks to ModelActions with R(49).
                models.ModelScreens.ModelActions(modelsState, onFirst, onSecond, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(49));
                return core.UnitValue.INSTANCE;
            }
            case 18: {
                // Tag 18 picks one button, or none, from the download status: retry for FAILED or
                // PAUSED, open for DONE when not busy, and nothing otherwise.
                app.ui2.ModelHubUiState downloadItem = (app.ui2.ModelHubUiState) this.owner;
                functions.Lambda0 onRetry = (functions.Lambda0) this.arg1;
                functions.Lambda0 onOpen = (functions.Lambda0) this.arg2;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    app.imageengine.DownloadState status = downloadItem.downloadStatus;
                    // A PAUSED item counts like a FAILED one and gets the retry button, whatever
                    // its isBusy value.
                    if (status != app.imageengine.DownloadState.FAILED && status != app.imageengine.DownloadState.PAUSED) {
                        // A DONE item that is still busy draws nothing, the same as any status
                        // other than FAILED, PAUSED or DONE.
                        if (status == app.imageengine.DownloadState.DONE && !downloadItem.isBusy) {
                            composerImpl.d0(-831453691);
                            buttons.Buttons.button(onOpen, null, app.feedback.ui.ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false,
                                    false, null, null, null, 0L, models.ModelScreens.openContent, composer, 384, 100663296, 262138);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-831357157);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.d0(-831731544);
                        // The retry content is built on the spot through Lambdas.remember with key
                        // -1284592079 and a DownloadSectionContent over the item, rather than from
                        // a shared content field.
                        buttons.Buttons.button(onRetry, null, app.feedback.ui.ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false,
                                null, null, null, 0L, composable.Lambdas.remember(-1284592079, new app.ui2.DownloadSectionContent(downloadItem, 0), composer), composer, 384,
                                100663296, 262138);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 19: {
                // Tag 19 draws a primary button from a ContextAction with code 18 followed by a
                // dismiss button.
                Context context = (Context) this.owner;
                app.ui2.ModelHubUiState downloadItem = (app.ui2.ModelHubUiState) this.arg1;
                functions.Lambda0 onDismiss = (functions.Lambda0) this.arg2;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    app.feedback.ui.ButtonVariant kind = app.feedback.ui.ButtonVariant.Text;
                    // The cached action checks the context with i and the item with g, and is
                    // rebuilt when either reports true.
                    boolean changed = composerImpl.i(context) | composerImpl.g(downloadItem);
                    Object remembered = composerImpl.R();
                    if (changed || remembered == androidx.compose.runtime.l_2.a) {
                        remembered = new ContextAction(18, context, downloadItem);
                        composerImpl.n0(remembered);
                    }
                    buttons.Buttons.button((functions.Lambda0) remembered, null, kind, null, false, false, 0L, 0L, null, null, null, false, false,
                            null, null, null, 0L, models.ModelScreens.primaryContent, composer, 384, 100663296, 262138);
                    buttons.Buttons.button(onDismiss, null, kind, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                            null, 0L, models.ModelScreens.dismissContent, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 20: {
                // Tag 20 takes onConfirm from arg2 and onDismiss from arg1, and places the confirm
                // and dismiss buttons side by side in a row spaced by 8 and aligned to the top.
                Context context2 = (Context) this.owner;
                functions.Lambda1 onConfirm = (functions.Lambda1) this.arg2;
                functions.Lambda0 onDismiss = (functions.Lambda0) this.arg1;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    layout.RowPolicy rowPolicy = layout.RowPolicies.create(layout.Arrangements.spacedBy(8), ui.Alignments.top, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 locals = composerImpl.m();
                    ui.UiModifier rowModifier = ui.ModifierMaterializer.materialize(composer, ui.EmptyModifier.INSTANCE);
                    node.UiNode.Companion.getClass();
                    codec2.NodeFactory factory = node.UiNodeOps.constructor;
                    // Opens the row node; the q(true) after the dismiss button closes it, so both
                    // buttons belong to the row.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, node.UiNodeOps.setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, node.UiNodeOps.setLocals, locals);
                    Integer keyHashValue = keyHash;
                    androidx.compose.runtime.s_2.P(composer, node.UiNodeOps.setKeyHash, keyHashValue);
                    androidx.compose.runtime.s_2.L(composer, node.UiNodeOps.onDeactivated);
                    androidx.compose.runtime.s_2.P(composer, node.UiNodeOps.setModifier, rowModifier);
                    app.feedback.ui.ButtonVariant kind = app.feedback.ui.ButtonVariant.Text;
                    boolean changed = composerImpl.i(context2) | composerImpl.g(onConfirm);
                    Object remembered = composerImpl.R();
                    if (changed || remembered == androidx.compose.runtime.l_2.a) {
                        // ContextCallback with code 1 wraps the context and onConfirm, and is
                        // cached until i(context2) or g(onConfirm) reports true.
                        remembered = new dialogs.ContextCallback(context2, onConfirm, 1);
                        composerImpl.n0(remembered);
                    }
                    // The cached object is cast through reflect.CallableReference to Lambda0, so
                    // whatever ContextCallback is must satisfy both types.
                    buttons.Buttons.button((functions.Lambda0) (reflect.CallableReference) remembered, null, kind, null, false, false, 0L, 0L, null, null, null, false,
                            false, null, null, null, 0L, dialogs.DialogScreens.confirmLabel, composer, 384, 100663296, 262138);
                    buttons.Buttons.button(onDismiss, null, kind, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                            null, 0L, dialogs.DialogScreens.dismissLabel, composer, 384, 100663296, 262138);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 21: {
                dialogs.DialogEntry dialogEntry = (dialogs.DialogEntry) this.owner;
                functions.Lambda1 onChange = (functions.Lambda1) this.arg2;
                ui.UiModifier modifier = (ui.UiModifier) this.arg1;
                ((Number) obj2).intValue();
                // Tag 21 forwards the dialog entry, change callback and modifier to DialogItem.
                dialogs.DialogScreens.DialogItem(dialogEntry, onChange, modifier, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(1));
                return core.UnitValue.INSTANCE;
            }
            case 22: {
                String str8 = (String) this.owner;
                dialogs.DialogOptions dialogOptions = (dialogs.DialogOptions) this.arg1;
                ui.UiModifier modifier = (ui.UiModifier) this.arg2;
                ((Number) obj2).intValue();
                // Tag 22 forwards the header string, dialog options and modifier to DialogHeader.
                dialogs.DialogScreens.DialogHeader(str8, dialogOptions, modifier, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(1));
                return core.UnitValue.INSTANCE;
            }
            case 23: {
                app.overlay.OverlayActions settingsActions = (app.overlay.OverlayActions) this.owner;
                functions.Lambda0 onClose = (functions.Lambda0) this.arg1;
                ui.UiModifier modifier = (ui.UiModifier) this.arg2;
                ((Number) obj2).intValue();
                // Tag 23 casts the captured modifier to k1.q_2 before ActionMenu, so a UiModifier
                // of another kind fails here.
                app.overlay.OverlayUi.ActionMenu(settingsActions, onClose, (k1.q_2) modifier, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(385));
                return core.UnitValue.INSTANCE;
            }
            case 24:
                // Tag 24 is the only case that delegates to a private helper, because its body is
                // the long settings panel.
                return renderSettingsContent(obj, obj2);
            case 25: {
                functions.Lambda0 onClick = (functions.Lambda0) this.owner;
                media.MediaProject mediaProject = (media.MediaProject) this.arg1;
                media.MediaOption mediaOption = (media.MediaOption) this.arg2;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceBit, notSkippable)) {
                    // Tag 25 draws an outlined button whose content is remembered under key
                    // 130817815 as a ComposeLambda2 with code 16 over the project and option.
                    buttons.Buttons.button(onClick, null, app.feedback.ui.ButtonVariant.Outlined, null, false, false, 0L, 0L, null, null, null, false, false,
                            null, null, null, 0L, composable.Lambdas.remember(130817815, new ComposeLambda2(16, mediaProject, mediaOption), composer), composer, 384,
                            100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
            case 26: {
                media.MediaProject mediaProject = (media.MediaProject) this.owner;
                editorui.EditorPanelState panelState = (editorui.EditorPanelState) this.arg1;
                editor.VideoEditor videoEditor = (editor.VideoEditor) this.arg2;
                ((Number) obj2).intValue();
                // Tag 26 forwards the project, panel state and video editor to EditorPanel.
                editorui.EditorScreens.EditorPanel(mediaProject, panelState, videoEditor, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(1));
                return core.UnitValue.INSTANCE;
            }
            case 27: {
                media.MediaProject mediaProject = (media.MediaProject) this.owner;
                ArrayList arrayList2 = (ArrayList) this.arg1;
                functions.Lambda0 onClick = (functions.Lambda0) this.arg2;
                ((Number) obj2).intValue();
                // Tag 27 forwards the project, list and click callback to EditorList.
                editorui.EditorScreens.EditorList(mediaProject, arrayList2, onClick, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(1));
                return core.UnitValue.INSTANCE;
            }
            default: {
                // Every tag without its own case ends up here, so owner must be a VideoEditor,
                // arg1 a y2_2 mode state and arg2 an e1_2 dialog state.
                editor.VideoEditor videoEditor = (editor.VideoEditor) this.owner;
                androidx.compose.runtime.y2_2 modeState = (androidx.compose.runtime.y2_2) this.arg1;
                androidx.compose.runtime.e1_2 dialogState = (androidx.compose.runtime.e1_2) this.arg2;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = ((Number) obj2).intValue();
                boolean notSkippable = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                node.NodeApplier applier = composerImpl.a;
                if (composerImpl.U(forceBit, notSkippable)) {
                    ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
                    // The outer column receives windowPadding, unlike the settings panel column,
                    // which uses a bare modifier.
                    ui.UiModifier paddedBase = layout.LayoutKt.windowPadding(base);
                    layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.create(layout.Arrangements.top, ui.Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 locals = composerImpl.m();
                    ui.UiModifier columnModifier = ui.ModifierMaterializer.materialize(composer, paddedBase);
                    node.UiNode.Companion.getClass();
                    codec2.NodeFactory factory = node.UiNodeOps.constructor;
                    // Opens the column node; it is closed by the second of the two q(true) calls
                    // at the end of this branch.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    codec2.NodeSetter setMeasurePolicy = node.UiNodeOps.setMeasurePolicy;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    codec2.NodeSetter setLocals = node.UiNodeOps.setLocals;
                    androidx.compose.runtime.s_2.P(composer, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    codec2.NodeSetter setKeyHash = node.UiNodeOps.setKeyHash;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
                    codec2.NodeCallback onDeactivated = node.UiNodeOps.onDeactivated;
                    androidx.compose.runtime.s_2.L(composer, onDeactivated);
                    codec2.NodeSetter setModifier = node.UiNodeOps.setModifier;
                    androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                    androidx.compose.runtime.z2_2 colorsLocal = material.ColorsLocal.LOCAL;
                    // The toolbar divider uses alpha 0.5, read through k on the colors local.
                    material.Theme.divider(null, 0.0F, graphics.Colors.withAlpha(0.5F, ((app.animation.AppColors2) ((androidx.compose.runtime.l0_2) composer).k(colorsLocal)).dividerColor),
                            composer, 0, 3);
                    // The toolbar row fills the width with padding 16 and 10, spaces its children
                    // by 12 and centers them vertically.
                    ui.UiModifier rowPadding = layout.LayoutKt.paddingSymmetric(layout.Sizing.fillMaxWidth(base, 1.0F), 16, 10);
                    ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
                    layout.RowPolicy rowPolicy = layout.RowPolicies.create(layout.Arrangements.spacedBy(12), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                    ui.UiModifier rowModifier = ui.ModifierMaterializer.materialize(composer, rowPadding);
                    // Opens the toolbar row; the first of the two closing q(true) calls at the end
                    // ends it.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
                    gestures.NodeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onDeactivated);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
                    editor.EditorMode mode = (editor.EditorMode) modeState.getValue();
                    editor.EditorMode advanced = editor.EditorMode.ADVANCED;
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    // Undo and redo are only offered in advanced mode
                    if (mode == advanced) {
                        composerImpl.d0(-176674007);
                        // The undo reference names the editor's undo method with signature undo()V
                        // and is rebuilt only when i(videoEditor) reports true or nothing is
                        // cached yet.
                        boolean undoChanged = composerImpl.i(videoEditor);
                        Object undoRef = composerImpl.R();
                        if (undoChanged || undoRef == empty) {
                            undoRef = new editorui.EditorFunctionRef(0, videoEditor, editor.VideoEditor.class, "undo", "undo()V", 0, 0, 4);
                            composerImpl.n0(undoRef);
                        }
                        functions.Lambda0 onUndo = (functions.Lambda0) (reflect.CallableReference) undoRef;
                        // Undo and redo both use the compact button size and differ only in label,
                        // target method and icon.
                        float compactSize = buttons.ButtonDimens.compactSize;
                        buttons.Buttons.labeledButton("撤销", onUndo, null, false, false, 0.0F, compactSize, 0L, 0L, 0L, 0L, 0L, null, false,
                                false, null, editorui.EditorScreens.undoIcon, composer, 6, 1572864, 65468);
                        // The redo reference mirrors undo, naming redo()V with the final code 5
                        // instead of 4.
                        boolean redoChanged = composerImpl.i(videoEditor);
                        Object redoRef = composerImpl.R();
                        if (redoChanged || redoRef == empty) {
                            editorui.EditorFunctionRef redoFunction = new editorui.EditorFunctionRef(0, videoEditor, editor.VideoEditor.class, "redo", "redo()V", 0, 0, 5);
                            composerImpl.n0(redoFunction);
                            redoRef = redoFunction;
                        }
                        buttons.Buttons.labeledButton("重做", (functions.Lambda0) (reflect.CallableReference) redoRef, null, false, false, 0.0F, compactSize, 0L, 0L, 0L, 0L,
                                0L, null, false, false, null, editorui.EditorScreens.redoIcon, composer, 6, 1572864, 65468);
                        // Both mode branches end with q(false) after distinct d0 constants, so the
                        // spacer below is emitted at the same level in either mode.
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-176011878);
                        composerImpl.q(false);
                    }
                    if (!(1.0F > 0.0)) {
                        errors.Errors.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The spacer carries weight 1.0F and sits between the optional undo and redo
                    // buttons and the action card that follows.
                    layout.LayoutKt.Spacer(composer, new layout.WeightElement(1.0F, true));
                    // The generate action captures dialogState but is cached only on
                    // i(videoEditor), so a new dialogState alone keeps the earlier action.
                    boolean generateChanged = composerImpl.i(videoEditor);
                    Object generateAction = composerImpl.R();
                    if (generateChanged || generateAction == empty) {
                        generateAction = new editorui.GenerateAction(videoEditor, dialogState, 2);
                        composerImpl.n0(generateAction);
                    }
                    functions.Lambda0 onGenerate = (functions.Lambda0) generateAction;
                    execution.Canceller canceller = videoEditor.localCanceller;
                    // Both the card label and its fourth argument depend on
                    // videoEditor.localCanceller: with a canceller the fourth argument is null,
                    // without one it is a message string.
                    String str9 = canceller != null ? "生成视频" : "生成视频（执行尚未接入）";
                    String str10 = canceller != null ? null : "执行尚未接入，提交会被明确拒绝";
                    // The card's content is remembered under key 1297379966 as a ComposeLambda
                    // with code 23 over the generate action and the editor.
                    editorui.EditorScreens.ActionCard(str9, onGenerate, null, str10, false, null,
                            composable.Lambdas.remember(1297379966, new app.ui2.ComposeLambda(23, onGenerate, videoEditor), composer), composer, 12582912, 116);
                    // The first q(true) closes the toolbar row and the second closes the outer
                    // column, matching the two node openings above in reverse order.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return core.UnitValue.INSTANCE;
            }
        }
    }
}
