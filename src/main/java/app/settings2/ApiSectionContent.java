/*
 * Acts as a three-argument UI body whose kind field picks one of three layouts. Kinds 0 and 1 are
 * list items that pass one SettingsUiState field and the shared click callback to a BundleReport
 * section. Any other kind lays out ConfigTarget cards in rows of one or two. For that grid, the
 * column count comes from the available width and the font scale, and the entries are split into
 * rows that are remembered per column count. Each card gets a status worked out from
 * SettingsUiState and a click wrapper around onTargetClick that is also remembered, and a short
 * row is padded with weighted spacers. Every branch returns UnitValue.INSTANCE.
 */
package app.settings2;

import java.util.List;

import actions.ClickLambda;

import model.ModelServiceState;
import updateui.BundleReport;

public final class ApiSectionContent implements functions.Func3 {
    /**
     * Set once at construction: 0 and 1 select the two list items, and every other value selects
     * the card grid.
     */
    public final int kind;
    /**
     * Read on every invoke and never replaced, so the cards' status labels follow whatever state
     * object this instance was built with.
     */
    public final SettingsUiState settings;
    /**
     * Shared by all three kinds: handed directly to both sections, and wrapped per card in a
     * ClickLambda in the grid.
     */
    public final functions.Func1 onTargetClick;

    /**
     * The argument order (state, callback, kind) differs from the field order, so callers must
     * pass kind last.
     */
    public ApiSectionContent(SettingsUiState settingsUiState, functions.Func1 onTargetClick, int kind) {
        this.kind = kind;
        this.settings = settingsUiState;
        this.onTargetClick = onTargetClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Each case casts its arguments itself; wrong argument types give a ClassCastException,
        // and a null flagsArg fails when it is unboxed to int.
        switch (this.kind) {
            case 0:
                {
                    lazy.ItemScope itemScope = (lazy.ItemScope) scopeArg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int flags = (Integer) flagsArg;
                    checks.ParameterChecks.checkParameter("$this$item", itemScope);
                    // The test is false only when bit 0x10 is set and bit 0x01 is clear. For
                    // example, flags 16 gives false, while 0 and 17 give true.
                    boolean changed = (flags & 0x11) != 16;
                    // The low bit is passed to U together with the changed test; the section is
                    // drawn only when U returns true.
                    int force = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(force, changed)) {
                        // The trailing 0 is the flags value passed on to the section.
                        BundleReport.ChatLocalToolsSection(this.settings.chatLocalToolsEnabled, onTargetClick, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return core.UnitValue.INSTANCE;
                }
            case 1:
                {
                    lazy.ItemScope itemScope = (lazy.ItemScope) scopeArg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int flags = (Integer) flagsArg;
                    checks.ParameterChecks.checkParameter("$this$item", itemScope);
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(force, changed)) {
                        // Same shape as the kind 0 branch, but it passes toolsState in place of
                        // chatLocalToolsEnabled.
                        BundleReport.ToolsStateSection(this.settings.toolsState, onTargetClick, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return core.UnitValue.INSTANCE;
                }
            default:
                {
                    // The grid body runs inside a BoxWithConstraints scope, which is why maxWidth
                    // is available below.
                    layout.ConstraintsScope constraintsScope = (layout.ConstraintsScope) scopeArg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int flags = (Integer) flagsArg;
                    checks.ParameterChecks.checkParameter("$this$BoxWithConstraints", constraintsScope);
                    // If neither bit 2 nor bit 4 is set yet, one of them is added depending on
                    // g(constraintsScope): 4 when it returns true, 2 otherwise.
                    if ((flags & 6) == 0) {
                        flags |= ((androidx.compose.runtime.l0_2) composer).g(constraintsScope) ? 4 : 2;
                    }
                    // The mask 0x13 also checks bit 2. For example, flags 0x10 becomes 0x12 when g
                    // returns false, giving 0x12 & 0x13 = 18 and so false. It becomes 0x14 when g
                    // returns true, giving 0x10 and so true.
                    boolean changed = (flags & 0x13) != 18;
                    int force = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(force, changed)) {
                        // The font scale comes from the DENSITY composition local, so a change in
                        // system font size moves the column decision below.
                        float fontScale = ((units.ScreenDensity) composerImpl.k(platform.CompositionLocals.DENSITY)).fontScale();
                        // Two cards per row on wide screens unless the font is scaled up a lot.
                        int columns;
                        // With maxWidth 400 and fontScale 1.0 this gives 2 columns. With fontScale
                        // exactly 1.3 it gives 1, because the check is >= 1.3. A width under 350
                        // always gives 1.
                        if (units.Dimensions.compare(constraintsScope.maxWidth(), 350) >= 0 && !(fontScale >= 1.3F)) {
                            columns = 2;
                        } else {
                            columns = 1;
                        }
                        // The column count is passed to e on every pass, and its result decides
                        // whether the remembered rows are rebuilt.
                        boolean columnsChanged = composerImpl.e(columns);
                        Object rememberedRows = composerImpl.R();
                        // This sentinel is compared by identity with each value read through R. It
                        // is used here for the rows and again for each card's click wrapper.
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                        // ENTRIES is fixed, so the rows depend only on columns; they are rebuilt
                        // and stored through n0 only when the count changed or nothing was stored
                        // yet.
                        if (columnsChanged || rememberedRows == empty) {
                            rememberedRows = collections.ListExtensions.chunked(ConfigTarget.ENTRIES, columns);
                            composerImpl.n0(rememberedRows);
                        }
                        Iterable rows = (List) rememberedRows;
                        // The same 12 spacing is used between rows and between cards within a row.
                        float spacing = 12;
                        layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnPolicy(layout.Arrangements.spacedBy(spacing), ui.Alignments.START, composer, 6);
                        // The sequence from here to the modifier setter (key hash from T, locals
                        // from m, materialized modifier, g0, then l or q0 by S, then four P calls
                        // and one L) is repeated unchanged for each row node.
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
                        ui.EmptyModifier root = ui.EmptyModifier.INSTANCE;
                        ui.UiModifier columnModifier = ui.Modifiers.materialize(composer, root);
                        node.UiNode.Companion.getClass();
                        codec2.NodeConstructor constructor = codec2.NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_LOCALS, columnLocals);
                        Integer boxedColumnKeyHash = columnKeyHash;
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_KEY_HASH, boxedColumnKeyHash);
                        androidx.compose.runtime.s_2.L(composer, codec2.NodeSetters.APPLY_CHECK);
                        androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MODIFIER, columnModifier);
                        // This d0 is matched by the q(false) at the end of the grid, and the g0
                        // above by the final q(true); the code keeps the pairs in this nesting
                        // order.
                        composerImpl.d0(2127019936);
                        // The padding below computes columns minus row size, so it relies on each
                        // row holding at most columns targets.
                        for (List row : (Iterable<List>) rows) {
                            // The row fills the width and takes the maximum intrinsic height,
                            // which together with fillMaxHeight on each card makes the cards in a
                            // row equally tall.
                            ui.UiModifier rowSize = layout.LayoutModifiers.intrinsicHeight(layout.SizeModifiers.fillMaxWidth(root, 1.0F), layout.IntrinsicSizeMode.Max);
                            layout.RowPolicy rowPolicy = layout.RowPolicies.rowPolicy(layout.Arrangements.spacedBy(spacing), ui.Alignments.TOP, composer, 6);
                            int rowKeyHash = Long.hashCode(composerImpl.T);
                            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                            ui.UiModifier rowModifier = ui.Modifiers.materialize(composer, rowSize);
                            node.UiNode.Companion.getClass();
                            codec2.NodeConstructor rowConstructor = codec2.NodeSetters.CONSTRUCTOR;
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.l(rowConstructor);
                            } else {
                                composerImpl.q0();
                            }
                            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_LOCALS, rowLocals);
                            Integer boxedRowKeyHash = rowKeyHash;
                            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_KEY_HASH, boxedRowKeyHash);
                            androidx.compose.runtime.s_2.L(composer, codec2.NodeSetters.APPLY_CHECK);
                            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.SET_MODIFIER, rowModifier);
                            composerImpl.d0(-400582118);
                            // Each target's status is worked out from fresh reads of settings, so
                            // nothing about a status is cached between passes.
                            for (ConfigTarget target : (List<ConfigTarget>) row) {
                                SettingsUiState settings = this.settings;
                                ModelServiceState modelState = settings.modelState;
                                WebSearchSettingsUiState webSearch = settings.webSearch;
                                boolean linkAvailable = webSearch.linkAvailable;
                                boolean configured = webSearch.configured;
                                List items = settings.items;
                                // Ordinals map to status sources as follows: 0 is the model
                                // service state, 1 is the item count, 2 is a fixed label with the
                                // online tone, 3 is web search, 4 is a fixed label with the info
                                // tone, and 5 is the app update.
                                int ordinal = target.ordinal();
                                SectionStatus status;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    if (ordinal != 5) {
                                                        // Any ordinal other than 0 to 5 throws here, so a
                                                        // new ConfigTarget entry needs its own branch before
                                                        // it can appear in the grid.
                                                        throw new androidx.media3.exoplayer.q0(false);
                                                    }
                                                    AppUpdateSettingsUiState appUpdate = settings.appUpdate;
                                                    String versionName = appUpdate.currentVersionName;
                                                    String updateStatus = appUpdate.status;
                                                    // The version label is trimmed and prefixed with "v"
                                                    // unless it already starts with it. For example, "
                                                    // 1.2.0 " becomes "v1.2.0" and "v2.0" stays as it
                                                    // is; a blank name is replaced by a fixed label.
                                                    String label = strings.StringExtensions.trim(versionName).toString();
                                                    if (strings.StringExtensions.isBlank(label)) {
                                                        label = "\u7248\u672c";
                                                    } else if (!text.StringPrefixes.startsWith(label, "v", true)) {
                                                        label = "v".concat(label);
                                                    }
                                                    // This is tested first, ignoring case, so any status
                                                    // containing DOWNLOAD but not DOWNLOADED takes this
                                                    // branch before READY is looked at.
                                                    if (strings.StringExtensions.contains(updateStatus, "DOWNLOAD", true)
                                                            && !strings.StringExtensions.contains(updateStatus, "DOWNLOADED", true)) {
                                                        // As an example, a status of "DOWNLOADING" lands
                                                        // here, "DOWNLOADED" and "READY" go to the warning
                                                        // branch, and "IDLE" shows the version label.
                                                        StatusTone tone = StatusTone.INFO;
                                                        status = new SectionStatus("\u66f4\u65b0\u4e2d", tone);
                                                    } else if (!strings.StringExtensions.contains(updateStatus, "READY", true)
                                                            && !strings.StringExtensions.contains(updateStatus, "DOWNLOADED", true)) {
                                                        // Only a status containing READY or DOWNLOADED, case
                                                        // ignored, reaches the warning tone. Anything else shows the
                                                        // version label with the info tone.
                                                        StatusTone tone = StatusTone.INFO;
                                                        status = new SectionStatus(label, tone);
                                                    } else {
                                                        StatusTone tone = StatusTone.WARNING;
                                                        status = new SectionStatus("\u5f85\u5b89\u88c5", tone);
                                                    }
                                                } else {
                                                    StatusTone tone = StatusTone.INFO;
                                                    status = new SectionStatus("\u9884\u89c8", tone);
                                                }
                                            } else {
                                                // The checks run in order disabled, configured, link
                                                // available. A disabled search gets the neutral tone
                                                // even when it is configured, and an enabled search
                                                // that is neither configured nor linked gets the
                                                // warning tone.
                                                boolean enabled = webSearch.enabled;
                                                String label = !enabled ? "\u5df2\u505c\u7528"
                                                        : configured ? "\u5df2\u914d\u7f6e"
                                                        : linkAvailable ? "\u94fe\u63a5\u53ef\u7528" : "\u5f85\u914d\u7f6e";
                                                StatusTone tone = !enabled ? StatusTone.NEUTRAL
                                                        : configured ? StatusTone.ONLINE : linkAvailable ? StatusTone.INFO : StatusTone.WARNING;
                                                status = new SectionStatus(label, tone);
                                            }
                                        } else {
                                            StatusTone tone = StatusTone.ONLINE;
                                            status = new SectionStatus("\u672c\u673a", tone);
                                        }
                                    } else {
                                        // An empty list gets a fixed label with the neutral tone.
                                        // Sizes 1 to 99 join the count with a suffix, so 5 gives
                                        // join(5, suffix). Anything above 99, such as 150, shows
                                        // the capped 99+ label, all with the info tone.
                                        String label = items.isEmpty() ? "\u6682\u65e0"
                                                : items.size() > 99 ? "99+ \u6761" : format.Formatting.join(items.size(), " \u6761");
                                        StatusTone tone = items.isEmpty() ? StatusTone.NEUTRAL : StatusTone.INFO;
                                        status = new SectionStatus(label, tone);
                                    }
                                } else {
                                    // Being online wins over loading. Otherwise a non-null,
                                    // non-blank loadingModel gives the loading label with the info
                                    // tone, and null or blank gives the idle label with the
                                    // neutral tone.
                                    boolean online = modelState.online;
                                    String loadingModel = modelState.loadingModel;
                                    String label = online ? "\u5728\u7ebf"
                                            : loadingModel != null && !strings.StringExtensions.isBlank(loadingModel) ? "\u52a0\u8f7d\u4e2d" : "\u5f85\u673a";
                                    StatusTone tone = modelState.online ? StatusTone.ONLINE
                                            : loadingModel != null && !strings.StringExtensions.isBlank(loadingModel) ? StatusTone.INFO : StatusTone.NEUTRAL;
                                    status = new SectionStatus(label, tone);
                                }
                                functions.Func1 clickHandler = onTargetClick;
                                // The single | evaluates both g and e on every pass, so the calls
                                // on the composer happen in the same order whether or not the
                                // handler changed.
                                boolean clickChanged = composerImpl.g(clickHandler) | composerImpl.e(target.ordinal());
                                Object onClick = composerImpl.R();
                                // A new wrapper is built and stored through n0 only when the
                                // handler or the target ordinal changed, or nothing was stored
                                // yet. Otherwise the stored one is reused.
                                if (clickChanged || onClick == empty) {
                                    onClick = new ClickLambda(clickHandler, target, 24);
                                    composerImpl.n0(onClick);
                                }
                                // weight(1) splits the row width equally between cards, and
                                // fillMaxHeight(1) stretches each card to the row height set
                                // above.
                                ConfigCard2.TargetCard(target, status, (functions.Func0) onClick,
                                        layout.SizeModifiers.fillMaxHeight(layout.WeightModifiers.weight(1.0F), 1.0F), composer, 0);
                            }
                            // Closes the d0 group opened for the cards of this row; the next d0
                            // opens a separate group for the padding.
                            composerImpl.q(false);
                            composerImpl.d0(-400570021);
                            // Fill a short last row with empty cells so the cards keep equal widths.
                            int missingCells = columns - row.size();
                            for (int cell = 0; cell < missingCells; cell++) {
                                layout.LayoutModifiers.spacer(composer, layout.WeightModifiers.weight(1.0F));
                            }
                            composerImpl.q(false);
                            // This q(true) pairs with the g0 that opened the row node.
                            composerImpl.q(true);
                        }
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        // Reached when U returns false; no grid or status work runs on this pass.
                        composerImpl.X();
                    }
                    return core.UnitValue.INSTANCE;
                }
        }
    }
}
