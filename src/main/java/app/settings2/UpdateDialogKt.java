/*
 * Composable renderers for part of a settings screen: an app-update status card, a release-notes
 * list parsed from markdown-like text, and the main settings list with a summary of component
 * backends. Each renderer derives display data from its arguments, such as status flags and a
 * label, shortened notes, parsed note lines or a summary built from JSON. It stores that data with
 * the composer and rebuilds it only when the matching argument checks report true or nothing has
 * been stored yet. renderReleaseNotes uses separatorRegex and stripMarkdown to clean its input.
 * Each renderer finishes by attaching a lambda that captures all of its arguments.
 */
package app.settings2;

import nd.Failure;
import android.content.Context;

import androidx.compose.runtime.z2_2;

import app.adb.ContextLocal;
import app.agent.ui2.ComposeLambda;
import app.agent3.SettingsContent;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ParamStates;
import app.chat3.ComposableTextLambda;
import app.checks.Intrinsics;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.composables.ComposableLambdaKt;
import app.dispatch2.BackgroundFactory;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import font.FontWeight;
import app.hash.HashUtils;
import app.importer.SharedHelpers;
import ui.Alignment;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.Modifier2;
import app.lazylist.LazyLists;
import app.lifecycleowner.LifecycleOwnerLocal;
import app.metrics.AcceleratorStatus;
import app.metrics.SystemLoadSnapshot;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import w.LayoutHelpers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.ModifierFactory2;
import w.ModifierKt;
import layout.RowLayout;
import w.SizeModifiers;
import nd.m_2;
import app.result.ResultUtils;
import app.runtime3.StringFormatter;
import app.runtime3.SuspendWork;
import sequences.SequenceUtils;
import app.shape.ShapeFactory;
import text.IntegerParser;
import text.Regex;
import app.strings.StringUtils;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;

import app.theme.ThemeTokens;
import app.ui2.ConstantSupplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Holds the shared separator pattern and the static renderers; it has no instance state.
 */
public abstract class UpdateDialogKt {
    // Matches markdown table separator rows such as "|---|:---:|"
    public static final Regex separatorRegex = new Regex("^[|\\s:-]*-[|\\s:-]*$");

    /**
     * Shows the update card. The status is mapped to phase flags and a label, the release notes
     * are trimmed and shortened, and both go with the callbacks into UpdateCard inside a
     * full-width card with 8-unit rounded corners. n1 merges o2 with two bits per argument: 4 or 2
     * for the state, 32 or 16 for the first supplier, and so on up to 131072 or 65536 for the
     * function.
     */
    public static final void renderUpdateStatus(AppUpdateSettingsUiState appUpdateSettingsUiState, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, UnaryFunction unaryFunction, androidx.compose.runtime.m_2 composer, int o2) {
        String s2 = appUpdateSettingsUiState.status;
        androidx.compose.runtime.l0_2 e2 = (androidx.compose.runtime.l0_2) composer;
        e2.e0(48085708);
        int n1 = o2 | (e2.g(appUpdateSettingsUiState) ? 4 : 2) | (e2.i(valueSupplier) ? 32 : 16) | (e2.i(valueSupplier2) ? 256 : 128) | (e2.i(valueSupplier3) ? 2048 : 1024) | (e2.i(valueSupplier4) ? 16384 : 8192) | (e2.i(unaryFunction) ? 131072 : 65536);
        // 74898 is the mask 74899 with its lowest bit cleared. Together with bit 1 of n1, this
        // comparison decides between drawing the card and the skip branch.
        if (e2.U(n1 & 1, (n1 & 74899) != 74898)) {
            String body = appUpdateSettingsUiState.releaseNotes;
            boolean status = appUpdateSettingsUiState.canDownload;

            // The flags are rebuilt only when the checks on status or canDownload return true, or
            // when the stored value is still the empty marker; otherwise the earlier UpdateFlags
            // object is reused.
            boolean bl = e2.g(s2) | e2.h(status);
            Object f2 = e2.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (bl || f2 == empty) {
                // Trimming and upper-casing with the root locale makes the checks independent of
                // letter case and device locale, so " downloading " becomes "DOWNLOADING".
                String normalized = StringUtils.trim(s2).toString();

                String str2 = normalized.toUpperCase(Locale.ROOT);
                Intrinsics.h("toUpperCase(...)", str2);
                // Each phase flag accepts either the English code or a Chinese substring, so
                // localized free-form status text still sets the matching phase.
                boolean bl4 = str2.equals("CHECKING") || StringUtils.contains(str2, "检查", false);
                boolean bl5 = str2.equals("DOWNLOADING") || StringUtils.contains(str2, "下载", false);
                boolean bl6 = str2.equals("VERIFYING") || StringUtils.contains(str2, "校验", false);
                boolean bl7 = str2.equals("READY_TO_INSTALL") || str2.equals("READY") || StringUtils.contains(str2, "可安装", false);
                boolean bl8 = str2.equals("AVAILABLE") || StringUtils.contains(str2, "可更新", false);
                // ERROR and AVAILABLE count toward the action flag only when canDownload is true.
                boolean bl9 = status && str2.equals("ERROR");
                boolean bl10 = bl8 && status;
                // showsAction is also true during downloading, verifying and ready, whatever
                // canDownload says.
                boolean bl11 = bl10 || bl9 || bl5 || bl6 || bl7;
                // The ready text is the default label, so READY_TO_INSTALL keeps it through its
                // empty case. Plain READY matches no case and falls through to default, which
                // shows the raw, untrimmed status, or the not-checked label when the status is
                // blank.
                String label = "可安装";
                switch (str2) {
                    case "CHECKING":
                        label = "检查中";
                        break;
                    case "UP_TO_DATE":
                        label = "已是最新稳定版";
                        break;
                    case "IDLE":
                        label = "未检查";
                        break;
                    case "ERROR":
                        label = "失败";
                        break;
                    case "READY_TO_INSTALL":
                        break;
                    case "DOWNLOADING":
                        label = "下载中";
                        break;
                    case "VERIFYING":
                        label = "校验中";
                        break;
                    case "AVAILABLE":
                        label = "有可用更新";
                        break;
                    default:
                        label = StringUtils.isBlank(s2) ? "未检查" : s2;
                        break;
                }
                // The failure flag uses its own test instead of bl9, so ERROR sets it even when
                // canDownload is false.
                boolean bl12 = str2.equals("ERROR") || StringUtils.contains(str2, "失败", false);
                // The constructor order is checking, downloading, verifying, ready, showsAction,
                // label, failed.
                Object updateFlags = new UpdateFlags(bl4, bl5, bl6, bl7, bl11, label, bl12);
                e2.n0(updateFlags);
                f2 = updateFlags;
            }
            UpdateFlags flags = (UpdateFlags) f2;
            boolean bl13 = flags.isChecking;
            boolean bl14 = flags.isDownloading;
            boolean bl15 = flags.isVerifying;
            boolean bl16 = flags.isReady;
            boolean bl17 = flags.showsAction;
            String s3 = flags.label;

            bl = e2.g(body);
            f2 = e2.R();
            // The shortened notes are recomputed only when the check on releaseNotes returns true
            // or nothing is stored yet.
            if (bl || f2 == empty) {
                String string = StringUtils.trim(body).toString();
                // Long release notes are cut down to 1200 characters
                if (string.length() > 1200) {
                    // This keeps 1197 characters, drops trailing whitespace and appends three
                    // dots, so the result never exceeds 1200 characters. For example, a
                    // 1500-character text becomes its first 1197 characters plus "...".
                    String body2 = StringUtils.trimEnd(StringUtils.take(1197, string)).toString();
                    f2 = HashUtils.concat(body2, "...");
                } else {
                    f2 = string;
                }
                e2.n0(f2);
            }
            String text = (String) f2;
            Modifier a = ModifierKt.fillMaxWidth(Modifier2.EMPTY, 1.0f);
            // UpdateCard gets the whole state, the label, the shortened notes, the flags object
            // and its unpacked fields, all four suppliers and the function. The card content is
            // built from it.
            ThemeProvider.card(a, ShapeFactory.roundedCorners(8), ThemeProvider.cardColors(((AppColors2) e2.k(AppColorsLocal.local)).cardBackground, e2), ThemeProvider.cardElevation(1, 62), null, ComposableLambdaKt.composableLambda(453241918, new UpdateCard(appUpdateSettingsUiState, s3, text, unaryFunction, flags, bl13, bl14, bl15, bl16, valueSupplier, bl17, valueSupplier2, valueSupplier3, valueSupplier4), e2), e2, 196614, 16);
        } else {
            e2.X();
        }
        // When a scope object comes back, its d field receives a ComposeLambda that captures every
        // argument and o2, so this function can run again with the same inputs.
        androidx.compose.runtime.t1_2 e3 = e2.u();
        if (e3 != null) {
            e3.d = new ComposeLambda(appUpdateSettingsUiState, valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, unaryFunction, o2);
        }
    }

    /**
     * Parses notes into at most 60 typed lines, then shows a heading and either all of them or
     * only the first six, with a toggle button when there are more than six. notes must not be
     * null. A parse with no lines returns early and draws nothing.
     */
    public static final void renderReleaseNotes(String notes, androidx.compose.runtime.m_2 composer, int o2) {
        Intrinsics.i("notes", notes);
        androidx.compose.runtime.l0_2 e2 = (androidx.compose.runtime.l0_2) composer;
        e2.e0(-325235932);
        int n2 = (e2.g(notes) ? 4 : 2) | o2;
        if (e2.U(n2 & 1, (n2 & 3) != 2)) {
            // n3 is 1 only when the notes bits equal 4, the value set when the check on notes
            // returned true.
            int n3 = (n2 & 14) == 4 ? 1 : 0;
            Object f2 = e2.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (n3 != 0 || f2 == empty) {
                ArrayList<ReleaseNoteLine> list = new ArrayList<>();
                // The lines are collected into a list so that the table-header check can look one
                // line ahead by index.
                List lines = SequenceUtils.toList(StringUtils.lineSequence(notes));
                Iterator iterator = lines.iterator();
                int n5 = 0;
                while (iterator.hasNext()) {
                    // n5 is increased before use, so inside the loop it is the index of the
                    // following line.
                    n5++;
                    String trimmed = StringUtils.trimEnd((String) iterator.next()).toString();
                    // Leading indentation decides whether a line continues the previous entry
                    int length = trimmed.length() - StringUtils.trimStart(trimmed).toString().length();
                    String normalized = StringUtils.trim(trimmed).toString();
                    if (normalized.length() == 0) {
                        continue;
                    }

                    Regex regex = separatorRegex;
                    // Blank lines and separator rows such as "|---|:---:|" add no entry.
                    if (regex.f(normalized)) {
                        continue;
                    }
                    // Only a line that both starts and ends with a pipe is treated as a table row.
                    if (IntegerParser.startsWith(normalized, "|", false) && IntegerParser.endsWith(normalized, "|", false)) {
                        // A table header row is skipped when the next line is a separator row
                        String s2 = (String) CollectionUtils.getOrNull(lines, n5);
                        if (s2 != null && regex.f(StringUtils.trim(s2).toString())) {
                            continue;
                        }
                        // Outer pipes are stripped and the row is split on "|". Each cell is
                        // cleaned by stripMarkdown and blank cells are dropped. For example, "|
                        // Fix | **Crash** |" becomes "Fix" and "Crash" joined by a fullwidth
                        // colon.
                        Iterable x0 = StringUtils.split(StringUtils.trimChars(normalized, '|'), new char[]{'|'}, 0, 6);
                        ArrayList<String> list3 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(x0, 10));
                        for (String s3 : (Iterable<String>) x0) {
                            list3.add(stripMarkdown(s3));
                        }
                        ArrayList<String> p = new ArrayList<>();
                        for (String s4 : list3) {
                            if (!StringUtils.isBlank(s4)) {
                                p.add(s4);
                            }
                        }
                        // A row whose cells are all blank adds nothing.
                        if (!p.isEmpty()) {
                            list.add(new ReleaseNoteLine(ReleaseNoteKind.BODY, CollectionUtils.joinToString(p, "\uff1a", null, null, null, 62)));
                        }
                        continue;
                    }
                    String s5;
                    // Headings of levels two to four become SECTION entries. A level-one "# "
                    // heading adds nothing, because the else-if below skips it.
                    if (IntegerParser.startsWith(normalized, "### ", false)) {
                        s5 = StringUtils.removePrefix("### ", normalized);
                    } else if (IntegerParser.startsWith(normalized, "#### ", false)) {
                        s5 = StringUtils.removePrefix("#### ", normalized);
                    } else if (IntegerParser.startsWith(normalized, "## ", false)) {
                        s5 = StringUtils.removePrefix("## ", normalized);
                    } else {
                        s5 = null;
                    }
                    if (s5 != null) {
                        list.add(new ReleaseNoteLine(ReleaseNoteKind.SECTION, stripMarkdown(s5)));
                    } else if (!IntegerParser.startsWith(normalized, "# ", false)) {
                        // "- ", "* " and "•" followed by a space all start a BULLET entry, with
                        // the two-character marker dropped.
                        if (IntegerParser.startsWith(normalized, "- ", false)) {
                            s5 = StringUtils.drop(2, normalized);
                        } else if (IntegerParser.startsWith(normalized, "* ", false)) {
                            s5 = StringUtils.drop(2, normalized);
                        } else if (IntegerParser.startsWith(normalized, "\u2022 ", false)) {
                            s5 = StringUtils.drop(2, normalized);
                        }
                        if (s5 != null) {
                            list.add(new ReleaseNoteLine(ReleaseNoteKind.BULLET, stripMarkdown(s5)));
                        } else if (length >= 2 && !list.isEmpty() && (((ReleaseNoteLine) CollectionUtils.last(list)).kind == ReleaseNoteKind.BULLET || ((ReleaseNoteLine) CollectionUtils.last(list)).kind == ReleaseNoteKind.BODY)) {
                            ReleaseNoteLine v0 = (ReleaseNoteLine) CollectionUtils.last(list);
                            list.set(list.size() - 1, ReleaseNoteLine.withText(v0, v0.text + " " + stripMarkdown(normalized)));
                        } else if (!list.isEmpty() && ((ReleaseNoteLine) CollectionUtils.last(list)).kind == ReleaseNoteKind.BODY) {
                            ReleaseNoteLine v2 = (ReleaseNoteLine) CollectionUtils.last(list);
                            list.set(list.size() - 1, ReleaseNoteLine.withText(v2, v2.text + " " + stripMarkdown(normalized)));
                        } else {
                            list.add(new ReleaseNoteLine(ReleaseNoteKind.BODY, stripMarkdown(normalized)));
                        }
                    }
                }
                // At most 60 entries are kept, whatever the length of the notes.
                f2 = CollectionUtils.take(list, 60);
                e2.n0(f2);
            }
            List list4 = (List) f2;
            // When no entries remain, a restart lambda is attached and the function returns before
            // drawing the column.
            if (list4.isEmpty()) {
                androidx.compose.runtime.t1_2 e3 = e2.u();
                if (e3 != null) {
                    e3.d = new ComposableTextLambda(notes, o2, 23);
                }
                return;
            }
            Object[] elements = {notes};
            Object f3 = e2.R();
            if (f3 == empty) {
                // The supplier is created once and passed with notes as the key array to
                // rememberSaved. The boolean state it returns selects the full list or the first
                // six entries.
                f3 = new ConstantSupplier(17);
                e2.n0(f3);
            }
            androidx.compose.runtime.e1_2 boolState = (androidx.compose.runtime.e1_2) ParamStates.rememberSaved(elements, (ValueSupplier) f3, e2, 48);
            // Collapsed view shows only the first six entries
            Iterable p2 = ((Boolean) boolState.getValue()).booleanValue() ? list4 : CollectionUtils.take(list4, 6);
            // Entries are stacked in a column with 3 units of spacing.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(SizeModifiers.spacedBy(3), Alignment.COLUMN_ALIGNMENT, e2, 6);

            int n6 = Long.hashCode(e2.T);
            androidx.compose.runtime.n1_2 m = e2.m();
            Modifier2 emptyModifier = Modifier2.EMPTY;
            Modifier e4 = LayoutBuilder.materialize(e2, emptyModifier);
            ComposeUiNodes.COMPANION.getClass();
            NodeFactory a3 = NodeSetters.CONSTRUCTOR;

            e2.g0();

            if (e2.S) {
                e2.l(a3);
            } else {
                e2.q0();
            }

            androidx.compose.runtime.s_2.P(e2, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            androidx.compose.runtime.s_2.P(e2, NodeSetters.SET_COMPOSITION_LOCALS, m);
            Integer hash = n6;
            androidx.compose.runtime.s_2.P(e2, NodeSetters.SET_COMPOSITE_KEY_HASH, hash);
            androidx.compose.runtime.s_2.L(e2, NodeSetters.INIT_BLOCK);
            androidx.compose.runtime.s_2.P(e2, NodeSetters.SET_MODIFIER, e4);

            // The semibold heading is always drawn above the entries.
            TextComposables.text("更新说明", null, 0L, 0L, FontWeight.SemiBoldAlias, null, 0L, null, 0L, 0, false, 0, 0, null, e2, 1572870, 0, 262078);
            e2.d0(-789377083);
            for (ReleaseNoteLine next : (Iterable<ReleaseNoteLine>) p2) {
                // Kinds with ordinal 1 get a semibold, title-styled line with 6 units of top
                // padding. Ordinal 2 gets a row with a muted bullet glyph, a 6-wide spacer and the
                // text. All other kinds get a muted body-style line.
                switch (next.kind.ordinal()) {
                    case 1: {
                        e2.d0(464812513);
                        String text2 = next.text;
                        u2.m0_2 k = ((AppColors) e2.k(LocalTypography.local)).titleStyle;
                        FontWeight semiBold = FontWeight.SemiBoldAlias;
                        TextComposables.text(text2, LayoutHelpers.paddingWithDefaults(emptyModifier, 0.0F, 6, 0.0F, 0.0F, 13), 0L, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, k, e2, 1572912, 0, 131004);
                        e2.q(false);
                        break;
                    }
                    case 2: {
                        e2.d0(1123381521);
                        androidx.compose.ui.BiasAlignment start = Alignment.ROW_ALIGNMENT;
                        MeasurePolicy a4 = RowLayout.measurePolicy(SizeModifiers.ROW_ARRANGEMENT, start, e2, 48);

                        int n7 = Long.hashCode(e2.T);
                        androidx.compose.runtime.n1_2 m2 = e2.m();
                        Modifier e5 = LayoutBuilder.materialize(e2, emptyModifier);
                        ComposeUiNodes.COMPANION.getClass();
                        NodeFactory a5 = NodeSetters.CONSTRUCTOR;

                        e2.g0();

                        if (e2.S) {
                            e2.l(a5);
                        } else {
                            e2.q0();
                        }

                        androidx.compose.runtime.s_2.P(e2, NodeSetters.SET_MEASURE_POLICY, a4);
                        androidx.compose.runtime.s_2.P(e2, NodeSetters.SET_COMPOSITION_LOCALS, m2);
                        Integer hash2 = n7;
                        androidx.compose.runtime.s_2.P(e2, NodeSetters.SET_COMPOSITE_KEY_HASH, hash2);
                        androidx.compose.runtime.s_2.L(e2, NodeSetters.INIT_BLOCK);
                        androidx.compose.runtime.s_2.P(e2, NodeSetters.SET_MODIFIER, e5);

                        z2_2 typography = LocalTypography.local;
                        u2.m0_2 l_6 = ((AppColors) e2.k(typography)).bodyStyle;
                        long textColor = ((AppColors2) e2.k(AppColorsLocal.local)).mutedText;

                        TextComposables.text("\u2022", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, l_6, e2, 6, 0, 131066);
                        LayoutHelpers.spacer(e2, ModifierKt.width(emptyModifier, 6));
                        TextComposables.text(next.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) e2.k(typography)).bodyStyle, e2, 0, 0, 131070);
                        e2.q(true);
                        e2.q(false);
                        break;
                    }
                    default: {
                        e2.d0(465420237);
                        String text = next.text;
                        u2.m0_2 l_4 = ((AppColors) e2.k(LocalTypography.local)).bodyStyle;
                        long textColor = ((AppColors2) e2.k(AppColorsLocal.local)).mutedText;
                        TextComposables.text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, l_4, e2, 0, 0, 131066);
                        e2.q(false);
                        break;
                    }
                }
            }
            e2.q(false);
            // The toggle appears only when the list has more than six entries, which is the only
            // case where the collapsed view hides any. Its action object is rebuilt when the check
            // on boolState returns true.
            if (list4.size() > 6) {
                e2.d0(1300072229);
                ButtonVariant textVariant = ButtonVariant.Text;
                boolean g2 = e2.g(boolState);
                Object f4 = e2.R();
                if (g2 || f4 == empty) {
                    f4 = new BooleanStateAction(10, boolState);
                    e2.n0(f4);
                }
                McaControlsKt.McaButton((ValueSupplier) f4, null, textVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.composableLambda(-1509062152, new SettingsContent(24, boolState), e2), e2, 384, 100663296, 262138);
                e2.q(false);
            } else {
                e2.d0(1300219572);
                e2.q(false);
            }
            e2.q(true);
        } else {
            e2.X();
        }
        androidx.compose.runtime.t1_2 e7 = e2.u();
        if (e7 != null) {
            e7.d = new ComposableTextLambda(notes, o2, 24);
        }
    }

    /**
     * Builds the main settings list. It parses nativeStatsJson into a per-component backend
     * summary, derives failure flags from s, starts a lifecycle-bound task that fills a
     * system-load state, and passes all of this with the callbacks to SettingsListContent inside a
     * padded lazy column. The argument bits are split over n3 and n4.
     */
    public static final void renderComponentBackends(SettingsUiState settingsUiState, Modifier modifier, String s, boolean b, boolean b2, boolean b3, Float n, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, ValueSupplier valueSupplier6, ValueSupplier valueSupplier7, ValueSupplier valueSupplier8, UnaryFunction unaryFunction, androidx.compose.runtime.m_2 composer, int o2) {
        String statsJson = settingsUiState.nativeStatsJson;
        androidx.compose.runtime.l0_2 e = (androidx.compose.runtime.l0_2) composer;
        e.e0(-736817982);

        int n3 = o2 | (e.g(settingsUiState) ? 4 : 2) | (e.g(s) ? 256 : 128) | (e.h(b) ? 2048 : 1024) | (e.h(b2) ? 16384 : 8192) | (e.h(b3) ? 131072 : 65536) | (e.g(n) ? 1048576 : 524288) | (e.i(valueSupplier) ? 8388608 : 4194304) | (e.i(valueSupplier2) ? 67108864 : 33554432) | (e.i(valueSupplier3) ? 536870912 : 268435456);
        int n4 = (e.i(valueSupplier4) ? 4 : 2) | (e.i(valueSupplier5) ? 32 : 16) | (e.i(valueSupplier6) ? 256 : 128) | (e.i(valueSupplier7) ? 2048 : 1024) | (e.i(valueSupplier8) ? 16384 : 8192) | (e.i(unaryFunction) ? 131072 : 65536);
        boolean always = true;
        // Drawing happens unless both bit groups match their skip patterns and bit 1 of n3 is
        // clear.
        if (e.U(n3 & 1, (n3 & 0x12492493) != 306783378 || (0x12493 & n4) != 74898)) {
            Context context = (Context) e.k(ContextLocal.localContext);
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) e.k(LifecycleOwnerLocal.localLifecycleOwner);
            boolean g2 = e.g(statsJson);
            Object f = e.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (g2 || f == empty) {
                Object parsed;
                // A malformed JSON string becomes a failure value and then null stats. In that
                // case the summary is empty and the NPU flag is false.
                try {
                    parsed = new JSONObject(statsJson);
                } catch (Throwable t) {
                    parsed = ResultUtils.createFailure(t);
                }
                JSONObject stats = (JSONObject) (parsed instanceof Failure ? null : parsed);
                JSONObject backends;
                if (stats != null) {
                    backends = stats.optJSONObject("componentBackends");
                } else {
                    backends = null;
                }
                StringBuilder sb = new StringBuilder();
                // Components are read in the fixed order llm, vision, audio. A missing backends
                // object or component entry adds no line.
                for (Pair pair : SharedHelpers.listOfElements(new Pair[]{new Pair("llm", "LLM"), new Pair("vision", "视觉"), new Pair("audio", "音频")})) {
                    String s2 = (String) pair.getFirst();
                    String s3 = (String) pair.getSecond();
                    if (backends == null) {
                        continue;
                    }
                    JSONObject backend = backends.optJSONObject(s2);
                    if (backend == null) {
                        continue;
                    }
                    // selected is used only when it is a non-blank string. Otherwise
                    // selectionSource is mapped to a default-model label, a not-submitted label or
                    // the unknown label.
                    Object opt = backend.opt("selected");
                    String s5;
                    if (opt instanceof String) {
                        s5 = (String) opt;
                    } else {
                        s5 = null;
                    }
                    if (s5 != null && StringUtils.isBlank(s5)) {
                        s5 = null;
                    }
                    if (s5 == null) {
                        String source = backend.optString("selectionSource");
                        if (Intrinsics.areEqual(source, "sdk_model_default")) {
                            s5 = "SDK/模型默认";
                        } else if (Intrinsics.areEqual(source, "not_submitted")) {
                            s5 = "未提交";
                        } else {
                            s5 = "未知";
                        }
                    }
                    Object opt2 = backend.opt("actual");
                    String s6;
                    if (opt2 instanceof String) {
                        s6 = (String) opt2;
                    } else {
                        s6 = null;
                    }
                    String s7 = "未知";
                    // A missing, blank or non-string actual value, or any casing of "unknown",
                    // shows the unknown label.
                    if (s6 != null && !StringUtils.isBlank(s6) && !s6.equalsIgnoreCase("unknown")) {
                        s7 = s6;
                    }

                    // Each line begins with a newline, so any non-empty summary starts with "\n".
                    // For example, llm with selected "npu" and actual "cpu" gives "\nLLM：选择 npu；实际
                    // cpu".
                    String str = "\n" + s3 + "：选择 " + s5 + "；实际 " + s7;

                    sb.append(str);
                }
                String string = sb.toString();
                // npuExecutionProven defaults to false when the key is absent or stats is null.
                ComponentSummary componentSummary = new ComponentSummary(string, stats != null ? stats.optBoolean("npuExecutionProven", false) : false);
                e.n0(componentSummary);
                f = componentSummary;
            }
            ComponentSummary componentSummary2 = (ComponentSummary) f;
            // statusBits equals 256 only when the check on s returned true, so ItemState is
            // rebuilt only when s changes or nothing is stored yet.
            int statusBits = n3 & 0x380;
            boolean b7 = statusBits == 256;
            Object f2 = e.R();
            if (b7 || f2 == empty) {
                // The second flag needs the full download-failure phrase, which contains the
                // failure word, so it being true always implies the first flag.
                f2 = new ItemState(StringUtils.contains(s, "失败", false) || StringUtils.contains(s, "错误", false), StringUtils.contains(s, "下载失败", false));
                e.n0(f2);
            }
            ItemState itemState2 = (ItemState) f2;
            Object m = e.R();
            if (m == empty) {
                AcceleratorStatus unavailable;
                // The load state is created once and starts with both accelerator fields
                // UNAVAILABLE, empty fields and the current time in milliseconds.
                m = androidx.compose.runtime.s_2.F(new SystemLoadSnapshot(null, null, 0L, 0L, 0, null, null, null, null, unavailable = AcceleratorStatus.UNAVAILABLE, unavailable, System.currentTimeMillis()));
                e.n0(m);
            }
            androidx.compose.runtime.e1_2 mutableState = (androidx.compose.runtime.e1_2) m;
            boolean b8 = e.i(context) | e.i(lifecycleOwner);
            Object f3 = e.R();
            if (b8 || f3 == empty) {
                // The task is recreated when the check on context or lifecycleOwner returns true.
                // It receives mutableState so that it can update the snapshot, and is then handed
                // to s_2.g together with lifecycleOwner.
                f3 = new SuspendWork(context, lifecycleOwner, mutableState, null, 19);
                e.n0(f3);
            }
            androidx.compose.runtime.s_2.g(e, (BinaryFunction) f3, lifecycleOwner);
            // The caller's modifier is extended with fill-max-size, the screen background in a
            // rectangle shape and 12 units of padding, in that order.
            Modifier modifier2 = LayoutHelpers.padding(BackgroundFactory.background(modifier.then(ModifierKt.FILL_MAX_SIZE), ((AppColors2) e.k(AppColorsLocal.local)).screenBackground, ThemeTokens.rectangleShape), 12);
            ModifierFactory2 spacing = SizeModifiers.spacedBy(10);
            // The list content is rebuilt when any argument bit group reports a change, or when
            // the checks on itemState2 or componentSummary2 return true.
            boolean changed = statusBits == 256 | e.g(itemState2) | (n3 & 0x70000) == 131072 | (0x380000 & n3) == 1048576
                    | (n3 & 0x1c00) == 2048 | (n4 & 0xe) == 4 | (0x70000000 & n3) == 536870912 | (n3 & 0xe000) == 16384
                    | (0xe000000 & n3) == 67108864 | (0x1c00000 & n3) == 8388608 | (n3 & 0xe) == 4 | (n4 & 0x70) == 32
                    | (n4 & 0x380) == 256 | (n4 & 0x1c00) == 2048 | (n4 & 0xe000) == 16384
                    | ((n4 & 0x70000) != 131072 ? false : always) | e.g(componentSummary2);
            Object f5 = e.R();
            if (changed || f5 == empty) {
                // mutableState is passed as the state object itself, so the content reads the
                // latest snapshot written by the task.
                SettingsListContent content = new SettingsListContent(itemState2, s, b3, n, b, valueSupplier4, valueSupplier3, b2, valueSupplier2, valueSupplier, settingsUiState, valueSupplier5, valueSupplier6, valueSupplier7, valueSupplier8, unaryFunction, componentSummary2, mutableState);
                e.n0(content);
                f5 = content;
            }
            // The items are spaced 10 units apart.
            LazyLists.lazyColumn(modifier2, null, null, spacing, null, null, false, null, (UnaryFunction) f5, e, 24576, 494);
        } else {
            e.X();
        }
        // The restart lambda captures all arguments, including modifier and o2.
        androidx.compose.runtime.t1_2 scopeUpdate = e.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PlanEditorContent(settingsUiState, modifier, s, b, b2, b3, n, valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, valueSupplier5, valueSupplier6, valueSupplier7, valueSupplier8, unaryFunction, o2);
        }
    }

    /**
     * Removes inline markdown in a fixed order: bold with asterisks, bold with underscores, code
     * spans, then links, which keep only their bracket text. For example, "**Fix** [docs](x) `a`"
     * becomes "Fix docs a". Matches are non-greedy, and the result is trimmed.
     */
    public static final String stripMarkdown(String input) {
        Pattern compile = Pattern.compile("\\*\\*(.+?)\\*\\*");
        Intrinsics.h("compile(...)", compile);
        Intrinsics.i("input", input);
        String replaceAll = compile.matcher(input).replaceAll("$1");
        String replaceAll2 = StringFormatter.checkedMatcher(replaceAll, "replaceAll(...)", "__(.+?)__", "compile(...)", replaceAll).replaceAll("$1");
        String replaceAll3 = StringFormatter.checkedMatcher(replaceAll2, "replaceAll(...)", "`(.+?)`", "compile(...)", replaceAll2).replaceAll("$1");
        // The link pattern keeps group 1, the bracket text, and drops the parenthesized target.
        String replaceAll4 = StringFormatter.checkedMatcher(replaceAll3, "replaceAll(...)", "\\[(.+?)]\\((.+?)\\)", "compile(...)", replaceAll3).replaceAll("$1");
        Intrinsics.h("replaceAll(...)", replaceAll4);
        return StringUtils.trim(replaceAll4).toString();
    }
}
