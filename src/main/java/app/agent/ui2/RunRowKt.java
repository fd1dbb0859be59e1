/*
 * Renders one agent timeline row by driving ComposerImpl directly: an outer column holds a header
 * row and, only when the row is expanded and has details, a details block below it. The header
 * shows an icon chosen from the row's kind, with tool rows reclassified by matching their title
 * against the ToolKeywords tables. After the icon come a text column with the title, optional
 * repeat count, time text and meta line, then an optional status marker and chevron. RowTone sets
 * the icon tint and the marker drawn by StatusIcon, and can force an ERROR classification. Both
 * composables end their restart group by storing a restart lambda built from their own arguments.
 */
package app.agent.ui2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.agent.common.ParsedDate;
import app.agent4.RowTone;
import app.agent4.AgentTimelineRow;
import app.agent4.Tag;
import app.agent4.AgentToolSourceUi;
import app.compose.RestartLambda;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.chat.DispatchFunction;

import kotlin.Pair;

import s0.c7_2;
import s0.d4_2;
import s0.xa_2;

public abstract class RunRowKt {
    /**
     * Built once and shared by every row; the row modifier chain passes it to o1.h_2.b together
     * with the full-width modifier.
     */
    public static final b0.d_2 rowShape = b0.e_2.b(10);

    /**
     * Every displayed value is read from agentTimelineRow, and onToggle reaches the modifier chain
     * only for expandable rows. The header nodes nest as outer column, header row, text column and
     * title row, and each is set up in the same order: key hash and locals are read, a reusable
     * node is started and then created or reused, and measure policy, locals, key hash and
     * modifier are set on it.
     */
    public static final void RunRow(AgentTimelineRow agentTimelineRow, de.a_2 onToggle, k1.q_2 modifier, Composer composer, int changed) {
        k1.h_2 rowAlignment = k1.b_2.t0;
        k1.g columnAlignment = k1.b_2.v0;
        String title = agentTimelineRow.title;
        int repeatCount = agentTimelineRow.repeatCount;
        boolean expandable = agentTimelineRow.expandable;
        RowTone rowTone = agentTimelineRow.tone;
        boolean expanded = agentTimelineRow.expanded;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(137796526);
        // Bit 4 is set when the row instance changed and bit 2 when it did not; bits 32 and 16 do
        // the same for onToggle. The remember step below reads bit 4 back.
        int dirty = changed | (composerImpl.changed(agentTimelineRow) ? 4 : 2) | (composerImpl.changedInstance(onToggle) ? 32 : 16) | 0x180;
        k1.q_2 resolvedModifier;
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            k1.n_2 companion = k1.n_2.a;
            k1.q_2 toggleModifier;
            if (expandable) {
                // The accessibility label follows the current state: an expanded row gets the
                // collapse label and a collapsed row gets the expand label.
                String toggleLabel = expanded ? "收起活动详情" : "展开活动详情";
                toggleModifier = q.n_2.m(companion, false, toggleLabel, new r2.k_2(0), onToggle, 9);
            } else {
                // A non-expandable row gets the plain companion modifier, so onToggle is never
                // attached to it.
                toggleModifier = companion;
            }
            k1.q_2 semanticsModifier;
            if (expandable) {
                composerImpl.d0(-891906248);
                // The stored DispatchFunction is rebuilt only when the row changed or the slot
                // still holds androidx.compose.runtime.l_2.a; otherwise the instance from the
                // previous composition is reused.
                boolean rowChanged = (dirty & 0xe) == 4;
                Object remembered = composerImpl.rememberedValue();
                if (rowChanged || remembered == androidx.compose.runtime.l_2.a) {
                    remembered = new DispatchFunction(agentTimelineRow, 16);
                    composerImpl.updateRememberedValue(remembered);
                }
                semanticsModifier = r2.q_2.b(companion, false, (de.k_2) remembered);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-891811140);
                composerImpl.q(false);
                semanticsModifier = companion;
            }
            k1.q_2 backgroundModifier;
            if (expanded) {
                composerImpl.d0(-891737918);
                backgroundModifier = q.n_2.g(companion, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).I, r1.z_2.b);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-891652420);
                composerImpl.q(false);
                backgroundModifier = companion;
            }
            // Any tone other than NEUTRAL adds a status marker after the text column and shrinks
            // the gap before the chevron.
            boolean hasTone = rowTone != RowTone.NEUTRAL;
            // Order matters in a Compose modifier chain: the shape wrapper comes first, then
            // background, toggle and semantics, so reordering them changes what each one covers.
            k1.q_2 rowModifier = w.w1_2.i(o1.h_2.b(w.w1_2.e(companion, 1.0F), RunRowKt.rowShape).e(backgroundModifier).e(toggleModifier).e(semanticsModifier), 48, 0.0F, 2);
            // Both values are reused further down: 10 is also the spacer after the kind icon and 6
            // the spacer before the repeat label, so changing the padding also moves those gaps.
            float horizontalPadding = 10;
            float verticalPadding = 6;
            k1.q_2 paddedModifier = w.c_2.B(rowModifier, horizontalPadding, verticalPadding);

            // Outer column: header row plus the optional expanded details
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, columnAlignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composerImpl, paddedModifier);
            j2.f_2 nodeConstructor = j2.g.b;
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, columnKeyHashValue);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, columnModifier);

            // Header row
            w.s1_2 headerPolicy = w.r1_2.a(w.i_2.a, rowAlignment, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 headerLocals = composerImpl.m();
            k1.q_2 headerModifier = k1.a_2.c(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, headerPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, headerLocals);
            Integer headerKeyHashValue = headerKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, headerKeyHashValue);
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, headerModifier);
            List keywordGroups = ToolKeywords.englishKeywords;

            // Classify the row; tool rows are matched against the keyword tables
            RowKind rowKind;
            // Timeline kinds 0 to 8 map to RowKind; only kind 1 looks at the title, and only kinds
            // 1 and 8 look at the tone. Any other ordinal throws.
            switch (agentTimelineRow.kind.ordinal()) {
                case 0:
                    rowKind = RowKind.MODEL;
                    break;
                case 1:
                    {
                        Locale locale = Locale.ROOT;
                        String lowerTitle = vk.x_2.l(locale, "ROOT", title, locale, "toLowerCase(...)");
                        // Tokens are tried in order, and each one is checked against every
                        // englishKeywords group's set. The first token found in any set decides
                        // the kind, so an early token outranks later ones whatever the group
                        // order.
                        Iterator tokens = ToolKeywords.nonAlnumPattern.j(lowerTitle).iterator();
                        while (true) {
                            if (!tokens.hasNext()) {
                                // No exact token match: fall back to substring matching
                                Iterator fragmentGroups = ToolKeywords.chineseKeywords.iterator();
                                groups: while (true) {
                                    if (fragmentGroups.hasNext()) {
                                        Pair pair = (Pair) fragmentGroups.next();
                                        rowKind = (RowKind) pair.getFirst();
                                        List fragments = (List) pair.getSecond();
                                        // A group with an empty fragment list is passed over
                                        // without any test.
                                        if (fragments != null && fragments.isEmpty()) {
                                            continue;
                                        }
                                        Iterator fragmentIterator = fragments.iterator();
                                        do {
                                            if (!fragmentIterator.hasNext()) {
                                                continue groups;
                                            }
                                        } while (!ah.q_2.s0(lowerTitle, (String) fragmentIterator.next(), false));
                                        break;
                                    }
                                    // Reached when no group matched, which leaves the kind to the
                                    // tone check after the loop.
                                    rowKind = null;
                                    break;
                                }
                                break;
                            }
                            String token = (String) tokens.next();
                            Iterator exactGroups = ToolKeywords.englishKeywords.iterator();
                            Object match;
                            do {
                                if (!exactGroups.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = exactGroups.next();
                            } while (!((Set) ((Pair) match).getSecond()).contains(token));
                            Pair matchedPair = (Pair) match;
                            if (matchedPair != null) {
                                rowKind = (RowKind) matchedPair.getFirst();
                                break;
                            }
                        }
                        // An unmatched tool row becomes ERROR if its tone is ERROR and TOOL
                        // otherwise; a keyword match keeps its kind even on an error tone.
                        if (rowKind == null) {
                            if (rowTone == RowTone.ERROR) {
                                rowKind = RowKind.ERROR;
                                break;
                            }
                            rowKind = RowKind.TOOL;
                        }
                        break;
                    }
                case 2:
                    rowKind = RowKind.APPROVAL;
                    break;
                case 3:
                    rowKind = RowKind.QUESTION;
                    break;
                case 4:
                    rowKind = RowKind.ARTIFACT;
                    break;
                case 5:
                    rowKind = RowKind.BUDGET;
                    break;
                case 6:
                    rowKind = RowKind.RUN;
                    break;
                case 7:
                    rowKind = RowKind.ERROR;
                    break;
                case 8:
                    // Kind 8 behaves like an unmatched tool row but falls back to OTHER instead of
                    // TOOL.
                    if (rowTone == RowTone.ERROR) {
                        rowKind = RowKind.ERROR;
                        break;
                    }
                    rowKind = RowKind.OTHER;
                    break;
                default:
                    throw new androidx.media3.exoplayer.q0(false);
            }
            w1.f_2 kindIcon;
            // The icon is picked by RowKind ordinal, not by name, so reordering the RowKind
            // constants changes which icon each kind shows. Thirteen ordinals are handled, and any
            // other throws.
            switch (rowKind.ordinal()) {
                case 0:
                    kindIcon = Icons.psychologyIcon;
                    break;
                case 1:
                    kindIcon = Icons.edit;
                    break;
                case 2:
                    kindIcon = Icons.search;
                    break;
                case 3:
                    kindIcon = Icons.formatListBulleted;
                    break;
                case 4:
                    kindIcon = Icons.attachFile;
                    break;
                case 5:
                    kindIcon = Icons.pieChart;
                    break;
                case 6:
                    kindIcon = Icons.playArrowIcon;
                    break;
                case 7:
                    kindIcon = Icons.helpOutline;
                    break;
                case 8:
                    kindIcon = Icons.infoIcon;
                    break;
                case 9:
                    kindIcon = Icons.historyIcon;
                    break;
                case 10:
                    kindIcon = Icons.buildIcon;
                    break;
                case 11:
                    kindIcon = Icons.settingsIcon;
                    break;
                case 12:
                    kindIcon = Icons.roundedDescriptionIcon;
                    break;
                default:
                    throw new androidx.media3.exoplayer.q0(false);
            }
            int toneOrdinal = rowTone.ordinal();
            long iconTint;
            // Tone ordinals 0 and 3 share one tint: r1.t_2.b with 0.72 applied to theme field a.
            // Ordinals 1 and 2 use field a directly, ordinal 4 uses field w, and any other ordinal
            // throws.
            if (toneOrdinal != 0) {
                if (toneOrdinal == 1 || toneOrdinal == 2) {
                    composerImpl.d0(-1190635443);
                    iconTint = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).a;
                    composerImpl.q(false);
                } else if (toneOrdinal != 3) {
                    if (toneOrdinal != 4) {
                        throw s.z_2.d(composerImpl, -1190640159, false);
                    }
                    composerImpl.d0(-1190638229);
                    iconTint = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).w;
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-1190632039);
                    iconTint = r1.t_2.b(0.72F, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).a);
                    composerImpl.q(false);
                }
            } else {
                composerImpl.d0(-1190632039);
                iconTint = r1.t_2.b(0.72F, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).a);
                composerImpl.q(false);
            }
            // The same size is reused for the chevron, so the kind icon and the chevron always
            // match.
            float iconSize = IconPlateSizes.ICON_MEDIUM_SIZE;
            d4_2.b(kindIcon, null, w.w1_2.p(companion, iconSize), iconTint, composerImpl, 48, 0);
            w.c_2.g(composerImpl, w.w1_2.t(companion, horizontalPadding));
            // The weight is the constant 1.0, so weightSign is 1 and this guard and the one in the
            // title row both pass.
            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 textColumnWeight = new w.c1_2(1.0F, true);

            // Text column: title line and meta line
            w.v_2 textColumnPolicy = w.u_2.a(w.i_2.c, columnAlignment, composerImpl, 0);
            int textColumnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 textColumnLocals = composerImpl.m();
            k1.q_2 textColumnModifier = k1.a_2.c(composerImpl, textColumnWeight);
            j2.f_2 textNodeConstructor = j2.g.b;
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(textNodeConstructor);
            } else {
                composerImpl.useNode();
            }
            j2.e_2 textSetMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, textSetMeasurePolicy, textColumnPolicy);
            j2.e_2 textSetLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, textSetLocals, textColumnLocals);
            Integer textColumnKeyHashValue = textColumnKeyHash;
            j2.e_2 textSetKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, textSetKeyHash, textColumnKeyHashValue);
            j2.d_2 textApplyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, textApplyKeyHash);
            j2.e_2 textSetModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, textSetModifier, textColumnModifier);
            // The title row holds the title, the optional repeat label and the time text, and is
            // set up with the text column's node constructor and setters.
            w.s1_2 titleRowPolicy = w.r1_2.a(w.i_2.a, rowAlignment, composerImpl, 48);
            int titleRowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 titleRowLocals = composerImpl.m();
            k1.q_2 titleRowModifier = k1.a_2.c(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(textNodeConstructor);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, textSetMeasurePolicy, titleRowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, textSetLocals, titleRowLocals);
            Integer titleRowKeyHashValue = titleRowKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, textSetKeyHash, titleRowKeyHashValue);
            androidx.compose.runtime.s_2.L(composerImpl, textApplyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, textSetModifier, titleRowModifier);
            if (weightSign <= 0) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 titleWeight = new w.c1_2(1.0F, true);
            u2.m0_2 titleStyle = s0.s_2.u(composerImpl).n;
            // The title takes the 1.0 weight built just above and is drawn with typography field n
            // in color field a.
            xa_2.b(title, titleWeight, s0.s_2.t(composerImpl).a, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 0, 24960, 110584);
            // A repeat label appears only for counts above 1. A count of 3 is passed to a7.e_2.d
            // with "×", while 1 or 0 leave only the empty d0/q pair.
            if (repeatCount > 1) {
                composerImpl.d0(-1499312878);
                w.c_2.g(composerImpl, w.w1_2.t(companion, verticalPadding));
                String repeatLabel = a7.e_2.d(repeatCount, "×");
                u2.m0_2 repeatStyle = s0.s_2.u(composerImpl).o;
                xa_2.b(repeatLabel, null, s0.s_2.t(composerImpl).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, repeatStyle, composerImpl, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1498984216);
                composerImpl.q(false);
            }
            float gap = 8;
            w.c_2.g(composerImpl, w.w1_2.t(companion, gap));
            // The time text is always drawn after an 8-unit spacer, even when the row has no
            // repeat label.
            String trailingText = agentTimelineRow.timeText;
            u2.m0_2 trailingStyle = s0.s_2.u(composerImpl).o;
            xa_2.b(trailingText, null, s0.s_2.t(composerImpl).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, trailingStyle, composerImpl, 0, 0, 131066);
            composerImpl.q(true);
            AgentToolSourceUi toolSource = agentTimelineRow.source;
            // Both source and toolState may be null, and each is read as a nullable name before
            // the join.
            String sourceLabel = toolSource != null ? toolSource.label : null;
            Tag tag = agentTimelineRow.toolState;
            // The meta line is built in two stages with the same " · " separator: source label
            // with tag name, then that prefix with the summary.
            String sourceAndTag = od.p_2.T0(od.l_2.P0(new String[]{sourceLabel, tag != null ? tag.name : null}), " · ", null, null, null, 62);
            // When ah.q_2.J0 accepts the joined source and tag text, the prefix becomes null
            // instead of an empty piece.
            String metaPrefix = ah.q_2.J0(sourceAndTag) ? null : sourceAndTag;
            String subtitle = agentTimelineRow.summary;
            // The null check runs first, so ah.q_2.J0 is never called on a null summary.
            String metaLine = od.p_2.T0(od.l_2.P0(new String[]{metaPrefix, subtitle == null || ah.q_2.J0(subtitle) ? null : subtitle}), " · ",
                    null, null, null, 62);
            // The meta line is drawn only when ah.q_2.J0 rejects it, and uses typography field l_3
            // in color field s.
            if (!ah.q_2.J0(metaLine)) {
                composerImpl.d0(1318394575);
                u2.m0_2 metaStyle = s0.s_2.u(composerImpl).l_3;
                long metaColor = s0.s_2.t(composerImpl).s;
                xa_2.b(metaLine, w.c_2.E(companion, 0.0F, 1, 0.0F, 0.0F, 13), metaColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, metaStyle,
                        composerImpl, 48, 24960, 110584);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1318770884);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // StatusIcon receives 0 for changed, so it works out its own change bits from the tone
            // ordinal.
            if (hasTone) {
                composerImpl.d0(1389951709);
                w.c_2.g(composerImpl, w.w1_2.t(companion, gap));
                StatusIcon(rowTone, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1390060302);
                composerImpl.q(false);
            }
            if (expandable) {
                composerImpl.d0(1390108817);
                // The spacer before the chevron is 2 after a status marker and 8 otherwise;
                // expanded rows show expandLess and collapsed rows expandMore.
                w.c_2.g(composerImpl, w.w1_2.t(companion, hasTone ? 2 : gap));
                w1.f_2 chevronIcon = expanded ? Icons.expandLess : Icons.expandMore;
                long chevronColor = s0.s_2.t(composerImpl).s;
                d4_2.b(chevronIcon, null, w.w1_2.p(companion, iconSize), chevronColor, composerImpl, 48, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1390597966);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // An expanded row with an empty details list shows nothing below the header, just like
            // a collapsed row.
            if (expanded && !agentTimelineRow.details.isEmpty()) {
                composerImpl.d0(-411598657);
                w.c_2.g(composerImpl, w.w1_2.g(companion, 4));
                // The details content is built from RunRowLambda with tag 2 over this row and
                // passed to n0.a1_2.c.
                n0.a1_2.c(null, e1.l_2.d(165837946, new RunRowLambda(agentTimelineRow, 2), composerImpl), composerImpl, 48);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-410696278);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // When the body runs, the caller's modifier is not used, and the restart lambda gets
            // companion in its place.
            resolvedModifier = companion;
        } else {
            // When the body is skipped, the caller's modifier is kept so the restart lambda sees
            // the original argument.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The lambda captures the same row, onToggle, the resolved modifier and the original
            // changed flags, not the computed dirty bits.
            recomposeScope.d = new RestartLambda(agentTimelineRow, onToggle, resolvedModifier, changed, 17);
        }
    }

    /** The status marker for a tone under the name ContentLambda (kind 3) calls it: StatusIcon. */
    public static final void RowToneBadge(RowTone rowTone, Composer composer, int changed) {
        StatusIcon(rowTone, composer, changed);
    }

    /**
     * Draws nothing for tone ordinal 0 and a 14-unit progress indicator for ordinal 1. Ordinals 2,
     * 3 and 4 draw small icons with done, needs-action and failed descriptions, and any other
     * ordinal throws.
     */
    public static final void StatusIcon(RowTone rowTone, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2125457418);
        // Only the tone's ordinal is compared, so two RowTone values with the same ordinal count
        // as unchanged.
        int dirty = (composerImpl.changed(rowTone.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            int ordinal = rowTone.ordinal();
            if (ordinal != 0) {
                k1.n_2 companion = k1.n_2.a;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw s.z_2.d(composerImpl, -1839851430, false);
                            }
                            composerImpl.d0(-1200281971);
                            w1.f_2 errorIcon = Icons.error;
                            long errorColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).w;
                            d4_2.b(errorIcon, "执行失败", w.w1_2.p(companion, IconPlateSizes.ICON_SMALL_SIZE), errorColor, composerImpl, 48, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1200043488);
                            w1.f_2 warningIcon = Icons.warningIcon;
                            long warningColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).s;
                            d4_2.b(warningIcon, "需要处理", w.w1_2.p(companion, IconPlateSizes.ICON_SMALL_SIZE), warningColor, composerImpl, 48, 0);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.d0(-1200519028);
                        w1.f_2 doneIcon = Icons.check;
                        long doneColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).a;
                        d4_2.b(doneIcon, "已完成", w.w1_2.p(companion, IconPlateSizes.ICON_SMALL_SIZE), doneColor, composerImpl, 48, 0);
                        composerImpl.q(false);
                    }
                } else {
                    // Running: small progress indicator
                    composerImpl.d0(-1839850721);
                    k1.q_2 indicatorModifier = w.w1_2.p(companion, 14);
                    Object remembered = composerImpl.rememberedValue();
                    // The remembered ParsedDate(26) has no key, so it is created once for this
                    // slot and reused on every later composition.
                    if (remembered == androidx.compose.runtime.l_2.a) {
                        remembered = new ParsedDate(26);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The indicator takes the same r2.q_2.b wrapper used for the row, in theme
                    // color a with a width argument of 1.5.
                    c7_2.a(r2.q_2.b(indicatorModifier, false, (de.k_2) remembered), ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).a, (float) 1.5, 0L, 0, 0.0F,
                            composerImpl, 384, 56);
                    composerImpl.q(false);
                }
            } else {
                // Tone ordinal 0 still opens and closes its own d0/q pair, so the group structure
                // stays the same whichever branch runs.
                composerImpl.d0(-1839818514);
                composerImpl.q(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda uses tag 3 and captures the original changed flags together with
            // the tone.
            recomposeScope.d = new RunRowLambda(changed, 3, rowTone);
        }
    }
}
