/*
 * Renders one of three Compose UI bodies, chosen by the kind value fixed at construction. The
 * three constructors store their captured values in the same nine fields, and each field has a
 * different meaning per kind. f casts the fields back according to kind. Kind 0 shows a
 * default-model section with a description and an optional button. Kind 1 wraps a
 * ResearchModeSelector inside a rounded surface that keeps a measured height. Any other kind
 * builds a web search diagnostic card from the WebSearchDiagnosticUiItem and the extra line lists.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.agent.ui2.StateSetter;
import app.agent3.SettingsContent;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.McaControlsKt;
import app.settings2.ContentRenderer;
import app.settings2.WebSearchDiagnosticItem;
import app.settings2.WebSearchDiagnosticUiItem;
import com.ralbetro.mca.SlotValueFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * An instance serves only one body for its whole life, because f picks the branch from kind and
 * casts each field to the type its constructor stored there; reading a field as another kind's
 * type would throw ClassCastException.
 */
public final class ComposeLambda implements de.o_2 {
    // Selects which of the three composable bodies runs.
    public final int kind;
    /**
     * Holds the q.x1_2 target for kind 1, the advice lines for kind 2 and the model list for kind
     * 0; kind 0 only checks whether that list is empty.
     */
    public final Object items;
    /**
     * Holds the SheetStateHolder for kind 1, the WebSearchDiagnosticUiItem for kind 2 and the
     * AssistantUiItem for kind 0, which may be null.
     */
    public final Object data;
    /**
     * Holds the MenuHeightBudget for kind 1, the citation audit lines for kind 2 and the model
     * label string for kind 0.
     */
    public final Object extra;
    /**
     * Holds the expanded MutableState for kind 1, the dh.a0_2 scope for kind 2 and the dialog
     * MutableState for kind 0.
     */
    public final Object state;
    /**
     * Holds the HapticFeedbackHelper for kind 1, the k2.y0_2 service for kind 2 and the model-mode
     * MutableState for kind 0.
     */
    public final Object selected;
    /**
     * Despite its name, this holds a MutableState (the bound model) for kind 0; it is a de.k_2
     * callback only for kinds 1 and 2.
     */
    public final Object onAction;
    /**
     * Holds a String label for kind 1, the loop lines List for kind 2 and the bound model title
     * String for kind 0, which may be null.
     */
    public final Object title;
    /**
     * Passed on to UiSlotLambda for kind 0 and to ResearchModeSelector for kind 1; for kind 2 it
     * becomes the highlight flag of the citation audit section.
     */
    public final boolean enabled;

    /**
     * Builds a kind 1 instance; the argument order does not follow the field order, so check the
     * field mapping before adding parameters.
     */
    public ComposeLambda(SheetStateHolder sheet, MenuHeightBudget budget, q.x1_2 target, HapticFeedbackHelper haptic, MutableState state, String title, boolean enabled, de.k_2 onAction) {
        this.kind = 1;
        this.data = sheet;
        this.extra = budget;
        this.items = target;
        this.selected = haptic;
        this.state = state;
        this.title = title;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    /**
     * Builds a kind 2 instance; the loop lines are stored in title and the citation audit lines in
     * extra.
     */
    public ComposeLambda(WebSearchDiagnosticUiItem diagnostic, List adviceLines, List loopLines, List citationAuditLines, boolean enabled, dh.a0_2 scope, k2.y0_2 platformService, de.k_2 onAction) {
        this.kind = 2;
        this.data = diagnostic;
        this.items = adviceLines;
        this.title = loopLines;
        this.extra = citationAuditLines;
        this.enabled = enabled;
        this.state = scope;
        this.selected = platformService;
        this.onAction = onAction;
    }

    /**
     * Builds a kind 0 instance; the bound model state is stored in onAction and the model label in
     * extra.
     */
    public ComposeLambda(AssistantUiItem assistant, String title, List models, MutableState dialogState, MutableState modelMode, MutableState boundModel, String modelLabel, boolean enabled) {
        this.kind = 0;
        this.data = assistant;
        this.title = title;
        this.items = models;
        this.state = dialogState;
        this.selected = modelMode;
        this.onAction = boundModel;
        this.extra = modelLabel;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object receiver, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    AssistantUiItem assistant = (AssistantUiItem) this.data;
                    String boundModelTitle = (String) this.title;
                    Collection models = (List) this.items;
                    MutableState dialogState = (MutableState) this.state;
                    MutableState modelMode = (MutableState) this.selected;
                    MutableState boundModel = (MutableState) this.onAction;
                    String modelLabel = (String) this.extra;
                    y.b_2 itemScope = (y.b_2) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    ee.l_2.i("$this$item", itemScope);
                    // Only bits 0 and 4 are tested: changed 16 gives 16 and so false, while 17
                    // gives 17 and 0 gives 0, both true; the result and bit 0 go to U, and when U
                    // returns false the else branch calls X instead of emitting anything.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int changedBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(changedBit, shouldRender)) {
                        androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                        u2.m0_2 titleStyle = ((s0.mb_2) composerImpl.k(typographyLocal)).n;
                        androidx.compose.runtime.z2_2 colorsLocal = s0.a1_2.a;
                        // The heading text comes first, then a full-width row with spacing 8 whose
                        // content is a UiSlotLambda built from the mode and bound-model states,
                        // the label and enabled.
                        s0.xa_2.b("默认模型", null, ((s0.z0_2) composerImpl.k(colorsLocal)).s, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        w.g spacing = w.i_2.g(8);
                        w.c_2.b(w.w1_2.e(k1.n_2.a, 1.0F), spacing, null, null, 0, 0,
                                e1.l_2.d(1704679687, new UiSlotLambda((androidx.compose.runtime.e1_2) modelMode, (androidx.compose.runtime.e1_2) boundModel, modelLabel, this.enabled), composer), composer, 1572918, 60);
                        String description;
                        // Picks the description text: the "follow_current" mode gets a fixed
                        // message; otherwise a bound value that is non-null and for which
                        // ah.q_2.J0 is false gets a prefix; any other bound value gets the
                        // missing-model message.
                        if (ee.l_2.e((String) modelMode.getValue(), "follow_current")) {
                            description = "切换到该助手时继续使用聊天页当前模型。";
                        } else {
                            String boundValue = (String) boundModel.getValue();
                            // The text after the prefix is assistant.modelSummary when assistant
                            // is non-null, else boundModelTitle, else "已绑定模型"; for example, a null
                            // assistant and a null title with bound value "x" yield the prefix
                            // followed by "已绑定模型".
                            description = boundValue != null && !ah.q_2.J0(boundValue)
                                    ? "切换到该助手时优先使用："
                                    .concat(assistant != null ? assistant.modelSummary : boundModelTitle == null ? "已绑定模型" : boundModelTitle)
                                    : "当前绑定缺少模型，请先在聊天页选择可用模型。";
                        }
                        u2.m0_2 bodyStyle = ((s0.mb_2) composerImpl.k(typographyLocal)).l_3;
                        s0.xa_2.b(description, null, ((s0.z0_2) composerImpl.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 0, 0, 131066);
                        // The button appears only when the model list has entries; both branches
                        // call d0 with their own key and then q(false), so the calls stay paired
                        // whichever branch runs.
                        if (!models.isEmpty()) {
                            composerImpl.d0(370790693);
                            ButtonVariant variant = ButtonVariant.Text;
                            // The click handler read from R is reused unless g reports that
                            // dialogState changed or R returned the l_2.a marker; only then is a
                            // new StateSetter over dialogState built and handed to n0.
                            boolean stateChanged = composerImpl.g(dialogState);
                            Object onClick = composerImpl.R();
                            if (stateChanged || onClick == androidx.compose.runtime.l_2.a) {
                                onClick = new StateSetter(21, (androidx.compose.runtime.e1_2) dialogState);
                                composerImpl.n0(onClick);
                            }
                            // The text variant button runs that handler on click, and its content
                            // comes from SettingsContent(3, modelMode).
                            McaControlsKt.McaButton((de.a_2) onClick, null, variant, null, false, false, 0L, 0L, null, null, null, false, false,
                                    null, null, null, 0L, e1.l_2.d(-1067298474, new SettingsContent(3, modelMode), composer), composer, 384,
                                    100663296, 262138);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(371013366);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 1:
                {
                    SheetStateHolder sheet = (SheetStateHolder) this.data;
                    MenuHeightBudget budget = (MenuHeightBudget) this.extra;
                    q.x1_2 target = (q.x1_2) this.items;
                    HapticFeedbackHelper haptic = (HapticFeedbackHelper) this.selected;
                    MutableState expandedState = (MutableState) this.state;
                    String label = (String) this.title;
                    de.k_2 callback = (de.k_2) this.onAction;
                    n.a0_2 visibilityScope = (n.a0_2) receiver;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ee.l_2.i("$this$AnimatedVisibility", visibilityScope);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean sheetChanged = composerImpl.g(sheet);
                    Object effect = composerImpl.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    // DisposableSheetEffect(sheet, 1) is rebuilt only when g(sheet) is true or R
                    // gave the marker, and it is then passed with sheet as its key to s_2.c.
                    if (sheetChanged || effect == empty) {
                        effect = new DisposableSheetEffect(sheet, 1);
                        composerImpl.n0(effect);
                    }
                    androidx.compose.runtime.s_2.c(sheet, (de.k_2) effect, composer);
                    boolean darkTheme = q.n_2.u(composer);
                    // Whether the sheet's closedState is visible is read once per composition and
                    // handed to the selector as a plain boolean.
                    boolean visible = sheet.closedState.isVisible();
                    Object cachedSource = composerImpl.R();
                    // The interaction source is created by rememberInteractionSource only when R
                    // returns the marker; any other stored value is reused as is.
                    u.k_2 interactionSource = (u.k_2) (cachedSource == empty ? ComposeUtilsKt.rememberInteractionSource(composerImpl) : cachedSource);
                    Object cachedHeight = composerImpl.R();
                    // The height state is created once from s_2.F(0), so it starts at 0, and the
                    // same state object is later passed to ResearchModeSelector.
                    if (cachedHeight == empty) {
                        cachedHeight = androidx.compose.runtime.s_2.F(0);
                        composerImpl.n0(cachedHeight);
                    }
                    MutableState measuredHeight = (MutableState) cachedHeight;
                    // The height value is passed through L and ge.a_2.E0, then 12 is added and the
                    // result is raised to at least 36; for example, 20 becomes 32 and then 36,
                    // while 40 becomes 52.
                    int max = Math.max(36,
                            ge.a_2.E0(((g3.c_2) composerImpl.k(k2.g1_2.h)).L(((Number) measuredHeight.getValue()).intValue())) + 12);
                    Object cachedClick = composerImpl.R();
                    // SlotValueFactory(4) is built only on the first pass and reused, then used as
                    // the click action of the surface modifier.
                    if (cachedClick == empty) {
                        cachedClick = new SlotValueFactory(4);
                        composerImpl.n0(cachedClick);
                    }
                    de.a_2 clickAction = (de.a_2) cachedClick;
                    k1.q_2 modifier = q.n_2.m(k1.n_2.a, false, null, null, clickAction, 14);
                    long background;
                    // A dark theme takes the colors' p entry and a light theme takes r1.t_2.c;
                    // each branch pairs its own d0 key with q(false).
                    if (darkTheme) {
                        composerImpl.d0(2035641905);
                        androidx.compose.runtime.z2_2 colorsLocal = s0.a1_2.a;
                        background = ((s0.z0_2) ((ComposerImpl) composer).k(colorsLocal)).p;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(2035642511);
                        composerImpl.q(false);
                        background = r1.t_2.c;
                    }
                    // The surface uses corner size 28 and a 0.5 border whose color is the colors'
                    // B entry at alpha 0.55 in dark theme or 0.72 in light theme.
                    b0.d_2 shape = b0.e_2.b(28);
                    androidx.compose.runtime.z2_2 colorsLocal = s0.a1_2.a;
                    s0.r9_2.a(modifier, shape, background, 0L, 0.0F, 10,
                            q.n_2.a((float) 0.5,
                            r1.t_2.b(darkTheme ? 0.55F : 0.72F, ((s0.z0_2) ((ComposerImpl) composer).k(colorsLocal)).B)),
                            e1.l_2.d(-1407951281, new ResearchModeSelector(budget, target, max, interactionSource, visible, haptic, sheet, (androidx.compose.runtime.e1_2) expandedState, label, (androidx.compose.runtime.e1_2) measuredHeight, this.enabled, darkTheme, callback), composer),
                            composer, 12779520, 24);
                    return nd.a0_2.a;
                }
            default:
                {
                    // Runs for kind 2, and also for any kind other than 0 or 1, although the
                    // constructors set only 0, 1 and 2.
                    WebSearchDiagnosticUiItem diagnostic = (WebSearchDiagnosticUiItem) this.data;
                    List adviceLines = (List) this.items;
                    Collection loopLines = (List) this.title;
                    Collection citationAuditLines = (List) this.extra;
                    dh.a0_2 scope = (dh.a0_2) this.state;
                    k2.y0_2 platformService = (k2.y0_2) this.selected;
                    de.k_2 onSourceClick = (de.k_2) this.onAction;
                    w.w_2 cardScope = (w.w_2) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    ee.l_2.i("$this$Card", cardScope);
                    // The same bit test as kind 0 decides whether the card content is emitted or
                    // skipped with X.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int changedBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    j2.c2_2 applier = composerImpl.a;
                    if (composerImpl.U(changedBit, shouldRender)) {
                        // Three nested nodes are opened the same way: a column padded by 12 with
                        // spacing 10, a full-width row inside it, and a weighted column inside the
                        // row.
                        k1.n_2 modifierRoot = k1.n_2.a;
                        k1.q_2 paddedModifier = w.c_2.A(modifierRoot, 12);
                        w.g columnSpacing = w.i_2.g(10);
                        k1.g startAlignment = k1.b_2.v0;
                        w.v_2 columnMeasure = w.u_2.a(columnSpacing, startAlignment, composer, 6);
                        // Each node takes its measure policy, a hash of T, the m result and a
                        // modifier before g0, then calls l(nodeFactory) when S is true or q0
                        // otherwise, and then applies them through P in the order measure policy,
                        // local map, key hash, modifier.
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 columnModifier = k1.a_2.c(composer, paddedModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        j2.e_2 setMeasurePolicy = j2.g.f;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnMeasure);
                        j2.e_2 setLocalMap = j2.g.e;
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        j2.e_2 setKeyHash = j2.g.g;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
                        j2.d_2 keyHashUpdate = j2.g.h;
                        androidx.compose.runtime.s_2.L(composer, keyHashUpdate);
                        j2.e_2 setModifier = j2.g.d;
                        androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                        k1.q_2 rowBaseModifier = w.w1_2.e(modifierRoot, 1.0F);
                        w.s1_2 rowMeasure = w.r1_2.a(w.i_2.g, k1.b_2.t0, composer, 54);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                        k1.q_2 rowModifier = k1.a_2.c(composer, rowBaseModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowMeasure);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                        s.z_2.u(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with the true flag lets the inner column share the row's
                        // width with the source count text that follows it.
                        w.c1_2 weightModifier = new w.c1_2(1.0F, true);
                        w.v_2 innerMeasure = w.u_2.a(w.i_2.c, startAlignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 innerLocalMap = composerImpl.m();
                        k1.q_2 innerModifier = k1.a_2.c(composer, weightModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, innerMeasure);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, innerLocalMap);
                        s.z_2.u(innerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        androidx.compose.runtime.s_2.P(composer, setModifier, innerModifier);
                        // These fields are read once here; healthLabel and warnings are used by
                        // several later sections.
                        boolean success = diagnostic.success;
                        ArrayList topSources = diagnostic.topSources;
                        Collection uncertainties = diagnostic.researchConflictWarnings;
                        String confidenceLabel = diagnostic.researchConfidenceLabel;
                        String cacheStatus = diagnostic.cacheStatus;
                        int qualityScore = diagnostic.qualityScore;
                        int healthScore = diagnostic.healthScore;
                        Collection warnings = diagnostic.warnings;
                        String qualityLabel = diagnostic.qualityLabel;
                        String healthLabel = diagnostic.healthLabel;
                        // The status line is the first child of the inner column, and a false
                        // success flag selects the unfinished text.
                        String message = success ? "检索成功" : "检索未完成";
                        s0.xa_2.b(message, null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                                262078);
                        // The provider, trigger mode and creation time are joined with " · ", for
                        // example "A · B · C".
                        String summary = l.e0_2.n(diagnostic.providerLabel, " · ", diagnostic.triggerModeLabel, " · ", diagnostic.createdAtText);
                        androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                        ComposerImpl textComposer = (ComposerImpl) composer;
                        u2.m0_2 bodyStyle = ((s0.mb_2) textComposer.k(typographyLocal)).l_3;
                        androidx.compose.runtime.z2_2 colorsLocal = s0.a1_2.a;
                        s0.xa_2.b(summary, null, ((s0.z0_2) textComposer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 131066);
                        // Each of the three q(true) calls matches one g0 in reverse order: this
                        // one follows the summary, the next follows the source count, and the last
                        // follows the button, so moving a child across one of them moves it to
                        // another level.
                        composerImpl.q(true);
                        String sourceCountText = l.e0_2.j(diagnostic.sourceCount, " 源");
                        u2.m0_2 titleStyle = ((s0.mb_2) textComposer.k(typographyLocal)).n;
                        s0.xa_2.b(sourceCountText, null, ((s0.z0_2) textComposer.k(colorsLocal)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 0, 0, 131066);
                        composerImpl.q(true);
                        // The elapsed time line is always present, for example elapsedMs 350 gives
                        // "耗时 350ms"; the health, quality and cache lines are added only when
                        // ah.q_2.J0 is false for their label or status.
                        pd.b_2 metricLines = ad.n0_2.r();
                        metricLines.add("耗时 " + diagnostic.elapsedMs + "ms");
                        if (!ah.q_2.J0(healthLabel)) {
                            metricLines.add(a7.e_2.f(healthScore, "健康 ", healthLabel, " ", "/100"));
                        }
                        if (!ah.q_2.J0(qualityLabel)) {
                            metricLines.add(a7.e_2.f(qualityScore, "质量 ", qualityLabel, " ", "/100"));
                        }
                        if (!ah.q_2.J0(cacheStatus)) {
                            metricLines.add(cacheStatus);
                        }
                        // The metric lines are rendered as tags in the outer column, below the
                        // row.
                        ContentRenderer.renderTags(ad.n0_2.l(metricLines), composer, 0);
                        String query = diagnostic.query;
                        // When ah.q_2.J0 is true for the query, a fixed placeholder replaces it,
                        // and diagnostic.message is always listed after it.
                        ContentRenderer.renderSection("问题",
                                ad.n0_2.P(new String[]{ah.q_2.J0(query) ? "空问题" : query, diagnostic.message}), null, false,
                                composer, 6, 12);
                        // The third argument is a fallback text for the section; it is null for
                        // sections that are composed only when their list is non-empty.
                        ContentRenderer.renderSection("触发", od.p_2.p1(diagnostic.triggerReasons, 5),
                                "没有命中自动联网线索", false, composer, 390, 8);
                        // A query line and a URL line are added only when their lists are
                        // non-empty, and each joins its entries with " / ".
                        pd.b_2 searchLines = ad.n0_2.r();
                        if (!diagnostic.searchedQueries.isEmpty()) {
                            j9.g.v("检索词：", od.p_2.T0(diagnostic.searchedQueries, " / ", null, null, null, 62), searchLines);
                        }
                        if (!diagnostic.directUrls.isEmpty()) {
                            j9.g.v("网页：", od.p_2.T0(diagnostic.directUrls, " / ", null, null, null, 62), searchLines);
                        }
                        if (!warnings.isEmpty()) {
                            // Each shown warning gets a "警告：" prefix, so "timeout" becomes
                            // "警告：timeout"; the search section is highlighted whenever the full
                            // warnings collection is non-empty.
                            Iterable shownWarnings = od.p_2.p1(warnings, 4);
                            ArrayList warningLines = new ArrayList<>(od.q_2.t0(shownWarnings, 10));
                            Iterator iterator = shownWarnings.iterator();
                            while (iterator.hasNext()) {
                                warningLines.add("警告：" + (String) iterator.next());
                            }
                            searchLines.addAll(warningLines);
                        }
                        ContentRenderer.renderSection("检索", ad.n0_2.l(searchLines), "未执行关键词检索",
                                !warnings.isEmpty(), composer, 390, 0);
                        // The health header line appears only for a label where ah.q_2.J0 is
                        // false; the reason lines follow it.
                        pd.b_2 healthLines = ad.n0_2.r();
                        if (!ah.q_2.J0(healthLabel)) {
                            healthLines.add(healthLabel + " · " + healthScore + "/100");
                        }
                        healthLines.addAll(od.p_2.p1(diagnostic.healthReasons, 6));
                        // Calling equals on healthLabel requires it to be non-null here; the
                        // section is highlighted for exactly the two labels compared.
                        ContentRenderer.renderSection("检索健康", ad.n0_2.l(healthLines), "暂无健康评估",
                                healthLabel.equals("需检查") || healthLabel.equals("失败"), composer, 390, 0);
                        if (!adviceLines.isEmpty()) {
                            composerImpl.d0(1624954762);
                            boolean adviceHighlighted;
                            // Advice is highlighted when the health label is one of the same two
                            // values or any warning exists, and it is left plain only when both
                            // checks fail.
                            if (!healthLabel.equals("需检查") && !healthLabel.equals("失败") && warnings.isEmpty()) {
                                adviceHighlighted = false;
                            } else {
                                adviceHighlighted = true;
                            }
                            ContentRenderer.renderSection("处理建议", adviceLines, null, adviceHighlighted, composer, 6, 4);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1625219998);
                            composerImpl.q(false);
                        }
                        // The quality header, when present, comes before the trust summary and
                        // quality reasons, and this section is never highlighted.
                        pd.b_2 qualityLines = ad.n0_2.r();
                        if (!ah.q_2.J0(qualityLabel)) {
                            qualityLines.add(qualityLabel + " · " + qualityScore + "/100");
                        }
                        qualityLines.addAll(od.p_2.p1(diagnostic.sourceTrustSummary, 4));
                        qualityLines.addAll(od.p_2.p1(diagnostic.qualityReasons, 5));
                        ContentRenderer.renderSection("来源质量", ad.n0_2.l(qualityLines),
                                "没有可评估来源", false, composer, 390, 8);
                        pd.b_2 researchLines = ad.n0_2.r();
                        // A confidence line is followed by the evidence groups, then by
                        // uncertainties prefixed with "不确定性：" and guidance prefixed with "建议：";
                        // the highlight depends on the full uncertainties collection, not on the
                        // shown subset.
                        if (!ah.q_2.J0(confidenceLabel)) {
                            researchLines.add(a7.e_2.f(diagnostic.researchConfidenceScore, "置信度 ", confidenceLabel, " · ", "/100"));
                        }
                        researchLines.addAll(od.p_2.p1(diagnostic.researchEvidenceGroups, 5));
                        Iterable shownUncertainties = od.p_2.p1(uncertainties, 4);
                        ArrayList uncertaintyLines = new ArrayList<>(od.q_2.t0(shownUncertainties, 10));
                        Iterator uncertaintyIterator = shownUncertainties.iterator();
                        while (uncertaintyIterator.hasNext()) {
                            uncertaintyLines.add("不确定性：" + (String) uncertaintyIterator.next());
                        }
                        researchLines.addAll(uncertaintyLines);
                        Iterable shownSuggestions = od.p_2.p1(diagnostic.researchSynthesisGuidance, 3);
                        ArrayList suggestionLines = new ArrayList<>(od.q_2.t0(shownSuggestions, 10));
                        Iterator suggestionIterator = shownSuggestions.iterator();
                        while (suggestionIterator.hasNext()) {
                            suggestionLines.add("建议：" + (String) suggestionIterator.next());
                        }
                        researchLines.addAll(suggestionLines);
                        ContentRenderer.renderSection("研究综合", ad.n0_2.l(researchLines),
                                "暂无研究综合评估", !uncertainties.isEmpty(), composer, 390, 0);
                        // The loop and citation audit sections are composed only for non-empty
                        // lists, each inside its own d0 and q(false) pair.
                        if (!loopLines.isEmpty()) {
                            composerImpl.d0(1626347034);
                            ContentRenderer.renderSection("闭环", od.p_2.p1(loopLines, 5), null, false, composer, 6, 12);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1626504638);
                            composerImpl.q(false);
                        }
                        if (!citationAuditLines.isEmpty()) {
                            composerImpl.d0(1626556749);
                            // Here enabled, set by the kind 2 constructor, decides whether the
                            // citation audit section is highlighted.
                            ContentRenderer.renderSection("引用审计", od.p_2.p1(citationAuditLines, 4), null, this.enabled, composer, 6, 4);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1626757598);
                            composerImpl.q(false);
                        }
                        // When sources exist, s0.s_2.f is composed once before them, and then each
                        // WebSearchDiagnosticItem is rendered in list order with the source click
                        // callback.
                        if (!topSources.isEmpty()) {
                            composerImpl.d0(1626812871);
                            s0.s_2.f(null, 0.0F, 0L, composer, 0, 7);
                            for (WebSearchDiagnosticItem source : (ArrayList<WebSearchDiagnosticItem>) topSources) {
                                ContentRenderer.renderSourceItem(source, onSourceClick, composer, 0);
                            }
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1627080990);
                            composerImpl.q(false);
                        }
                        ButtonVariant variant = ButtonVariant.Text;
                        k1.q_2 buttonModifier = w.w1_2.e(modifierRoot, 1.0F);
                        // The single | makes i(scope), i(platformService) and g(diagnostic) all
                        // run on every pass; with || a true result would skip the later calls.
                        boolean inputsChanged = composerImpl.i(scope) | composerImpl.i(platformService) | composerImpl.g(diagnostic);
                        Object onClick = composerImpl.R();
                        if (inputsChanged || onClick == androidx.compose.runtime.l_2.a) {
                            // ActionStep binds the scope, the service and the diagnostic with mode
                            // 26, and it is rebuilt whenever any of those three inputs is reported
                            // as changed.
                            onClick = new ActionStep(scope, platformService, diagnostic, 26);
                            composerImpl.n0(onClick);
                        }
                        // The full-width text button runs that step on click and takes its label
                        // from ContentRenderer.actionButtonContent.
                        McaControlsKt.McaButton((de.a_2) onClick, buttonModifier, variant, null, false, false, 0L, 0L, null, null, null, false, false, null,
                                null, null, 0L, ContentRenderer.actionButtonContent, composer, 432, 100663296, 262136);
                        // This last q(true) matches the first g0, which ends the padded outer
                        // column.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
        }
    }
}
