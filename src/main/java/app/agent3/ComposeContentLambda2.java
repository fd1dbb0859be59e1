/*
 * Draws UI content for many unrelated screens through a single two-argument callback. invoke
 * receives a Composer and an Integer of change flags, and the kind chosen at construction picks
 * the branch that runs. Each instance carries two untyped payloads, first and second, plus one
 * enabled flag, and every branch casts them to the types it expects, so the constructor a caller
 * uses must supply them in the order that branch reads. Most kinds hand the payloads straight to a
 * named composable from another class. Kinds 8, 10 to 12, 14 to 16, 18, 19 and the default test
 * the change bits themselves, and every branch ends by returning nd.a0_2.a.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;

import app.agent.ui2.ActionDispatcher;
import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.ChatMode;

import app.agent4.AgentWorkflowScheduleDraftUi;
import app.agent4.AgentWorkspaceActions;

import app.chat3.ChatActionLambda;
import app.chat3.ChatComposables;
import app.chat3.ChatMessageIdentity;
import app.chat3.ChatStateLambda;
import app.chat3.ComponentFactory;
import app.chat3.ComposeLambda2;
import app.chat3.ComposeUtilsKt;
import app.chat3.DialogButtonContents;
import app.chat3.ImageGenerationJob;
import app.chat3.ImageJobButtonContents;
import app.chat3.MessageTextComposables;
import app.chat3.PanelTitle;
import app.chat3.ThemeColors;

import app.design.AppControls;
import app.design.AppIcons;
import app.design.AppSizes;
import app.design.AppSurfaces;
import app.feedback.ui.ButtonVariant;

import app.ui2.DownloadComposables;
import app.imageengine.DownloadRequest;

import app.inference.ReasoningMode;

import app.loader.DalveBexViewModel;

import app.memory.MemoryCandidateRowUi;
import app.memory.MemoryItemRowUi;
import app.memory.MemoryManagementActions;
import app.memory.MemoryManagementScreensKt;
import app.memory.MemorySpaceRowUi;

import app.models.ModelEntry;
import app.models.ProviderEntry;

import app.runtime2.ActionRef;

import app.ui.MultiBlockLambda;

import app.ui2.CloudModelSettings;
import app.ui2.ContentLambda;
import app.ui2.ModelListComposables;
import app.ui2.ModelKind;
import app.ui2.ModelPageContent;

import app.video3.AssetFunctionReference;
import app.video3.AssetSemanticsLambda;
import app.video3.VideoComposables;
import app.video3.ViewModelLambda;

import j2.c2_2;

import java.util.Iterator;
import java.util.List;

import s0.c7_2;
import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

import video.model.ModelAssetState;
import video.model.ModelStatus;
import video.model.VideoModelAssetComponentState;

import w.w1_2;

// Composable content lambdas for several screens; kind selects which body runs.
public final class ComposeContentLambda2 implements app.callbacks.BinaryFunction {
    /**
     * Set once by a constructor and final, so an instance always runs the same branch. Values 0 to
     * 21 select numbered cases, and any other value, negative ones included, falls to the default
     * asset panel.
     */
    public final int kind;
    /**
     * First payload, cast differently per branch: a String for kinds 0, 8, 9 and 21, row data for
     * kinds 1 to 3, and a callback for kinds 7 and 12. A wrong type is not caught here; it fails
     * with ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Forwarded as the boolean argument to most delegate composables; inline branches use it to
     * choose colors, font weights or layouts. In kind 11 a true value turns the button off, and in
     * the default kind a false value replaces the whole asset panel with a notice.
     */
    public final boolean enabled;
    /**
     * Second payload, often the callback or actions object the branch wires to clicks; for kind 21
     * it must be a List and for the default kind the DalveBexViewModel.
     */
    public final Object second;

    /**
     * The leading int is accepted and ignored; the other arguments map straight onto kind, first,
     * second and enabled.
     */
    public ComposeContentLambda2(int unused, int kind, Object first, Object second, boolean enabled) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * Kind 16: a row holding a weighted column with a title and a hint, followed by a SwitchRow.
     * first must be CloudModelSettings and second the callback handed to the switch.
     */
    private final Object imageInputSetting(Object o, Object o2) {
        CloudModelSettings settings = (CloudModelSettings) first;
        de.k_2 onImageInputChange = (de.k_2) second;
        Composer composer = (Composer) o;
        // Unboxing here throws NullPointerException if o2 is null, so callers must always pass an
        // Integer.
        int changed = (Integer) o2;
        // Only the low two bits matter. changed = 2 gives shouldRender false and forceFlag 0,
        // while changed = 0 or 3 gives shouldRender true. Both values go to U, and a false result
        // takes the X branch instead of drawing anything.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        c2_2 applier = composerImpl.a;
        if (composerImpl.U(forceFlag, shouldRender)) {
            k1.q_2 rowModifier = w.c_2.B(k1.n_2.a, 12, 10);
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g, k1.b_2.t0, composer, 54);
            // The hash of composerImpl.T and the map from m are captured before the node is opened
            // and are written into it by the j2.g setters below; every inline node in this class
            // repeats this same sequence.
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedRow = k1.a_2.c(composer, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeConstructor = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
            Integer hashKey = hashCode;
            j2.e_2 setHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setHash, hashKey);
            j2.d_2 reuseHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, reuseHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, materializedRow);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is 1.0 with the true flag, and it is the only modifier the text column
            // receives.
            w.c1_2 weight = new w.c1_2(1.0F, true);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
            k1.q_2 materializedColumn = k1.a_2.c(composer, weight);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            // The column reuses the row's setter objects; only its own policy, map, hash and
            // modifier differ.
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
            s.z_2.u(columnHash, composer, setHash, composer, reuseHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, materializedColumn);
            // The title is drawn in weight y2.k_2.Z. The same literal labels the switch below, so
            // editing one without the other makes them disagree.
            xa_2.b("\u652f\u6301\u56fe\u7247\u8f93\u5165", null, 0L, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1572870, 0, 262078);
            z2_2 localTypography = nb_2.a;
            ComposerImpl currentComposer = (ComposerImpl) composer;
            // The hint style is field l_3 of the typography object read through k, and its color
            // is field s of the color object, both looked up on each render rather than kept in
            // fields.
            u2.m0_2 hintStyle = ((mb_2) currentComposer.k(localTypography)).l_3;
            xa_2.b("\u4ec5\u5728\u5f53\u524d\u4e91\u7aef\u6a21\u578b\u786e\u5b9e\u652f\u6301\u591a\u6a21\u6001\u8bc6\u56fe\u65f6\u5f00\u542f\u3002",
                    null, ((s0.z0_2) currentComposer.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    hintStyle, composer, 6, 0, 131066);
            composerImpl.q(true);
            // The checked value is read from settings.supportsImageInput at render time and
            // changes go to onImageInputChange; enabled is forwarded unchanged.
            AppControls.SwitchRow(settings.supportsImageInput, onImageInputChange, null, enabled, null,
                    "\u652f\u6301\u56fe\u7247\u8f93\u5165", composer, 12582912, 116);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // The drawn path and the skipped path both return nd.a0_2.a, which invoke passes back
        // unchanged.
        return nd.a0_2.a;
    }

    /**
     * Kind 18: one tab per ModelKind. When enabled is true, a container built by w.c_2.b is filled
     * through ComposeLambda2(7, ...). Otherwise a plain row is drawn in which each tab gets weight
     * 1.
     */
    private final Object modelPageTabs(Object o, Object o2) {
        ModelKind selectedPage = (ModelKind) first;
        de.k_2 onPageSelected = (de.k_2) second;
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        // Shared across loop iterations; it starts false and is reset after each tab is emitted.
        boolean selected = false;
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(forceFlag, shouldRender)) {
            k1.n_2 modifier = k1.n_2.a;
            if (enabled) {
                composerImpl.d0(-569346868);
                k1.q_2 fillWidth = w1_2.e(modifier, 1.0F);
                float spacing = 2;
                // The value 2 serves as the container padding and as both arrangement gaps passed
                // to w.i_2.g.
                w.c_2.b(w.c_2.A(fillWidth, spacing), w.i_2.g(spacing), w.i_2.g(spacing), null, 0, 0,
                        e1.l_2.d(-933820954, new ComposeLambda2(7, selectedPage, onPageSelected), composer), composer,
                        1573302, 56);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-568666914);
                k1.q_2 rowModifier = w.c_2.A(w1_2.e(modifier, 1.0F), 2);
                w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, k1.b_2.s0, composer, 0);
                int hashCode = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                k1.q_2 materializedRow = k1.a_2.c(composer, rowModifier);
                j2.h_2.W.getClass();
                j2.f_2 nodeConstructor = j2.g.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
                androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                Integer hashKey = hashCode;
                androidx.compose.runtime.s_2.P(composer, j2.g.g, hashKey);
                androidx.compose.runtime.s_2.L(composer, j2.g.h);
                androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedRow);
                composerImpl.d0(1894733110);
                // Only the entry identical to selectedPage is passed true. With entries A, B, C
                // and selectedPage B, the calls get false, true, false; if selectedPage matches
                // none of them, every tab gets false.
                for (ModelKind page : (Iterable<ModelKind>) ModelKind.ENTRIES) {
                    if (selectedPage == page) {
                        selected = true;
                    }
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Each tab gets its own new weight-1 modifier and the shared onPageSelected
                    // callback.
                    ModelPageContent.PageTab(page, selected, onPageSelected, new w.c1_2(1.0F, true), composer, 0, 0);
                    // Resetting here keeps the flag from carrying over to the tab that follows a
                    // selected one.
                    selected = false;
                }
                composerImpl.q(false);
                composerImpl.q(true);
                composerImpl.q(false);
            }
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }

    /**
     * Kind 19: one centered tab label with padding 10 by 6. first is the ModelKind and second a
     * state object whose value supplies the text color.
     */
    private final Object modelPageTab(Object o, Object o2) {
        ModelKind page = (ModelKind) first;
        y2_2 textColor = (y2_2) second;
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(forceFlag, shouldRender)) {
            k1.i_2 center = k1.b_2.Z;
            k1.q_2 boxModifier = w.c_2.B(k1.n_2.a, 10, 6);
            h2.s0_2 boxPolicy = w.o_2.d(center, false);
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedBox = k1.a_2.c(composer, boxModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeConstructor = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, boxPolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
            Integer hashKey = hashCode;
            androidx.compose.runtime.s_2.P(composer, j2.g.g, hashKey);
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedBox);
            String label = page.label;
            // enabled picks weight o0, otherwise Y. The color is field a of textColor's current
            // value, read during this draw, so a change in that state shows on the next render.
            y2.k_2 fontWeight = enabled ? y2.k_2.o0 : y2.k_2.Y;
            xa_2.b(label, null, ((r1.t_2) textColor.getValue()).a, 0L, fontWeight, null, 0L, new f3.k_2(3), 0L, 2, false,
                    1, 0, null, composer, 0, 28032, 232378);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }

    /**
     * Dispatches on kind. Delegating cases only check that o2 is a non-null Integer, because
     * getClass throws NullPointerException on null, and then pass a fixed flag from s_2.R. Inline
     * cases decode o2 as change bits.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    String label = (String) first;
                    de.k_2 onChange = (de.k_2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    // The argument to R is fixed per case and never derived from o2: it is 7 here,
                    // 385 in kinds 7, 9 and 13, and 1 in the other delegating cases.
                    int changedFlags = androidx.compose.runtime.s_2.R(7);
                    ToggleRows.LabeledToggle(label, this.enabled, onChange, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    // Kinds 1 to 3 share MemoryManagementActions as second and differ only in the
                    // row type and the composable they call; each passes enabled between the row
                    // and the actions.
                    MemoryItemRowUi row = (MemoryItemRowUi) first;
                    MemoryManagementActions actions = (MemoryManagementActions) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    MemoryManagementScreensKt.MemoryItemRow(row, this.enabled, actions, composer, changedFlags);
                    break;
                }
            case 2:
                {
                    MemoryCandidateRowUi candidate = (MemoryCandidateRowUi) first;
                    MemoryManagementActions actions = (MemoryManagementActions) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    MemoryManagementScreensKt.MemoryCandidateRow(candidate, this.enabled, actions, composer,
                            changedFlags);
                    break;
                }
            case 3:
                {
                    MemorySpaceRowUi row = (MemorySpaceRowUi) first;
                    MemoryManagementActions actions = (MemoryManagementActions) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    MemoryManagementScreensKt.MemorySpaceRow(row, this.enabled, actions, composer, changedFlags);
                    break;
                }
            case 4:
                {
                    // Kind 4 passes the zero-argument callback in second as the option's selection
                    // action, with enabled between mode and callback.
                    ChatMode mode = (ChatMode) first;
                    de.a_2 onSelect = (de.a_2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    AgentHomeComponents.ModeOption(mode, this.enabled, onSelect, composer, changedFlags);
                    break;
                }
            case 5:
                {
                    // Kind 5 forwards a schedule draft and the workspace actions, with enabled
                    // placed between them in the ScheduleEditor call.
                    AgentWorkflowScheduleDraftUi draft = (AgentWorkflowScheduleDraftUi) first;
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    AgentHomeComponents.ScheduleEditor(draft, this.enabled, actions, composer, changedFlags);
                    break;
                }
            case 6:
                {
                    // Kind 6 hands the request and its zero-argument download callback to the
                    // card, with enabled between them.
                    DownloadRequest request = (DownloadRequest) first;
                    de.a_2 onDownload = (de.a_2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    DownloadComposables.DownloadRequestCard(request, this.enabled, onDownload, composer, changedFlags);
                    break;
                }
            case 7:
                {
                    // Kind 7 comes from the four-argument constructor that fixes kind to 7, so
                    // first is the toggle callback and second the section content; enabled goes
                    // first in the call.
                    de.a_2 onToggle = (de.a_2) first;
                    e1.f_2 content = (e1.f_2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(385);
                    ChatComposables.ExpandableSection(this.enabled, onToggle, content, composer, changedFlags);
                    break;
                }
            case 8:
                {
                    // Kind 8 is the only case that delegates after testing the change bits itself;
                    // it passes null and the masks 0 and 2 rather than a value from s_2.R.
                    String text = (String) first;
                    ChatMessageIdentity identity = (ChatMessageIdentity) second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        MessageTextComposables.FormattedContentText(text, null, identity, this.enabled, composer, 0, 2);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 9:
                {
                    // Kind 9: second is a modifier here, not a callback, and is passed after
                    // enabled.
                    String label = (String) first;
                    k1.q_2 modifier = (k1.q_2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(385);
                    ChatComposables.FlagLabel(label, this.enabled, modifier, composer, changedFlags);
                    break;
                }
            case 10:
                {
                    // Kind 10: both state holders and enabled go into MultiBlockLambda with
                    // selector 2, which becomes the card body. The card itself gets enabled, 32
                    // and ThemeColors.ChatGreen, and e1.l_2.d wraps the body under a fixed key.
                    y2_2 firstState = (y2_2) first;
                    y2_2 secondState = (y2_2) second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        long color = ThemeColors.ChatGreen;
                        boolean enabled = this.enabled;
                        AppSurfaces.SelectableCard(null, 32, null, enabled, false, color, null, null, false,
                                e1.l_2.d(-1924593551, new MultiBlockLambda(enabled, firstState, secondState, 2), composer),
                                composer, 805306416, 469);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 11:
                {
                    // Kind 11 comes from the three-argument constructor, so first is the text
                    // holder and second the confirm callback.
                    de.k_2 onConfirm = (de.k_2) second;
                    androidx.compose.runtime.e1_2 textState = (androidx.compose.runtime.e1_2) first;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o2;
                    boolean buttonEnabled = true;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        ButtonVariant variant = ButtonVariant.Primary;
                        // The button starts live and is turned off when J0 holds for the current
                        // text or when enabled is true. With enabled false and J0 false it stays
                        // live, while enabled true disables it whatever the text is.
                        if (ah.q_2.J0((String) textState.getValue()) || this.enabled) {
                            buttonEnabled = false;
                        }
                        // Using | rather than || makes g run for both onConfirm and textState on
                        // every pass.
                        boolean inputsChanged = composerImpl.g(onConfirm) | composerImpl.g(textState);
                        Object onClick = composerImpl.R();
                        // The value from R is reused unless an input changed or it equals l_2.a.
                        // Only then is ChatActionLambda(4, onConfirm, textState) built and handed
                        // to n0, so the click always sees the current pair.
                        if (inputsChanged || onClick == androidx.compose.runtime.l_2.a) {
                            onClick = new ChatActionLambda(4, onConfirm, textState);
                            composerImpl.n0(onClick);
                        }
                        // The Primary variant carries the remembered click, and
                        // DialogButtonContents.confirmContent supplies what the button shows.
                        AppControls.Button((de.a_2) onClick, null, variant, null, buttonEnabled, false, 0L, 0L, null,
                                null, null, false, false, null, null, null, 0L, DialogButtonContents.confirmContent,
                                composer, 384, 100663296, 262122);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 12:
                {
                    // Kind 12: a failure card for an image job. first is the retry callback and
                    // second the ImageGenerationJob whose message and detail are shown.
                    de.a_2 onRetry = (de.a_2) first;
                    ImageGenerationJob job = (ImageGenerationJob) second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    c2_2 applier = composerImpl.a;
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        k1.q_2 rowModifier = w.c_2.B(k1.n_2.a, 18, 16);
                        k1.h_2 centerVertically = k1.b_2.t0;
                        // The row uses padding 18 by 16, a gap of 12 between children and vertical
                        // alignment t0, and it holds the label, the text column and the retry
                        // button in that order.
                        w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(12), centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedRow = k1.a_2.c(composer, rowModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeConstructor = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        j2.e_2 setMeasurePolicy = j2.g.f;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                        j2.e_2 setLocalMap = j2.g.e;
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                        Integer hashKey = hashCode;
                        j2.e_2 setHash = j2.g.g;
                        androidx.compose.runtime.s_2.P(composer, setHash, hashKey);
                        j2.d_2 reuseHash = j2.g.h;
                        androidx.compose.runtime.s_2.L(composer, reuseHash);
                        j2.e_2 setModifier = j2.g.d;
                        androidx.compose.runtime.s_2.P(composer, setModifier, materializedRow);
                        z2_2 localColors = s0.a1_2.a;
                        ComposerImpl currentComposer = (ComposerImpl) composer;
                        // The leading literal is drawn in theme color w and weight o0, ahead of
                        // the weighted text column.
                        xa_2.b("\u5931\u8d25", null, ((s0.z0_2) currentComposer.k(localColors)).w, 0L, y2.k_2.o0, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        w.c1_2 weight = new w.c1_2(1.0F, true);
                        w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                        int columnHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
                        k1.q_2 materializedColumn = k1.a_2.c(composer, weight);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
                        s.z_2.u(columnHash, composer, setHash, composer, reuseHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, materializedColumn);
                        String message = job.message;
                        boolean enabled = this.enabled;
                        long messageColor;
                        // enabled picks theme color q for the message. Otherwise groupColor is
                        // called with its own key and literal, and no theme color is read.
                        if (enabled) {
                            composerImpl.d0(-1442615541);
                            messageColor = ((s0.z0_2) currentComposer.k(localColors)).q;
                            composerImpl.q(false);
                        } else {
                            messageColor = ComposeUtilsKt.groupColor(composerImpl, -1442615053, false, 4280295716L);
                        }
                        // The job message is drawn first in the color just chosen, with the
                        // arguments 2 and 1 in the positions this file also uses for the other
                        // single-line texts.
                        xa_2.b(message, null, messageColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                                0, 24960, 241658);
                        // detail is drawn, in theme color a at a size from Q(12), only when J0 is
                        // false for it; otherwise nothing is drawn in its place.
                        if (!ah.q_2.J0(job.detail)) {
                            composerImpl.d0(-1771301952);
                            xa_2.b(job.detail, null, ((s0.z0_2) currentComposer.k(localColors)).a, ge.a_2.Q(12), null,
                                    null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1771161088);
                            composerImpl.q(false);
                        }
                        String errorMessage = job.message;
                        // When J0 holds for job.message the fixed fallback literal is used.
                        // Otherwise the message is shown a second time, so a message of timeout
                        // gives both the line above and this line reading timeout.
                        String errorText = ah.q_2.J0(errorMessage) ? "\u56fe\u7247\u751f\u6210\u5931\u8d25" : errorMessage;
                        long errorColor;
                        // The color choice works like the one above: enabled reads theme color s,
                        // otherwise groupColor is called with a different key and literal.
                        if (enabled) {
                            composerImpl.d0(-1442603726);
                            errorColor = ((s0.z0_2) currentComposer.k(localColors)).s;
                            composerImpl.q(false);
                        } else {
                            errorColor = ComposeUtilsKt.groupColor(composerImpl, -1442603021, false, 4284441448L);
                        }
                        xa_2.b(errorText, null, errorColor, ge.a_2.Q(13), null, null, 0L, null, 0L, 0, false, 2, 0,
                                null, composer, 24576, 24576, 245738);
                        composerImpl.q(true);
                        // onRetry from first is the click, the Text variant is used, and
                        // ImageJobButtonContents.retryContent supplies what the button shows.
                        AppControls.Button(onRetry, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null,
                                null, false, false, null, null, null, 0L, ImageJobButtonContents.retryContent, composer,
                                384, 100663296, 262138);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 13:
                {
                    // Kind 13: the selector gets the mode, enabled and the modifier carried in
                    // second.
                    ReasoningMode mode = (ReasoningMode) first;
                    k1.q_2 modifier = (k1.q_2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(385);
                    ComponentFactory.ReasoningModeSelector(mode, this.enabled, modifier, composer, changedFlags);
                    break;
                }
            case 14:
                {
                    // Kind 14: a column with padding 10 by 12 and a gap of 7, holding a title and
                    // then one ModeChip per entry of ReasoningMode.ALL in that list's order.
                    ReasoningMode selectedMode = (ReasoningMode) first;
                    de.k_2 onSelect = (de.k_2) second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        float horizontalPadding = 10;
                        k1.n_2 modifier = k1.n_2.a;
                        k1.q_2 columnModifier = w.c_2.B(modifier, horizontalPadding, 12);
                        w.v_2 columnPolicy = w.u_2.a(w.i_2.g(7), k1.b_2.v0, composer, 6);
                        int hashCode = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedColumn = k1.a_2.c(composer, columnModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeConstructor = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer hashKey = hashCode;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, hashKey);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedColumn);
                        k1.q_2 titleModifier = w.c_2.B(modifier, horizontalPadding, 2);
                        z2_2 localTypography = nb_2.a;
                        ComposerImpl currentComposer = (ComposerImpl) composer;
                        // The title style is typography field n with a size taken from P(11.5);
                        // the other arguments are left as given.
                        u2.m0_2 titleStyle = u2.m0_2.b(((mb_2) currentComposer.k(localTypography)).n, 0L,
                                ge.a_2.P(11.5), null, null, 0L, 0L, null, 16777213);
                        long titleColor;
                        // enabled picks theme color s for the title, otherwise groupColor with its
                        // own key and literal.
                        if (this.enabled) {
                            composerImpl.d0(1580176026);
                            titleColor = ((s0.z0_2) currentComposer.k(s0.a1_2.a)).s;
                            composerImpl.q(false);
                        } else {
                            titleColor = ComposeUtilsKt.groupColor(composerImpl, 1580176731, false, 4286613131L);
                        }
                        xa_2.b("\u601d\u8003\u6a21\u5f0f", titleModifier, titleColor, 0L, y2.k_2.Y, null, 0L, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 1572918, 0, 131000);
                        composerImpl.d0(1580180591);
                        for (ReasoningMode mode : (Iterable<ReasoningMode>) ReasoningMode.ALL) {
                            String label = ComponentFactory.modeLabel(mode);
                            // A chip is marked only when its mode is identical to selectedMode; if
                            // selectedMode is null or not in ALL, no chip is marked.
                            boolean selected = selectedMode == mode;
                            // Using | rather than || makes both g and e run for each chip, with e
                            // receiving the chip's ordinal as an input.
                            boolean inputsChanged = composerImpl.g(onSelect) | composerImpl.e(mode.ordinal());
                            Object onClick = composerImpl.R();
                            if (inputsChanged || onClick == androidx.compose.runtime.l_2.a) {
                                // ActionDispatcher(29, onSelect, mode) binds the click to this
                                // chip's own mode, so each chip reports a different value to
                                // onSelect.
                                onClick = new ActionDispatcher(29, onSelect, mode);
                                composerImpl.n0(onClick);
                            }
                            ComponentFactory.ModeChip(label, selected, (de.a_2) onClick, composer, 0);
                        }
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 15:
                {
                    // Kind 15: a row with the panel title, which takes the space left over,
                    // followed by a trailing icon. second is the state object bound to the icon's
                    // click.
                    PanelTitle panelTitle = (PanelTitle) first;
                    y2_2 state = (y2_2) second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        k1.h_2 centerVertically = k1.b_2.t0;
                        w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.n_2 modifier = k1.n_2.a;
                        k1.q_2 materializedRow = k1.a_2.c(composer, modifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeConstructor = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer hashKey = hashCode;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, hashKey);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedRow);
                        String title = panelTitle.title;
                        z2_2 localTypography = nb_2.a;
                        ComposerImpl currentComposer = (ComposerImpl) composer;
                        // The title style is typography field j with two values taken from Q(15)
                        // and Q(19).
                        u2.m0_2 titleStyle = u2.m0_2.b(((mb_2) currentComposer.k(localTypography)).j, 0L,
                                ge.a_2.Q(15), null, null, 0L, ge.a_2.Q(19), null, 16646141);
                        z2_2 localColors = s0.a1_2.a;
                        long titleColor = ((s0.z0_2) currentComposer.k(localColors)).q;
                        // enabled picks weight Z, otherwise Y; the title color is always theme
                        // color q.
                        y2.k_2 fontWeight = this.enabled ? y2.k_2.Z : y2.k_2.Y;
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        xa_2.b(title, new w.c1_2(1.0F, true), titleColor, 0L, fontWeight, null, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 0, 0, 131000);
                        w1.f_2 icon = AppIcons.toggleIcon;
                        long iconTint = ((s0.z0_2) currentComposer.k(localColors)).s;
                        // ChatStateLambda(state, 13) is rebuilt only when g reports a change in
                        // state or R yields l_2.a, and it is then stored with n0.
                        boolean stateChanged = composerImpl.g(state);
                        Object onClick = composerImpl.R();
                        if (stateChanged || onClick == androidx.compose.runtime.l_2.a) {
                            onClick = new ChatStateLambda(state, 13);
                            composerImpl.n0(onClick);
                        }
                        // The icon's modifier passes the remembered lambda through r1.z_2.q and
                        // then sets the size to AppSizes.iconSize; the tint is theme color s.
                        d4_2.b(icon, null, w1_2.p(r1.z_2.q(modifier, (de.k_2) onClick), AppSizes.iconSize), iconTint,
                                composer, 48, 0);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            // Kinds 16, 18 and 19 live in helper methods, and their results are returned directly.
            case 16:
                return imageInputSetting(o, o2);
            case 17:
                {
                    // Kinds 17 and 20 both pass enabled as the second argument, between the entry
                    // and its click callback.
                    ModelEntry entry = (ModelEntry) first;
                    de.a_2 onClick = (de.a_2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    ModelListComposables.ModelEntryRow(entry, this.enabled, onClick, composer, changedFlags);
                    break;
                }
            case 18:
                return modelPageTabs(o, o2);
            case 19:
                return modelPageTab(o, o2);
            case 20:
                {
                    ProviderEntry entry = (ProviderEntry) first;
                    de.a_2 onClick = (de.a_2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    ModelListComposables.ProviderEntryRow(entry, this.enabled, onClick, composer, changedFlags);
                    break;
                }
            case 21:
                {
                    // Kind 21: second must be a List, and it is passed as is to OptionGroup
                    // together with the title and enabled.
                    String title = (String) first;
                    List items = (List) second;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    VideoComposables.OptionGroup(title, this.enabled, items, composer, changedFlags);
                    break;
                }
            default:
                {
                    // Any kind outside 0 to 21 lands here: the local model asset panel. first is a
                    // ModelAssetState that may be null, and second is the DalveBexViewModel whose
                    // methods back the buttons.
                    ModelAssetState assetState = (ModelAssetState) first;
                    DalveBexViewModel viewModel = (DalveBexViewModel) second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o2;
                    // Alignment s0 is used both for the header row and later for the button row.
                    k1.h_2 top = k1.b_2.s0;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    c2_2 applier = composerImpl.a;
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        k1.n_2 modifier = k1.n_2.a;
                        // The outer column uses padding 12 and holds every element of the panel
                        // below.
                        k1.q_2 columnModifier = w.c_2.A(modifier, 12);
                        w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedColumn = k1.a_2.c(composer, columnModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeConstructor = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        j2.e_2 setMeasurePolicy = j2.g.f;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                        j2.e_2 setLocalMap = j2.g.e;
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                        Integer hashKey = hashCode;
                        j2.e_2 setHash = j2.g.g;
                        androidx.compose.runtime.s_2.P(composer, setHash, hashKey);
                        j2.d_2 reuseHash = j2.g.h;
                        androidx.compose.runtime.s_2.L(composer, reuseHash);
                        j2.e_2 setModifier = j2.g.d;
                        androidx.compose.runtime.s_2.P(composer, setModifier, materializedColumn);
                        composerImpl.d0(-466604931);
                        // Header row: a title literal, a weight-1 spacer drawn through w.c_2.g,
                        // then a fixed model-name literal in color s.
                        w.s1_2 headerPolicy = w.r1_2.a(w.i_2.a, top, composer, 0);
                        int headerHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 headerLocalMap = composerImpl.m();
                        k1.q_2 materializedHeader = k1.a_2.c(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, headerPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, headerLocalMap);
                        s.z_2.u(headerHash, composer, setHash, composer, reuseHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, materializedHeader);
                        u2.m0_2 headerStyle = s0.s_2.u(composer).i;
                        xa_2.b("\u672c\u5730\u6a21\u578b\u7ec4\u4ef6", null, 0L, 0L, y2.k_2.Y, null, 0L, null, 0L, 0,
                                false, 0, 0, headerStyle, composer, 1572870, 0, 131006);
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        w.c_2.g(composer, new w.c1_2(1.0F, true));
                        u2.m0_2 modelNameStyle = s0.s_2.u(composer).o;
                        xa_2.b("Wan2.2 TI2V-5B", null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, modelNameStyle, composer, 6, 0, 131066);
                        composerImpl.q(true);
                        float smallGap = 4;
                        // A gap of 4 below the header; smallGap is reused later above the error
                        // code.
                        w.c_2.g(composer, w1_2.g(modifier, smallGap));
                        // When enabled is false only a notice in color w is drawn. assetState and
                        // viewModel are then never read, so no status, progress or buttons appear.
                        if (!this.enabled) {
                            composerImpl.d0(-466308851);
                            u2.m0_2 noticeStyle = s0.s_2.u(composer).l_3;
                            xa_2.b("\u7ec4\u4ef6\u4e0b\u8f7d\u7aef\u53e3\u672a\u63a5\u5165\uff1a\u5f53\u524d\u7248\u672c\u65e0\u6cd5\u5728\u6b64\u83b7\u53d6\u6a21\u578b\u7ec4\u4ef6\u3002",
                                    null, s0.s_2.t(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    noticeStyle, composer, 6, 0, 131066);
                            composerImpl.q(false);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-466059952);
                            composerImpl.q(false);
                            // A null assetState draws the loading literal in the final else branch
                            // instead of the status block.
                            if (assetState != null) {
                                ModelStatus status = assetState.status;
                                long downloadedBytes = assetState.downloadedBytes;
                                long totalBytes = assetState.totalBytes;
                                composerImpl.d0(-465774256);
                                composerImpl.q(false);
                                String statusText = VideoComposables.statusText(status);
                                u2.m0_2 statusStyle = s0.s_2.u(composer).l_3;
                                // Ordinal 5 selects theme color a, ordinal 6 selects color w, and
                                // every other status uses color s.
                                int ordinal = status.ordinal();
                                long statusColor;
                                if (ordinal != 5) {
                                    if (ordinal != 6) {
                                        composerImpl.d0(-2093222462);
                                        statusColor = s0.s_2.t(composer).s;
                                        composerImpl.q(false);
                                    } else {
                                        composerImpl.d0(-2093224393);
                                        statusColor = s0.s_2.t(composer).w;
                                        composerImpl.q(false);
                                    }
                                } else {
                                    composerImpl.d0(-2093227111);
                                    statusColor = s0.s_2.t(composer).a;
                                    composerImpl.q(false);
                                }
                                xa_2.b(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        statusStyle, composer, 0, 0, 131066);
                                String message = assetState.message;
                                // A null message draws nothing. Otherwise a gap of 2 is added and
                                // the message is drawn in color w for FAILED and color s for every
                                // other status.
                                if (message == null) {
                                    composerImpl.d0(-465292176);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.d0(-465292175);
                                    w.c_2.g(composer, w1_2.g(modifier, 2));
                                    u2.m0_2 messageStyle = s0.s_2.u(composer).l_3;
                                    long messageColor;
                                    if (status == ModelStatus.FAILED) {
                                        composerImpl.d0(-1768647745);
                                        messageColor = s0.s_2.t(composer).w;
                                        composerImpl.q(false);
                                    } else {
                                        composerImpl.d0(-1768563084);
                                        messageColor = s0.s_2.t(composer).s;
                                        composerImpl.q(false);
                                    }
                                    // The message modifier carries the id string
                                    // video.model_assets_message.
                                    xa_2.b(message, k2.f0_2.w(modifier, "video.model_assets_message"), messageColor, 0L,
                                            null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0,
                                            131064);
                                    composerImpl.q(false);
                                }
                                // sectionGap (6) is used for this spacer and again as the size
                                // argument in the progress bar's modifier.
                                float sectionGap = 6;
                                w.c_2.g(composer, w1_2.g(modifier, sectionGap));
                                composerImpl.d0(-2093200115);
                                // One AssetComponentRow is drawn per component, in list order; an
                                // empty list draws none.
                                Iterator iterator = assetState.components.iterator();
                                while (iterator.hasNext()) {
                                    VideoComposables.AssetComponentRow((VideoModelAssetComponentState) iterator.next(),
                                            composer, 0);
                                }
                                composerImpl.q(false);
                                ModelStatus downloading = ModelStatus.DOWNLOADING;
                                androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                                // The progress section appears only for DOWNLOADING or CANCELLED
                                // with totalBytes above zero. A total of zero or less hides it
                                // even while downloading.
                                if ((status == downloading || status == ModelStatus.CANCELLED) && totalBytes > 0L) {
                                    composerImpl.d0(-464073689);
                                    w.c_2.g(composer, w1_2.g(modifier, 8));
                                    float progress = 0.0F;
                                    // The outer test already ensures totalBytes > 0, so the
                                    // division never divides by zero. For example, 300 of 1200
                                    // bytes gives 0.25, which is passed to o with the bounds 0 and
                                    // 1.
                                    if (totalBytes > 0L) {
                                        progress = ge.a_2.o((float) downloadedBytes / totalBytes, 0.0F, 1.0F);
                                    }
                                    // Only DOWNLOADING draws the bar from c7_2.c fed by a progress
                                    // callback. A CANCELLED state goes on to the isBusy test, and
                                    // if that is false no bar is drawn but the byte counts still
                                    // are.
                                    if (status == downloading) {
                                        composerImpl.d0(-463763193);
                                        boolean progressChanged = composerImpl.d(progress);
                                        Object progressProvider = composerImpl.R();
                                        // The supplier is rebuilt only when d reports a new
                                        // progress value or R yields l_2.a; currentProgress fixes
                                        // the value of this pass inside the lambda.
                                        if (progressChanged || progressProvider == empty) {
                                            float currentProgress = progress;
                                            progressProvider = de.Adapt.valueSupplier((kotlin.jvm.functions.Function0<Object>) () -> Float.valueOf(currentProgress));
                                            composerImpl.n0(progressProvider);
                                        }
                                        de.a_2 progressLambda = (de.a_2) progressProvider;
                                        k1.q_2 barModifier = k2.f0_2.w(
                                                o1.h_2.b(w1_2.g(w1_2.e(modifier, 1.0F), sectionGap), b0.e_2.b(3)),
                                                "video.model_assets_progress");
                                        // AssetSemanticsLambda(assetState, 1) is rebuilt when i
                                        // reports a different assetState and is applied to the bar
                                        // through r2.q_2.b.
                                        boolean stateChanged = composerImpl.i(assetState);
                                        Object semantics = composerImpl.R();
                                        if (stateChanged || semantics == empty) {
                                            semantics = new AssetSemanticsLambda(assetState, 1);
                                            composerImpl.n0(semantics);
                                        }
                                        k1.q_2 semanticBar = r2.q_2.b(barModifier, false, (de.k_2) semantics);
                                        z2_2 localColors = s0.a1_2.a;
                                        ComposerImpl currentComposer = (ComposerImpl) composer;
                                        c7_2.c(progressLambda, semanticBar, ((s0.z0_2) currentComposer.k(localColors)).a,
                                                ((s0.z0_2) currentComposer.k(localColors)).r, 0, 0.0F, null, composer, 0,
                                                112);
                                        composerImpl.q(false);
                                    } else if (assetState.isBusy()) {
                                        composerImpl.d0(-463003507);
                                        k1.q_2 barModifier = k2.f0_2.w(
                                                o1.h_2.b(w1_2.g(w1_2.e(modifier, 1.0F), sectionGap), b0.e_2.b(3)),
                                                "video.model_assets_progress");
                                        boolean stateChanged = composerImpl.i(assetState);
                                        Object semantics = composerImpl.R();
                                        if (stateChanged || semantics == empty) {
                                            semantics = new AssetSemanticsLambda(assetState, 2);
                                            composerImpl.n0(semantics);
                                        }
                                        k1.q_2 semanticBar = r2.q_2.b(barModifier, false, (de.k_2) semantics);
                                        z2_2 localColors = s0.a1_2.a;
                                        ComposerImpl currentComposer = (ComposerImpl) composer;
                                        c7_2.d(semanticBar, ((s0.z0_2) currentComposer.k(localColors)).a,
                                                ((s0.z0_2) currentComposer.k(localColors)).r, 0, 0.0F, composer, 0, 24);
                                        composerImpl.q(false);
                                    } else {
                                        composerImpl.d0(-462447088);
                                        composerImpl.q(false);
                                    }
                                    // Both byte counts go through formatBytes and are passed to C
                                    // with " / " between them, the downloaded count first.
                                    String sizeText = s.z_2.C(VideoComposables.formatBytes(downloadedBytes), " / ",
                                            VideoComposables.formatBytes(totalBytes));
                                    z2_2 localTypography = nb_2.a;
                                    ComposerImpl currentComposer = (ComposerImpl) composer;
                                    u2.m0_2 sizeStyle = ((mb_2) currentComposer.k(localTypography)).o;
                                    xa_2.b(sizeText, null, ((s0.z0_2) currentComposer.k(s0.a1_2.a)).s, 0L, null, null,
                                            0L, null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 131066);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.d0(-462158416);
                                    composerImpl.q(false);
                                }
                                // A non-null errorCode draws a gap of 4 and then the prefix
                                // literal joined to the code by String.concat, so a code of E42
                                // yields that prefix followed by E42.
                                String errorCode = assetState.errorCode;
                                if (errorCode == null) {
                                    composerImpl.d0(-462118241);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.d0(-462118240);
                                    w.c_2.g(composer, w1_2.g(modifier, smallGap));
                                    String errorText = "\u9519\u8bef\u7801\uff1a".concat(errorCode);
                                    z2_2 localTypography = nb_2.a;
                                    ComposerImpl currentComposer = (ComposerImpl) composer;
                                    u2.m0_2 errorStyle = ((mb_2) currentComposer.k(localTypography)).o;
                                    xa_2.b(errorText, null, ((s0.z0_2) currentComposer.k(s0.a1_2.a)).w, 0L, null, null,
                                            0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                                    composerImpl.q(false);
                                }
                                // A gap of 8 above the button row; the same 8 is the spacing
                                // between the buttons.
                                float buttonGap = 8;
                                w.c_2.g(composer, w1_2.g(modifier, buttonGap));
                                w.s1_2 buttonRowPolicy = w.r1_2.a(w.i_2.g(buttonGap), top, composer, 6);
                                int buttonRowHash = Long.hashCode(composerImpl.T);
                                androidx.compose.runtime.n1_2 buttonRowLocalMap = composerImpl.m();
                                k1.q_2 materializedButtonRow = k1.a_2.c(composer, modifier);
                                j2.h_2.W.getClass();
                                j2.f_2 buttonRowConstructor = j2.g.b;
                                composerImpl.g0();
                                if (composerImpl.S) {
                                    composerImpl.l(buttonRowConstructor);
                                } else {
                                    composerImpl.q0();
                                }
                                androidx.compose.runtime.s_2.P(composer, j2.g.f, buttonRowPolicy);
                                androidx.compose.runtime.s_2.P(composer, j2.g.e, buttonRowLocalMap);
                                Integer buttonRowHashKey = buttonRowHash;
                                androidx.compose.runtime.s_2.P(composer, j2.g.g, buttonRowHashKey);
                                androidx.compose.runtime.s_2.L(composer, j2.g.h);
                                androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedButtonRow);
                                // The download button appears only for MISSING, FAILED or
                                // CANCELLED: READY fails at the first test, and any other status
                                // fails the second.
                                if (status == ModelStatus.READY
                                        || status != ModelStatus.MISSING && status != ModelStatus.FAILED
                                                && status != ModelStatus.CANCELLED) {
                                    composerImpl.d0(-197554731);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.d0(-198396567);
                                    // CANCELLED takes the first literal, while MISSING and FAILED
                                    // take the second.
                                    String downloadLabel = status == ModelStatus.CANCELLED
                                            ? "\u7ee7\u7eed\u4e0b\u8f7d\u7f3a\u5931\u7ec4\u4ef6"
                                            : "\u4e0b\u8f7d\u7f3a\u5931\u7ec4\u4ef6";
                                    // The ActionRef naming downloadModelAssets on viewModel is
                                    // rebuilt only when i reports a different viewModel or R
                                    // yields l_2.a.
                                    boolean viewModelChanged = composerImpl.i(viewModel);
                                    Object onDownload = composerImpl.R();
                                    if (viewModelChanged || onDownload == empty) {
                                        ActionRef reference = new ActionRef(0, viewModel, DalveBexViewModel.class,
                                                "downloadModelAssets", "downloadModelAssets()V", 0, 0, 26);
                                        composerImpl.n0(reference);
                                        onDownload = reference;
                                    }
                                    // The button body is ContentLambda(16, viewModel, assetState),
                                    // wrapped by e1.l_2.d under a fixed key.
                                    VideoComposables.ActionButton(downloadLabel, (de.a_2) (ke.g) onDownload, null, null,
                                            false, null,
                                            e1.l_2.d(2051455518, new ContentLambda(16, viewModel, assetState), composer),
                                            composer, 12582912, 124);
                                    composerImpl.q(false);
                                }
                                // isBusy chooses between this cancel button and the refresh button
                                // below, so exactly one of the two is drawn.
                                if (assetState.isBusy()) {
                                    composerImpl.d0(-197489910);
                                    // CHECKING and VERIFYING take the second literal; any other
                                    // busy status takes the first.
                                    String cancelLabel = status != ModelStatus.CHECKING
                                            && status != ModelStatus.VERIFYING
                                                    ? "\u6682\u505c\u4e0b\u8f7d" : "\u53d6\u6d88\u6821\u9a8c";
                                    boolean viewModelChanged = composerImpl.i(viewModel);
                                    Object onCancel = composerImpl.R();
                                    if (viewModelChanged || onCancel == empty) {
                                        // This ActionRef names cancelModelAssetDownload and is
                                        // remembered under the same viewModel test as the download
                                        // action.
                                        ActionRef reference = new ActionRef(0, viewModel, DalveBexViewModel.class,
                                                "cancelModelAssetDownload", "cancelModelAssetDownload()V", 0, 0, 28);
                                        composerImpl.n0(reference);
                                        onCancel = reference;
                                    }
                                    VideoComposables.ActionButton(cancelLabel, (de.a_2) (ke.g) onCancel, null, null,
                                            false, null,
                                            e1.l_2.d(734855573, new ContentLambda(17, viewModel, cancelLabel), composer),
                                            composer, 12582912, 124);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.d0(-196618283);
                                    composerImpl.q(false);
                                }
                                // Refresh calls refreshModelAssets through an
                                // AssetFunctionReference, not an ActionRef, and its body is
                                // ViewModelLambda(viewModel, 2).
                                if (!assetState.isBusy()) {
                                    composerImpl.d0(-196560127);
                                    boolean viewModelChanged = composerImpl.i(viewModel);
                                    Object onRefresh = composerImpl.R();
                                    if (viewModelChanged || onRefresh == empty) {
                                        AssetFunctionReference reference = new AssetFunctionReference(0, viewModel,
                                                DalveBexViewModel.class, "refreshModelAssets",
                                                "refreshModelAssets()V", 0, 0, 0);
                                        composerImpl.n0(reference);
                                        onRefresh = reference;
                                    }
                                    VideoComposables.ActionButton("\u91cd\u65b0\u68c0\u67e5\u672c\u5730\u6a21\u578b\u7ec4\u4ef6",
                                            (de.a_2) (ke.g) onRefresh, null, null, false, null,
                                            e1.l_2.d(-1304607914, new ViewModelLambda(viewModel, 2), composer), composer,
                                            12582918, 124);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.d0(-195925867);
                                    composerImpl.q(false);
                                }
                                composerImpl.q(true);
                                composerImpl.q(false);
                            } else {
                                // While assetState is still null, only the loading literal is
                                // drawn in color s.
                                composerImpl.d0(-466018350);
                                u2.m0_2 loadingStyle = s0.s_2.u(composer).l_3;
                                xa_2.b("\u6b63\u5728\u8bfb\u53d6\u7ec4\u4ef6\u72b6\u6001\u2026", null,
                                        s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        loadingStyle, composer, 6, 0, 131066);
                                composerImpl.q(false);
                                composerImpl.q(false);
                            }
                        }
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
        }
        // Reached only by delegating cases that break out of the switch; the inline cases return
        // earlier.
        return nd.a0_2.a;
    }

    /**
     * Fixes kind to 11. The arguments arrive as text holder then callback and are stored as first
     * and second in that order.
     */
    public ComposeContentLambda2(androidx.compose.runtime.e1_2 textState, de.k_2 onConfirm, boolean enabled) {
        kind = 11;
        this.enabled = enabled;
        second = onConfirm;
        first = textState;
    }

    /**
     * Stores an Enum as first and a y2_2 state as second, the layout that kind 19 reads.
     */
    public ComposeContentLambda2(Enum value, boolean enabled, y2_2 state, int kind) {
        this.kind = kind;
        first = value;
        this.enabled = enabled;
        second = state;
    }

    /**
     * Fills the same fields as the constructor below; only the parameter order differs, with kind
     * last in both.
     */
    public ComposeContentLambda2(Object first, Object second, boolean enabled, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    /**
     * Fixes kind to 7 for ExpandableSection and ignores the trailing int.
     */
    public ComposeContentLambda2(boolean enabled, de.a_2 onToggle, e1.f_2 content, int unused) {
        kind = 7;
        this.enabled = enabled;
        first = onToggle;
        second = content;
    }

    /**
     * enabled comes first here. Callers must match this order, because first and second are
     * untyped and a swap surfaces only later as a cast error inside invoke.
     */
    public ComposeContentLambda2(boolean enabled, Object first, Object second, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
