/*
 * Renders a group of screen fragments for a chat, agent-workspace, image and model-download app
 * from one two-argument function. The constructor fixes kind and fills five capture slots, and
 * invoke switches on kind to cast those slots back and run the matching body. There are twenty
 * cases, 0 to 19, plus a default. Most bodies take a Composer and a changed-flags Integer: some
 * build layout nodes and rows inline, and others pass their slots on to a composable elsewhere in
 * the order that composable expects. Kinds 6 and 11 draw nothing: they receive a role and a URI,
 * or a pointer change and a drag amount, and only write state holders. Each constructor and its
 * case must agree on which slot holds which value, because a mismatch only fails as a
 * ClassCastException when invoke runs.
 */
package app.agent.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;
import androidx.media3.exoplayer.q0;

import app.agent4.AgentWorkflowLaunchUiState;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkflowsUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;

import app.agent.ui2.AgentHomeComponents;
import agenthome.SessionClickAction;

import app.chat3.ActionGate;
import app.chat3.ActionRunner;
import app.chat3.ActionStep;
import app.chat3.AppComponents;
import app.chat3.AssistantSettingsKt;
import app.chat3.AssistantUiItem;
import app.chat3.CharacterCardContent;
import app.chat3.ChatColors;
import app.chat3.ChatHistoryItem;
import app.chat3.ChatMessageIdentity;
import app.chat3.ComponentFactory;
import app.chat3.ComposeUtilsKt;
import app.chat3.ControlAction;
import app.chat3.ConversationScreen;
import app.chat3.CropGestureHandler;
import app.chat3.Details;
import app.chat3.HistoryItemContent;
import app.chat3.ImageAction;
import app.chat3.ImageAssetUiItem;
import app.chat3.ImageEditingViewPoint;
import app.chat3.ImageDisplayProjection;
import app.chat3.ImageMaskStroke;
import app.chat3.LoadState;
import app.chat3.MenuClickAction;
import app.chat3.NormalizedImagePoint;
import app.chat3.PromptDetailLambda;
import app.chat3.SelectItemAction;
import app.chat3.SortComparator;
import app.chat3.StateSetter2;
import app.chat3.ThemedGraphicsLambda;

import com.ralbetro.mca.ActionCallback;
import com.ralbetro.mca.AgentPanelLambda;

import app.inference.ChatMessage2;
import app.inference.ChatImageAttachment;
import conversation.MessageRenderConfig;

import app.download.ActionHandler;
import app.download.ErrorState;
import app.download.HttpError;
import app.download.NetworkState;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.FeedbackComposables;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.MessageLauncher;

import h2.s0_2;

import app.imageengine.ImageEngineRemoteBundleSpec;
import app.imageengine.ImageEngineRemoteBundleVariant;

import app.importer.StateSetter;

import j2.c2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import k2.y0_2;

import app.maintenance.ChannelActionDispatcher;
import app.maintenance.MaintenanceScreenKt;

import app.ui2.DownloadComposables;
import app.ui2.GenerationPresetUiItem;
import app.ui2.ValueSetter;

import n.v0_2;
import n.w0_2;

import nd.a0_2;

import q.x1_2;

import s.z_2;

import s0.b6_2;
import s0.c7_2;
import s0.d4_2;
import s0.mb_2;
import s0.n3_2;
import s0.nb_2;
import s0.r9_2;
import s0.xa_2;

import u2.m0_2;

import app.ui.ContentLambda2;

import app.settings2.ConfigTarget;
import app.settings2.ContentRenderer;

import w.c1_2;
import w.d0_2;
import w.r1_2;
import w.s1_2;
import w.u_2;
import w.v_2;
import w.w1_2;

// Several composable lambdas share this class; kind selects the body that invoke runs.
public class ScreenComposables implements app.callbacks.BinaryFunction {
    /**
     * Set once in a constructor. Values 0 to 19 pick the case with that number in invoke. Any
     * other value, such as the 20 set by the ConfigTarget constructor, runs the default branch.
     */
    public final int kind;
    /**
     * The five slots are typed Object and are read back with casts that depend on kind. The same
     * slot holds a state holder in one kind and a list or callback in another, so reading a slot
     * means checking the constructor used for that kind.
     */
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;
    public final Object captureE;

    /**
     * General form whose first input is a state holder. state goes to captureA and observed goes
     * to captureE, and second, third and fourth fill B, C and D in order. kind is passed through
     * unchanged.
     */
    public ScreenComposables(e1_2 state, Object second, Object third, Object fourth, y2_2 observed, int kind) {
        this.kind = kind;
        captureA = state;
        captureB = second;
        captureC = third;
        captureD = fourth;
        captureE = observed;
    }

    /**
     * Always builds kind 6. onFinished is stored in captureE, and case 6 calls it only after it
     * has written the picker, control, owned and cleared states that fill A to D.
     */
    public ScreenComposables(de.a_2 onFinished, e1_2 pickerState, e1_2 controlUriState, e1_2 ownedUriState,
            e1_2 clearedState) {
        this.kind = 6;
        captureE = onFinished;
        captureA = pickerState;
        captureB = controlUriState;
        captureC = ownedUriState;
        captureD = clearedState;
    }

    /**
     * Always builds kind 18, and the trailing int is ignored. p0 goes to E, p1 to B, p2 to A, p3
     * to C and p4 to D. Case 18 reads them back as E, B, A, C, D, which gives p0 to p4 again.
     */
    public ScreenComposables(de.a_2 p0, de.a_2 p1, de.a_2 p2, de.a_2 p3, de.a_2 p4, int unused) {
        this.kind = 18;
        captureE = p0;
        captureB = p1;
        captureA = p2;
        captureC = p3;
        captureD = p4;
    }

    /**
     * Always builds kind 5, and the trailing int is ignored. The slots get content in C, p1 in B,
     * callback in E, p3 in A and p4 in D. Case 5 reads them in that order, so the call receives
     * the parameters as they were passed.
     */
    public ScreenComposables(e1.f_2 content, String p1, de.a_2 callback, String p3, String p4, int unused) {
        this.kind = 5;
        captureC = content;
        captureB = p1;
        captureE = callback;
        captureA = p3;
        captureD = p4;
    }

    /**
     * Here the state holder is the last argument but is still stored in captureA, so p0 to p3 move
     * into B to E. Callers must pass values in this shifted order for the case named by kind.
     */
    public ScreenComposables(Object p0, Object p1, Object p2, Object p3, e1_2 state, int kind) {
        this.kind = kind;
        captureB = p0;
        captureC = p1;
        captureD = p2;
        captureE = p3;
        captureA = state;
    }

    /**
     * Fully generic form with one swap: p0 goes to captureB and p1 to captureA, while p2 to p4
     * fill C to E. The target case must cast the swapped slots accordingly.
     */
    public ScreenComposables(Object p0, Object p1, Object p2, Object p3, Object p4, int kind) {
        this.kind = kind;
        captureB = p0;
        captureA = p1;
        captureC = p2;
        captureD = p3;
        captureE = p4;
    }

    /**
     * Always builds kind 13, and the trailing int is ignored. text goes to A, p1 to E, p2 to C, p3
     * to D and modifier to B. Case 13 restores the order for ComponentFactory.render.
     */
    public ScreenComposables(String text, de.a_2 p1, de.a_2 p2, de.a_2 p3, k1.q_2 modifier, int unused) {
        this.kind = 13;
        captureA = text;
        captureE = p1;
        captureC = p2;
        captureD = p3;
        captureB = modifier;
    }

    /**
     * Always builds kind 9, and the trailing int is ignored. items goes to B and config to A. The
     * two strings take C and D and the callback takes E, in the order case 9 hands them to
     * messageList.
     */
    public ScreenComposables(List items, MessageRenderConfig config, String p2, String p3, de.k_2 callback,
            int unused) {
        this.kind = 9;
        captureB = items;
        captureA = config;
        captureC = p2;
        captureD = p3;
        captureE = callback;
    }

    /**
     * Always builds kind 1, and the trailing int is ignored. workflows, launch, schedule and
     * actions fill A, C, D and E, and the modifier is kept in B.
     */
    public ScreenComposables(AgentWorkflowsUiState workflows, AgentWorkflowLaunchUiState launch,
            AgentWorkflowScheduleUiState schedule, AgentWorkspaceActions actions, k1.q_2 modifier, int unused) {
        this.kind = 1;
        captureA = workflows;
        captureC = launch;
        captureD = schedule;
        captureE = actions;
        captureB = modifier;
    }

    /**
     * Always builds kind 16, and the trailing int is ignored. preset and items take A and C, the
     * two callbacks take E and D, and the modifier takes B. Case 16 reads them back in this order
     * to match downloadPanel's parameters.
     */
    public ScreenComposables(GenerationPresetUiItem preset, ArrayList items, de.a_2 p2, de.a_2 p3,
            k1.q_2 modifier, int unused) {
        this.kind = 16;
        captureA = preset;
        captureC = items;
        captureE = p2;
        captureD = p3;
        captureB = modifier;
    }

    /**
     * Always builds kind 19, and the trailing int is ignored. icon, p1 and p2 go to A, C and D,
     * the modifier goes to B and onClick goes to E, matching how case 19 reads them.
     */
    public ScreenComposables(w1.f_2 icon, String p1, String p2, k1.q_2 modifier, de.a_2 onClick, int unused) {
        this.kind = 19;
        captureA = icon;
        captureC = p1;
        captureD = p2;
        captureB = modifier;
        captureE = onClick;
    }

    /**
     * Builds kind 20, which has no case of its own and so runs the default branch of invoke. The
     * trailing int is ignored. target, p1, p2, modifier and content fill A, E, D, B and C.
     */
    public ScreenComposables(ConfigTarget target, de.a_2 p1, de.a_2 p2, k1.q_2 modifier, e1.f_2 content,
            int unused) {
        this.kind = 20;
        captureA = target;
        captureE = p1;
        captureD = p2;
        captureB = modifier;
        captureC = content;
    }

    /**
     * Body for kind 14. It draws a padded column that holds a message chosen from the load error
     * and then a row with a secondary Text button followed by a Primary button. Each button has
     * its own action and interaction object from the slots.
     */
    private final Object renderDshPage(Object composerArg, Object changedArg) {
        ErrorState loadError = (ErrorState) captureB;
        ActionHandler secondaryAction = (ActionHandler) captureA;
        u.k_2 secondaryInteraction = (u.k_2) captureC;
        ActionHandler primaryAction = (ActionHandler) captureD;
        u.k_2 primaryInteraction = (u.k_2) captureE;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldRun is false only when the low two bits of changed equal 2. For example, changed 2
        // or 6 gives false, and 0, 1, 3 or 7 gives true. It goes to U with the low bit, and when U
        // returns false the else branch calls X and nothing here is emitted.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        c2_2 applier = impl.a;
        if (impl.U(forceBit, shouldRun)) {
            k1.n_2 baseModifier = k1.n_2.a;
            // The column is padded by 16 on every side. The spacing of 8 declared next is used
            // both between column children and between the two buttons.
            k1.q_2 padded = w.c_2.A(baseModifier, 16);
            float spacing = 8;
            v_2 columnPolicy = u_2.a(w.i_2.g(spacing), k1.b_2.v0, composer, 6);
            // keyHash, locals and materialized are gathered before g0 so they can be written onto
            // the node right after it is opened or reused. The P calls then set measure policy,
            // locals, key hash and modifier in that fixed order.
            int keyHash = Long.hashCode(impl.T);
            n1_2 locals = impl.m();
            k1.q_2 materialized = k1.a_2.c(composer, padded);
            j2.f_2 nodeFactory = j2.g.b;
            impl.g0();
            // S selects between creating the node from nodeFactory with l and the q0 path. Both
            // paths continue into the same setter calls.
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, locals);
            Integer boxedHash = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, boxedHash);
            j2.d_2 updateKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, updateKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
            String message;
            // The message depends on the concrete error type. NetworkState maps its kind ordinal
            // to a fixed sentence, and HttpError shows its status code. Any other ErrorState
            // subtype reaches the throw of q0 instead of rendering.
            if (loadError instanceof NetworkState) {
                // Ordinal 0 means no network connection and 1 means the connection was refused,
                // possibly because the local runtime is not up yet. Ordinal 2 is a timeout and 3
                // is a generic load failure. A kind with ordinal 4 or higher throws q0, so every
                // kind must have a branch here.
                int ordinal = ((NetworkState) loadError).kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new q0(false);
                            }
                            message = "DSH 页面加载失败。";
                        } else {
                            message = "加载 DSH 页面超时。";
                        }
                    } else {
                        message = "DSH 页面连接被拒绝，运行时可能尚未就绪。";
                    }
                } else {
                    message = "网络连接不可用，无法连接本机 DSH 页面。";
                }
            } else {
                if (!(loadError instanceof HttpError)) {
                    throw new q0(false);
                }
                // The status code is placed between a fixed prefix and a closing full stop. For
                // example, an HttpError with statusCode 503 yields the prefix, then 503, then the
                // full stop.
                message = a7.e_2.e(((HttpError) loadError).statusCode, "官方页面返回 HTTP ", "。");
            }
            z2_2 typographyLocal = nb_2.a;
            ComposerImpl typographyComposer = (ComposerImpl) composer;
            m0_2 bodyStyle = ((mb_2) typographyComposer.k(typographyLocal)).k;
            // The message uses the color scheme's s color and the typography's k style, read
            // through k on the composer.
            xa_2.b(message, null, ((s0.z0_2) typographyComposer.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // The button row reuses the same 8 spacing and opens a second node in the same way as
            // the column above.
            s1_2 rowPolicy = r1_2.a(w.i_2.g(spacing), k1.b_2.s0, composer, 6);
            int rowKeyHash = Long.hashCode(impl.T);
            n1_2 rowLocals = impl.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composer, baseModifier);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            // z_2.u receives the row key hash with the same setKeyHash and updateKeyHash pair that
            // the column passed through separate P and L calls.
            z_2.u(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
            // The secondary action is emitted first as a Text button with its interaction object,
            // and the primary action follows with the Primary variant, so the primary button is
            // placed after it in the row.
            McaControlsKt.button(secondaryAction, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null,
                    null, false, false, secondaryInteraction, null, null, 0L,
                    MaintenanceScreenKt.secondaryButtonContent, composer, 384, 100687872, 245754);
            McaControlsKt.button(primaryAction, null, ButtonVariant.Primary, null, false, false, 0L, 0L, null, null,
                    null, false, false, primaryInteraction, null, null, 0L,
                    MaintenanceScreenKt.primaryButtonContent, composer, 384, 100687872, 245754);
            // There is one q(true) per g0 opened above: the first for the row and the second for
            // the column. Adding or removing a node requires keeping these counts paired.
            impl.q(true);
            impl.q(true);
        } else {
            impl.X();
        }
        return a0_2.a;
    }

    /**
     * Body for kind 17. It draws a scrolling column of license and usage notes for a downloadable
     * image model bundle, then one selectable option per variant, then storage and commercial-use
     * notes, then two link buttons that both open through onOpen with bundleSpec.
     */
    private final Object renderModelInfo(Object composerArg, Object changedArg) {
        String modelName = (String) captureB;
        Iterable variants = (List) captureC;
        de.k_2 onOpen = (de.k_2) captureD;
        ImageEngineRemoteBundleSpec bundleSpec = (ImageEngineRemoteBundleSpec) captureE;
        // Holds the id of the chosen variant. Each option compares against it, and ActionRunner
        // receives it so a selection can be recorded.
        y2_2 selectedVariant = (e1_2) captureA;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.U(forceBit, shouldRun)) {
            x1_2 scrollState = q.n_2.v(composer);
            // The column's modifier is built from the state returned by v, so the long notice text
            // below fits in a bounded height.
            k1.q_2 scrollable = q.n_2.z(k1.n_2.a, scrollState, false, 14);
            v_2 columnPolicy = u_2.a(w.i_2.g(8), k1.b_2.v0, composer, 6);
            int keyHash = Long.hashCode(impl.T);
            n1_2 locals = impl.m();
            k1.q_2 materialized = k1.a_2.c(composer, scrollable);
            j2.f_2 nodeFactory = j2.g.b;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, locals);
            Integer boxedHash = keyHash;
            androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
            // The model name is concatenated into the first notice. A null name would appear as
            // the text null.
            xa_2.b("「" + modelName + "」是 Anima 的衍生权重（AOT 编译 / 量化），仅限非商业用途。",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            xa_2.b("The CircleStone Model is licensed by CircleStone Labs LLC under the CircleStone Non-Commercial License. Copyright CircleStone Labs LLC.",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            xa_2.b("本衍生版修改了原模型（NPUG/DLA 编译网络与打包资产），不是 CircleStone 官方产品。",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            xa_2.b("Licensed by NVIDIA Corporation under the NVIDIA Open Model License. Built on NVIDIA Cosmos.",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // Compares the fixed bundle, whose prompt is precomputed, with the dynamic bundle,
            // which accepts any prompt and is slower, so the user can choose among the variants
            // listed next.
            xa_2.b("固定包：Prompt 已预计算、不能修改；约 43 秒/张；适合快速演示或基准。动态包：支持任意文本 Prompt；约 111 秒/张（其中文本编码约 73 秒）；推荐日常使用。",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // The keyed d0 before the loop pairs with q(false) after it and brackets all variant
            // options as one block.
            impl.d0(-1455390695);
            Iterator iterator = variants.iterator();
            androidx.compose.runtime.e_2 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = androidx.compose.runtime.l_2.a;
                if (!hasNext) {
                    break;
                }
                ImageEngineRemoteBundleVariant variant = (ImageEngineRemoteBundleVariant) iterator.next();
                // A variant counts as selected when its id equals the state value. A null state
                // value leaves every option unselected. For example, a state of b with ids a, b, c
                // marks only the second option.
                boolean selected = variant.id.equals((String) selectedVariant.getValue());
                // The non-short-circuit OR makes g run for both dependencies on every pass. The
                // onSelect from R is replaced by a new ActionRunner only when one of them changed
                // or R returned the empty marker.
                boolean dependenciesChanged = impl.g(selectedVariant) | impl.g(variant);
                Object onSelect = impl.R();
                if (dependenciesChanged || onSelect == empty) {
                    // ActionRunner with code 22 carries the variant and the selection state.
                    onSelect = new ActionRunner(22, variant, selectedVariant);
                    impl.n0(onSelect);
                }
                DownloadComposables.variantOption(variant, selected, (de.a_2) onSelect, composer, 0);
            }
            impl.q(false);
            // States the free space needed for download plus extraction for each bundle type
            // before the license reminder and links.
            xa_2.b("下载 + 解压可用空间：固定约 4 GB，动态约 7 GB。",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            xa_2.b("模型与衍生权重禁止商用；商用模型/衍生物需向 CircleStone Labs 单独申请授权。输出图片可按模型卡商用。",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ButtonVariant textVariant = ButtonVariant.Text;
            // The first link rebuilds its dispatcher only when g reports a new onOpen or
            // bundleSpec, or when R returns the empty marker.
            boolean firstChanged = impl.g(onOpen) | impl.g(bundleSpec);
            Object firstClick = impl.R();
            if (firstChanged || firstClick == empty) {
                // Both link buttons wrap the same onOpen, adapted through Adapt.unary, together
                // with bundleSpec. Only the codes 14 and 15 tell the two dispatchers apart.
                firstClick = new ChannelActionDispatcher(de.Adapt.unary(onOpen), bundleSpec, 14);
                impl.n0(firstClick);
            }
            McaControlsKt.button((de.a_2) firstClick, null, textVariant, null, false, false, 0L, 0L, null, null,
                    null, false, false, null, null, null, 0L, DownloadComposables.firstLinkButtonContent, composer,
                    384, 100663296, 262138);
            // The second link checks the same two dependencies but reads its own R entry, so each
            // button keeps a separate dispatcher object.
            boolean secondChanged = impl.g(onOpen) | impl.g(bundleSpec);
            Object secondClick = impl.R();
            if (secondChanged || secondClick == empty) {
                secondClick = new ChannelActionDispatcher(de.Adapt.unary(onOpen), bundleSpec, 15);
                impl.n0(secondClick);
            }
            McaControlsKt.button((de.a_2) secondClick, null, textVariant, null, false, false, 0L, 0L, null, null,
                    null, false, false, null, null, null, 0L, DownloadComposables.secondLinkButtonContent, composer,
                    384, 100663296, 262138);
            // Closes the scrolling column, which is the only node this method opens with g0.
            impl.q(true);
        } else {
            impl.X();
        }
        return a0_2.a;
    }

    /**
     * Runs the body chosen by kind. For drawing kinds, o1 is a Composer and o2 an Integer of
     * changed flags. Kind 6 instead receives a role string and a URI string, and kind 11 receives
     * a pointer change and a drag amount. Every branch returns a0_2.a.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        // Stays null for the whole call. Kind 7 uses it as the label value meaning no lost-image
        // text is drawn.
        String noCaption = null;
        k1.n_2 baseModifier = k1.n_2.a;
        // Results from R are compared with this marker. On a match, a new callback or interaction
        // object is built in place of the returned one.
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        a0_2 unit = a0_2.a;
        switch (kind) {
            case 0:
                {
                    // Kind 0 draws a box around content. Its modifier is the given boxModifier
                    // extended with a positioned callback bound to sizeState, and overlay draws
                    // after content using callback.
                    k1.q_2 boxModifier = (k1.q_2) captureB;
                    e1_2 sizeState = (e1_2) captureA;
                    e1.f_2 content = (e1.f_2) captureC;
                    j0.c_2 overlay = (j0.c_2) captureD;
                    de.a_2 callback = (de.a_2) captureE;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(changed & 1, shouldRun)) {
                        Object onPositioned = impl.R();
                        // Only the empty marker triggers building this StateSetter. Unlike the
                        // other branches, there is no g check on sizeState, so a different
                        // sizeState object does not lead to a new StateSetter.
                        if (onPositioned == empty) {
                            onPositioned = new StateSetter(11, sizeState);
                            impl.n0(onPositioned);
                        }
                        k1.q_2 positioned = h2.z_2.m(boxModifier, (de.k_2) onPositioned);
                        s0_2 boxPolicy = w.o_2.d(k1.b_2.a, true);
                        int keyHash = Long.hashCode(impl.T);
                        n1_2 locals = impl.m();
                        k1.q_2 materialized = k1.a_2.c(composer, positioned);
                        j2.f_2 nodeFactory = j2.g.b;
                        impl.g0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, boxPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, locals);
                        Integer boxedHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                        // content is invoked before overlay.b, so the overlay is emitted after the
                        // content inside the same box node.
                        content.invoke(composer, 0);
                        overlay.b(callback, composer, 6);
                        impl.q(true);
                    } else {
                        impl.X();
                    }
                    return unit;
                }
            case 1:
                {
                    AgentWorkflowsUiState workflows = (AgentWorkflowsUiState) captureA;
                    AgentWorkflowLaunchUiState launch = (AgentWorkflowLaunchUiState) captureC;
                    AgentWorkflowScheduleUiState schedule = (AgentWorkflowScheduleUiState) captureD;
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) captureE;
                    ui.UiModifier modifier = (ui.UiModifier) captureB;
                    Composer composer = (Composer) o1;
                    // Forwards workflows, launch, schedule, actions and the modifier in the order
                    // showWorkflows declares them. The constructor stored them in slots A, C, D, E
                    // and B.
                    AgentHomeComponents.showWorkflows(workflows, launch, schedule, actions, modifier, composer,
                            androidx.compose.runtime.s_2.R(24577));
                    return unit;
                }
            case 2:
                {
                    n3_2 drawerState = (n3_2) captureB;
                    AgentWorkspaceUiState workspace = (AgentWorkspaceUiState) captureA;
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) captureC;
                    dh.a0_2 scope = (dh.a0_2) captureD;
                    de.k_2 onSelect = (de.k_2) captureE;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(changed & 1, shouldRun)) {
                        // The sheet modifier is built from the base modifier with 0.72 passed to e
                        // and 300 passed to o.
                        k1.q_2 sheetModifier = w1_2.o(w1_2.e(baseModifier, 0.72F), 300);
                        w.f0_2 insets = new w.f0_2(0);
                        // Draws the drawer for drawerState using the scheme's p color. The panel
                        // content is an AgentPanelLambda with code 4 holding workspace, actions,
                        // scope, drawerState and onSelect, and a new one is created each time this
                        // branch runs.
                        b6_2.c(drawerState, sheetModifier, null, ((s0.z0_2) impl.k(s0.a1_2.a)).p, 0L, 0.0F, insets,
                                e1.l_2.d(1657810685,
                                        new AgentPanelLambda(workspace, actions, scope, drawerState, onSelect, 4),
                                        composer),
                                composer, 12582960);
                    } else {
                        impl.X();
                    }
                    return unit;
                }
            case 3:
                {
                    // Whether activeCard is null chooses the mode: null lists the character cards,
                    // and any other value lists the existing chat sessions. No field of activeCard
                    // is read here.
                    AssistantUiItem activeCard = (AssistantUiItem) captureB;
                    List cards = (List) captureA;
                    ArrayList sessions = (ArrayList) captureC;
                    de.k_2 onCardSelected = (de.k_2) captureD;
                    de.k_2 onSessionSelected = (de.k_2) captureE;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(changed & 1, shouldRun)) {
                        // Full-width column with 420 passed to i. Its modifier is built from the
                        // state v returns, and rows are spaced by 4.
                        k1.q_2 listModifier = q.n_2.z(w1_2.i(w1_2.e(baseModifier, 1.0F), 0.0F, 420, 1),
                                q.n_2.v(composer), false, 14);
                        v_2 columnPolicy = u_2.a(w.i_2.g(4), k1.b_2.v0, composer, 6);
                        int keyHash = Long.hashCode(impl.T);
                        n1_2 locals = impl.m();
                        k1.q_2 materialized = k1.a_2.c(composer, listModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        impl.g0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, locals);
                        Integer boxedHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                        if (activeCard == null) {
                            impl.d0(1930672217);
                            // When there are no cards, a single placeholder line is drawn, and the
                            // loop below then runs zero times. The two d0 keys distinguish the
                            // empty path from the non-empty one.
                            if (cards.isEmpty()) {
                                impl.d0(200826512);
                                xa_2.b("暂无角色卡", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 6, 0, 262142);
                            } else {
                                impl.d0(1930667071);
                            }
                            impl.q(false);
                            // Cards are visited in the list that n1 returns for cards with
                            // SortComparator(2), not directly in the order of the cards list.
                            for (AssistantUiItem card : (List<AssistantUiItem>) od.p_2.n1(cards,
                                    new SortComparator(2))) {
                                // rememberInteractionSource supplies the interaction object when R
                                // returns the empty marker. The same object goes to both l and
                                // pressEffect, so the click and the press effect share one source.
                                Object interactionValue = impl.R();
                                if (interactionValue == empty) {
                                    interactionValue = ComposeUtilsKt.rememberInteractionSource(impl);
                                }
                                u.k_2 interaction = (u.k_2) interactionValue;
                                // Every card and session row has full width with 56 passed to i.
                                k1.q_2 rowModifier = w1_2.i(w1_2.e(baseModifier, 1.0F), 56, 0.0F, 2);
                                q.a1_2 indication = (q.a1_2) impl.k(q.x0_2.a);
                                // The click handler is rebuilt only when g reports a new
                                // onCardSelected or card. SelectItemAction with code 2 binds the
                                // chosen card to onCardSelected.
                                boolean dependenciesChanged = impl.g(onCardSelected) | impl.g(card);
                                Object onClick = impl.R();
                                if (dependenciesChanged || onClick == empty) {
                                    onClick = new SelectItemAction(onCardSelected, card, 2);
                                    impl.n0(onClick);
                                }
                                k1.q_2 clickable = McaControlsKt.pressEffect(q.n_2.l(rowModifier, interaction,
                                        indication, false, null, null, (de.a_2) onClick, 28), interaction,
                                        false, composer, 48, 2);
                                // Card rows always use the t_2.f background, while session rows
                                // switch color on selection. Both use a corner value of 8.
                                long background = r1.t_2.f;
                                r9_2.a(clickable, b0.e_2.b(8), background, 0L, 0.0F, 0.0F, null,
                                        e1.l_2.d(-1378917529, new CharacterCardContent(card, 1), composer), composer,
                                        12583296, 120);
                            }
                            impl.q(false);
                        } else {
                            impl.d0(1932765275);
                            z2_2 typographyLocal = nb_2.a;
                            ComposerImpl typographyComposer = (ComposerImpl) composer;
                            m0_2 headerStyle = ((mb_2) typographyComposer.k(typographyLocal)).n;
                            // Header that invites the user back to an existing session, drawn in
                            // the scheme's s color with typography style n, above the session
                            // rows.
                            xa_2.b("返回已有会话", null,
                                    ((s0.z0_2) typographyComposer.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, headerStyle, composer, 6, 0, 131066);
                            for (ChatHistoryItem session : (ArrayList<ChatHistoryItem>) sessions) {
                                Object interactionValue = impl.R();
                                if (interactionValue == empty) {
                                    interactionValue = ComposeUtilsKt.rememberInteractionSource(impl);
                                }
                                u.k_2 interaction = (u.k_2) interactionValue;
                                k1.q_2 rowModifier = w1_2.i(w1_2.e(baseModifier, 1.0F), 56, 0.0F, 2);
                                q.a1_2 indication = (q.a1_2) impl.k(q.x0_2.a);
                                boolean dependenciesChanged = impl.g(onSessionSelected) | impl.g(session);
                                Object onClick = impl.R();
                                if (dependenciesChanged || onClick == empty) {
                                    // SessionClickAction with code 8 binds the session to
                                    // onSessionSelected. It is rebuilt when g reports a new
                                    // callback or session.
                                    onClick = new SessionClickAction(8, onSessionSelected, session);
                                    impl.n0(onClick);
                                }
                                k1.q_2 clickable = McaControlsKt.pressEffect(q.n_2.l(rowModifier, interaction,
                                        indication, false, null, null, (de.a_2) onClick, 28), interaction,
                                        false, composer, 48, 2);
                                long background;
                                // A selected session gets the scheme's r color as background, and
                                // other sessions get the same t_2.f as card rows. Each choice sits
                                // under its own d0 key.
                                if (session.selected) {
                                    impl.d0(-1807813491);
                                    background = ((s0.z0_2) typographyComposer.k(s0.a1_2.a)).r;
                                    impl.q(false);
                                } else {
                                    impl.d0(-1807812662);
                                    impl.q(false);
                                    background = r1.t_2.f;
                                }
                                r9_2.a(clickable, b0.e_2.b(8), background, 0L, 0.0F, 0.0F, null,
                                        e1.l_2.d(-175938630, new HistoryItemContent(session, 0), composer), composer,
                                        12582912, 120);
                            }
                            impl.q(false);
                        }
                        impl.q(true);
                    } else {
                        impl.X();
                    }
                    return unit;
                }
            case 4:
                {
                    ChatMessage2 message = (ChatMessage2) captureB;
                    ChatMessageIdentity identity = (ChatMessageIdentity) captureC;
                    List blocks = (List) captureD;
                    String fallbackText = (String) captureE;
                    // Content is chosen by precedence. When showRawText is true, the message's own
                    // text shows even if blocks exist. Otherwise non-null blocks render, and
                    // fallbackText shows only when blocks is null. For example, true with three
                    // blocks shows message.text, while false with null blocks shows fallbackText.
                    y2_2 showRawText = (e1_2) captureA;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(changed & 1, shouldRun)) {
                        if ((Boolean) showRawText.getValue()) {
                            impl.d0(245097914);
                            AssistantSettingsKt.messageText(message.text, null, identity, composer, 0, 2);
                            impl.q(false);
                        } else if (blocks != null) {
                            impl.d0(245271576);
                            AssistantSettingsKt.messageBlocks(blocks, composer, 0);
                            impl.q(false);
                        } else {
                            impl.d0(245386679);
                            AssistantSettingsKt.messageText(fallbackText, null, identity, composer, 0, 2);
                            impl.q(false);
                        }
                    } else {
                        impl.X();
                    }
                    return unit;
                }
            case 5:
                {
                    e1.f_2 content = (e1.f_2) captureC;
                    String second = (String) captureB;
                    de.a_2 callback = (de.a_2) captureE;
                    String first = (String) captureA;
                    String fourth = (String) captureD;
                    Composer composer = (Composer) o1;
                    // Reads the slots back as C, B, E, A, D, which undoes the constructor's
                    // placement. DrawerMenuItem therefore receives content, p1, callback, p3 and
                    // p4 in the order they were passed in.
                    ConversationScreen.DrawerMenuItem(content, second, callback, first, fourth, composer,
                            androidx.compose.runtime.s_2.R(27703));
                    return unit;
                }
            case 6:
                {
                    de.a_2 onFinished = (de.a_2) captureE;
                    e1_2 pickerState = (e1_2) captureA;
                    e1_2 controlUriState = (e1_2) captureB;
                    e1_2 ownedUriState = (e1_2) captureC;
                    e1_2 clearedState = (e1_2) captureD;
                    // This branch draws nothing. o1 names the role the picked item is for and o2
                    // is the URI chosen for it.
                    String role = (String) o1;
                    String ownedUri = (String) o2;
                    // The picker state is cleared first, whatever the role.
                    pickerState.setValue(null);
                    // Only the exact string control updates controlUriState. Any other role,
                    // including one that differs only in case, sets ownedUriState and clears
                    // clearedState. For example, role mask with URI u1 leaves the control value
                    // unchanged, sets ownedUriState to u1 and sets clearedState to null.
                    if (role.equals("control")) {
                        controlUriState.setValue(ownedUri);
                    } else {
                        ownedUriState.setValue(ownedUri);
                        clearedState.setValue(null);
                    }
                    // b on onFinished runs last, after every state write above, so code it
                    // triggers observes the new values.
                    onFinished.b();
                    return unit;
                }
            case 7:
                {
                    Bitmap bitmap = (Bitmap) captureB;
                    ChatImageAttachment attachment = (ChatImageAttachment) captureA;
                    ImageDisplayProjection loadState = (ImageDisplayProjection) captureC;
                    ChatMessage2 message = (ChatMessage2) captureD;
                    // Holds the message's list of images. Only its size is read, to decide the
                    // lost-image label below.
                    y2_2 imagesState = (y2_2) captureE;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    k1.i_2 center = k1.b_2.Z;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    c2_2 applier = impl.a;
                    if (impl.U(changed & 1, shouldRun)) {
                        // A decoded bitmap takes precedence. The load status is checked only when
                        // bitmap is null.
                        if (bitmap != null) {
                            impl.d0(-64885904);
                            r1.f_2 image = new r1.f_2(bitmap);
                            String caption = attachment.name;
                            // When J0 is true for the attachment name, the fixed uploaded-image
                            // text replaces the name as the label passed with the image.
                            q.n_2.d(image, ah.q_2.J0(caption) ? "上传图片" : caption, w1_2.c, h2.h_2.a,
                                    composer, 24960);
                            impl.q(false);
                        } else {
                            LoadState status = loadState.status;
                            // Status is compared by identity. FAILED and LOADING each get their
                            // own view, and any other status, including null, falls through to the
                            // plain muted icon at the end.
                            if (status == LoadState.FAILED) {
                                impl.d0(-64157528);
                                // The failure view is a column over the full-size modifier, padded
                                // by 6 and centered horizontally, holding an icon and an optional
                                // label.
                                k1.q_2 padded = w.c_2.A(w1_2.c, 6);
                                k1.g centerHorizontally = k1.b_2.w0;
                                v_2 columnPolicy = u_2.a(w.i_2.e, centerHorizontally, composer, 54);
                                int keyHash = Long.hashCode(impl.T);
                                n1_2 locals = impl.m();
                                k1.q_2 materialized = k1.a_2.c(composer, padded);
                                j2.f_2 nodeFactory = j2.g.b;
                                impl.g0();
                                if (impl.S) {
                                    impl.l(nodeFactory);
                                } else {
                                    impl.q0();
                                }
                                androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
                                androidx.compose.runtime.s_2.P(composer, j2.g.e, locals);
                                Integer boxedHash = keyHash;
                                androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
                                androidx.compose.runtime.s_2.L(composer, j2.g.h);
                                androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                                w1.f_2 icon = Icons.imageIcon;
                                z2_2 colorSchemeLocal = s0.a1_2.a;
                                ComposerImpl colorComposer = (ComposerImpl) composer;
                                // The failure icon uses the scheme's s color at 0.6 alpha.
                                d4_2.b(icon, null, null,
                                        r1.t_2.b(0.6F, ((s0.z0_2) colorComposer.k(colorSchemeLocal)).s), composer,
                                        48, 4);
                                // Only a text-less message with a single image reports the image as lost.
                                String lostLabel = ah.q_2.J0(message.text) && ((List) imagesState.getValue()).size() <= 1
                                        ? "图片已丢失" : noCaption;
                                // With two or more images, or with message text for which J0 is
                                // false, the label is null and only the icon shows.
                                if (lostLabel == null) {
                                    impl.d0(286467700);
                                    impl.q(false);
                                } else {
                                    impl.d0(286467701);
                                    // The label uses font size 11 via Q and the same s color at
                                    // 0.75 alpha, slightly stronger than the icon.
                                    long fontSize = ge.a_2.Q(11);
                                    xa_2.b(lostLabel, null,
                                            r1.t_2.b(0.75F, ((s0.z0_2) colorComposer.k(colorSchemeLocal)).s),
                                            fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                            0, 262122);
                                    impl.q(false);
                                }
                                // q(true) closes the column node and q(false) pairs with the
                                // FAILED branch's d0.
                                impl.q(true);
                                impl.q(false);
                            } else if (status == LoadState.LOADING) {
                                impl.d0(-279111633);
                                d0_2 fillModifier = w1_2.c;
                                s0_2 boxPolicy = w.o_2.d(center, false);
                                int keyHash = Long.hashCode(impl.T);
                                n1_2 locals = impl.m();
                                k1.q_2 materialized = k1.a_2.c(composer, fillModifier);
                                j2.f_2 nodeFactory = j2.g.b;
                                impl.g0();
                                if (impl.S) {
                                    impl.l(nodeFactory);
                                } else {
                                    impl.q0();
                                }
                                androidx.compose.runtime.s_2.P(composer, j2.g.f, boxPolicy);
                                androidx.compose.runtime.s_2.P(composer, j2.g.e, locals);
                                Integer boxedHash = keyHash;
                                androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
                                androidx.compose.runtime.s_2.L(composer, j2.g.h);
                                androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                                // A single centered child whose modifier has 20 passed to p.
                                c7_2.a(w1_2.p(baseModifier, 20), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                                impl.q(true);
                                impl.q(false);
                            } else {
                                impl.d0(-279093557);
                                d0_2 fillModifier = w1_2.c;
                                s0_2 boxPolicy = w.o_2.d(center, false);
                                int keyHash = Long.hashCode(impl.T);
                                n1_2 locals = impl.m();
                                k1.q_2 materialized = k1.a_2.c(composer, fillModifier);
                                j2.f_2 nodeFactory = j2.g.b;
                                impl.g0();
                                if (impl.S) {
                                    impl.l(nodeFactory);
                                } else {
                                    impl.q0();
                                }
                                androidx.compose.runtime.s_2.P(composer, j2.g.f, boxPolicy);
                                androidx.compose.runtime.s_2.P(composer, j2.g.e, locals);
                                Integer boxedHash = keyHash;
                                androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
                                androidx.compose.runtime.s_2.L(composer, j2.g.h);
                                androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                                // The fallback icon uses ChatColors.muted at 0.72 alpha rather
                                // than the scheme color used in the failure view.
                                d4_2.b(Icons.imageIcon, null, null, r1.t_2.b(0.72F, ChatColors.muted), composer, 48, 4);
                                impl.q(true);
                                impl.q(false);
                            }
                        }
                    } else {
                        impl.X();
                    }
                    return unit;
                }
            case 8:
                {
                    // expandedState drives the header's click and icon labels and whether the
                    // details body below the header is visible.
                    e1_2 expandedState = (e1_2) captureA;
                    HapticFeedbackHelper haptics = (HapticFeedbackHelper) captureB;
                    Details details = (Details) captureC;
                    s0.z0_2 colorScheme = (s0.z0_2) captureD;
                    y2_2 iconState = (y2_2) captureE;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    c2_2 applier = impl.a;
                    if (impl.U(changed & 1, shouldRun)) {
                        v_2 columnPolicy = u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                        int keyHash = Long.hashCode(impl.T);
                        n1_2 locals = impl.m();
                        k1.q_2 materialized = k1.a_2.c(composer, baseModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        impl.g0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.q0();
                        }
                        j2.e_2 setMeasurePolicy = j2.g.f;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                        j2.e_2 setLocals = j2.g.e;
                        androidx.compose.runtime.s_2.P(composer, setLocals, locals);
                        Integer boxedHash = keyHash;
                        j2.e_2 setKeyHash = j2.g.g;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, boxedHash);
                        j2.d_2 updateKeyHash = j2.g.h;
                        androidx.compose.runtime.s_2.L(composer, updateKeyHash);
                        j2.e_2 setModifier = j2.g.d;
                        androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                        // The header row is full width with 48 passed to i.
                        k1.q_2 headerModifier = w1_2.i(w1_2.e(baseModifier, 1.0F), 48, 0.0F, 2);
                        boolean stateChanged = impl.g(expandedState);
                        Object semanticsBlock = impl.R();
                        if (stateChanged || semanticsBlock == empty) {
                            // StateSetter2 with code 5 bound to expandedState supplies the
                            // semantics block, and b receives it with true. It is rebuilt when g
                            // reports a new state object.
                            semanticsBlock = new StateSetter2(5, expandedState);
                            impl.n0(semanticsBlock);
                        }
                        k1.q_2 semanticHeader = r2.q_2.b(headerModifier, true, (de.k_2) semanticsBlock);
                        boolean expanded = (Boolean) expandedState.getValue();
                        String iconLabel = "展开状态栏";
                        // Both labels follow the same state. When expanded is true, the click
                        // label and the icon label are both the collapse text. When it is false,
                        // both stay at the expand text.
                        String clickLabel = expanded ? "收起状态栏" : "展开状态栏";
                        r2.k_2 buttonRole = new r2.k_2(0);
                        boolean clickChanged = impl.g(haptics) | impl.g(expandedState);
                        Object onToggle = impl.R();
                        if (clickChanged || onToggle == empty) {
                            // MenuClickAction with code 4 receives haptics and expandedState and
                            // is rebuilt when g reports a change in either one.
                            onToggle = new MenuClickAction(haptics, expandedState, 4);
                            impl.n0(onToggle);
                        }
                        // The click modifier with clickLabel, the button role and onToggle wraps
                        // the semantics header, and B then pads the result.
                        k1.q_2 rowModifier = w.c_2.B(
                                q.n_2.m(semanticHeader, false, clickLabel, buttonRole, (de.a_2) onToggle, 9), 12, 9);
                        k1.h_2 centerVertically = k1.b_2.t0;
                        w.b_2 startArrangement = w.i_2.a;
                        y2_2 expandedValue = expandedState;
                        s1_2 rowPolicy = r1_2.a(startArrangement, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(impl.T);
                        n1_2 rowLocals = impl.m();
                        k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
                        impl.g0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
                        z_2.u(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
                        String title = details.title;
                        // The weight is the constant 1.0, so this check never reports. It would
                        // report only for a weight of zero or less.
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill true gives the title the row space left after
                        // the chevron icon.
                        c1_2 weight = new c1_2(1.0F, true);
                        z2_2 typographyLocal = nb_2.a;
                        m0_2 titleStyle = ((mb_2) ((ComposerImpl) composer).k(typographyLocal)).m;
                        xa_2.b(title, weight, colorScheme.s, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572864, 0, 131000);
                        w1.f_2 chevron = Icons.chevronRightIcon;
                        if ((Boolean) expandedValue.getValue()) {
                            iconLabel = "收起状态栏";
                        }
                        long iconTint = colorScheme.s;
                        k1.q_2 iconModifier = w1_2.p(baseModifier, IconPlateSizes.small);
                        boolean iconChanged = impl.g(iconState);
                        Object drawBlock = impl.R();
                        if (iconChanged || drawBlock == empty) {
                            // ThemedGraphicsLambda with code 6 bound to iconState is the chevron's
                            // draw block, rebuilt when g reports a new iconState.
                            drawBlock = new ThemedGraphicsLambda(iconState, 6);
                            impl.n0(drawBlock);
                        }
                        d4_2.b(chevron, iconLabel, r1.z_2.q(iconModifier, (de.k_2) drawBlock), iconTint, composer, 0,
                                0);
                        impl.q(true);
                        // Reads expandedState again after the header has been emitted. The value
                        // is the same one the labels above used within this run.
                        boolean visible = (Boolean) expandedValue.getValue();
                        o.q0 defaultSpec = IconPlateSprings.defaultSpec;
                        // The enter transition joins the spec from the 120 spring with one built
                        // on the bouncy offset spring through a. The exit transition does the same
                        // with the 90 spring, so hiding uses a different spring from showing.
                        v0_2 fadeIn = n.q0.d(IconPlateSprings.createSpring(120), 2);
                        o.q0 sizeSpec = IconPlateSprings.bouncyOffsetSpring;
                        v0_2 enter = fadeIn.a(n.q0.c(sizeSpec, 14));
                        w0_2 exit = n.q0.e(IconPlateSprings.createSpring(90), 2).a(n.q0.h(sizeSpec, 14));
                        // The details body is ContentLambda2 with code 29 holding colorScheme and
                        // details. It is passed to d and shown while visible is true.
                        e1.f_2 content = e1.l_2.d(-639347173, new ContentLambda2(29, colorScheme, details), composer);
                        n.z_2.d(w.w_2.a, visible, null, enter, exit, null, content, composer, 1572870);
                        impl.q(true);
                    } else {
                        impl.X();
                    }
                    return unit;
                }
            case 9:
                {
                    List items = (List) captureB;
                    MessageRenderConfig config = (MessageRenderConfig) captureA;
                    String third = (String) captureC;
                    String fourth = (String) captureD;
                    de.k_2 callback = (de.k_2) captureE;
                    Composer composer = (Composer) o1;
                    // items and config come from B and A, where the constructor put them, so
                    // messageList receives the items, config, two strings and callback in their
                    // original order.
                    AssistantSettingsKt.messageList(items, config, third, fourth, callback, composer,
                            androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            case 10:
                {
                    ImageAssetUiItem item = (ImageAssetUiItem) captureB;
                    ActionGate gate = (ActionGate) captureA;
                    de.n_2 onAction = (de.n_2) captureC;
                    de.k_2 onResult = (de.k_2) captureD;
                    u.k_2 interaction = (u.k_2) captureE;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(changed & 1, shouldRun)) {
                        // The label switches between the unfavorite and favorite texts according
                        // to the item's current favorite flag.
                        String label = item.favorite ? "取消收藏" : "收藏图片";
                        // Whether the button is enabled comes from the gate for the FAVORITE
                        // action alone. Other gate rules are not consulted.
                        boolean enabled = gate.isEnabled(ImageAction.FAVORITE);
                        float iconSize = IconPlateSizes.regular;
                        long baseColor = r1.t_2.c;
                        // dimmedColor is the base t_2.c color at 0.55 alpha, and both are passed
                        // to iconButton.
                        long dimmedColor = r1.t_2.b(0.55F, baseColor);
                        // This is a three-way dependency check. ActionStep with code 2 binds
                        // onAction, onResult and item, and is rebuilt when any of them changes.
                        boolean dependenciesChanged = impl.g(onAction) | impl.g(onResult) | impl.g(item);
                        Object onClick = impl.R();
                        if (dependenciesChanged || onClick == empty) {
                            onClick = new ActionStep(onAction, onResult, item, 2);
                            impl.n0(onClick);
                        }
                        // The interaction object from captureE is passed through rather than
                        // created here. PromptDetailLambda with code 1 for the item supplies the
                        // button content.
                        McaControlsKt.iconButton(label, (de.a_2) onClick, null, enabled, false, 0.0F, iconSize,
                                baseColor, 0L, 0L, dimmedColor, 0L, null, false, false, interaction,
                                e1.l_2.d(1383816586, new PromptDetailLambda(item, 1), composer), composer, 12582912,
                                1772550, 23348);
                    } else {
                        impl.X();
                    }
                    return unit;
                }
            case 11:
                {
                    e1_2 strokeState = (e1_2) captureA;
                    Bitmap bitmap = (Bitmap) captureB;
                    e1_2 errorState = (e1_2) captureC;
                    e1_2 viewSizeState = (e1_2) captureD;
                    e1_2 transformState = (e1_2) captureE;
                    // Pointer callback for mask drawing. o1 is the pointer change and o2 the drag
                    // amount, and no Composer is involved.
                    d2.w_2 change = (d2.w_2) o1;
                    q1.b_2 dragAmount = (q1.b_2) o2;
                    // position packs two floats into one long: the high 32 bits hold the x bits
                    // and the low 32 bits the y bits, and both are decoded below with
                    // intBitsToFloat.
                    long position = change.c;
                    ImageMaskStroke stroke = (ImageMaskStroke) strokeState.getValue();
                    // Nothing happens unless a stroke is in progress. With a null stroke, a is not
                    // called on the change and no state is written.
                    if (stroke != null) {
                        change.a();
                        // The view point is mapped to a normalized image point through a transform
                        // built from the bitmap, the view size and the current transform state. A
                        // null result leaves the stroke and the error state unchanged.
                        NormalizedImagePoint point = CropGestureHandler.buildTransform(bitmap, viewSizeState,
                                transformState)
                                .toNormalizedPoint(new ImageEditingViewPoint(Float.intBitsToFloat((int) (position >> 32)),
                                Float.intBitsToFloat((int) (position & 0xffffffffL))), true);
                        if (point != null) {
                            try {
                                List points = stroke.points;
                                // Repeated points are skipped; an over-long stroke is discarded.
                                if (!point.equals(od.p_2.V0(points))) {
                                    // The limit is checked before appending, so a stroke holds at
                                    // most 2048 points. At 2047 points the new point is added to
                                    // make 2048, and the next distinct point throws.
                                    if (points.size() >= 2048) {
                                        throw new IllegalArgumentException("A mask stroke exceeds the point limit.");
                                    }
                                    stroke = new ImageMaskStroke(stroke.id, stroke.brush, od.p_2.g1(points, point));
                                }
                                // The stroke is written back even when the point was a repeat, in
                                // which case the same stroke object is stored again.
                                strokeState.setValue(stroke);
                            } catch (Exception e) {
                                // Any exception in the block, including the point-limit one,
                                // discards the whole stroke. The error text then asks the user to
                                // lift the finger and keep drawing.
                                strokeState.setValue(null);
                                errorState.setValue("单笔过长，请抬手后继续绘制。");
                            }
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    dh.a0_2 scope = (dh.a0_2) captureB;
                    y0_2 platformHandler = (y0_2) captureC;
                    String text = (String) captureD;
                    MessageLauncher launcher = (MessageLauncher) captureE;
                    e1_2 dialogState = (e1_2) captureA;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(forceBit, shouldRun)) {
                        s1_2 rowPolicy = r1_2.a(w.i_2.a, k1.b_2.s0, composer, 0);
                        int keyHash = Long.hashCode(impl.T);
                        n1_2 locals = impl.m();
                        k1.q_2 materialized = k1.a_2.c(composer, baseModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        impl.g0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, locals);
                        Integer boxedHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                        ButtonVariant textVariant = ButtonVariant.Text;
                        // scope and platformHandler are checked through i, while text and launcher
                        // go through g. A change in any of them rebuilds ActionCallback with code
                        // 24.
                        boolean actionChanged = impl.i(scope) | impl.i(platformHandler) | impl.g(text)
                                | impl.g(launcher);
                        Object onAction = impl.R();
                        if (actionChanged || onAction == empty) {
                            onAction = new ActionCallback(scope, platformHandler, text, launcher, 24);
                            impl.n0(onAction);
                        }
                        // The first Text button uses copyButtonLabel and runs the ActionCallback
                        // built above with the scope, handler, text and launcher.
                        McaControlsKt.button((de.a_2) onAction, null, textVariant, null, false, false, 0L, 0L, null,
                                null, null, false, false, null, null, null, 0L, AppComponents.copyButtonLabel,
                                composer, 384, 100663296, 262138);
                        boolean dialogChanged = impl.g(dialogState);
                        Object onClose = impl.R();
                        if (dialogChanged || onClose == empty) {
                            // ControlAction with code 8 bound to dialogState backs the close
                            // button. It is rebuilt only when g reports a new dialogState.
                            onClose = new ControlAction(8, dialogState);
                            impl.n0(onClose);
                        }
                        McaControlsKt.button((de.a_2) onClose, null, textVariant, null, false, false, 0L, 0L, null,
                                null, null, false, false, null, null, null, 0L, AppComponents.closeButtonContent,
                                composer, 384, 100663296, 262138);
                        // The snackbar for launcher is emitted inside the same row, after both
                        // buttons, before the row is closed.
                        FeedbackComposables.FeedbackSnackbar(launcher, composer, 0);
                        impl.q(true);
                    } else {
                        impl.X();
                    }
                    return unit;
                }
            case 13:
                {
                    String text = (String) captureA;
                    de.a_2 fifth = (de.a_2) captureE;
                    de.a_2 third = (de.a_2) captureC;
                    de.a_2 fourth = (de.a_2) captureD;
                    k1.q_2 modifier = (k1.q_2) captureB;
                    Composer composer = (Composer) o1;
                    // Reads A, E, C, D, B, which undoes the constructor's placement, so render
                    // receives text, p1, p2, p3 and the modifier in their original order.
                    ComponentFactory.render(text, fifth, third, fourth, modifier, composer,
                            androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            case 14:
                // The error panel for this kind lives in renderDshPage, and kind 17 likewise goes
                // to renderModelInfo, keeping this switch shorter.
                return renderDshPage(o1, o2);
            case 15:
                {
                    e1_2 queryState = (e1_2) captureA;
                    List options = (List) captureB;
                    ArrayList entries = (ArrayList) captureC;
                    e1_2 firstSelectionState = (e1_2) captureD;
                    e1_2 secondSelectionState = (e1_2) captureE;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(forceBit, shouldRun)) {
                        // The query and both selection sets are read fresh each run. Each setter
                        // is rebuilt only when g reports a new state object for its own field.
                        String query = (String) queryState.getValue();
                        boolean queryChanged = impl.g(queryState);
                        Object onQueryChange = impl.R();
                        if (queryChanged || onQueryChange == empty) {
                            // ValueSetter codes 0, 1 and 2 tell the query, first-selection and
                            // second-selection setters apart. Each is bound to its matching state
                            // holder.
                            onQueryChange = new ValueSetter(0, queryState);
                            impl.n0(onQueryChange);
                        }
                        de.k_2 queryCallback = (de.k_2) onQueryChange;
                        Set firstSelection = (Set) firstSelectionState.getValue();
                        Set secondSelection = (Set) secondSelectionState.getValue();
                        boolean firstChanged = impl.g(firstSelectionState);
                        Object onFirstChange = impl.R();
                        if (firstChanged || onFirstChange == empty) {
                            onFirstChange = new ValueSetter(1, firstSelectionState);
                            impl.n0(onFirstChange);
                        }
                        de.k_2 firstCallback = (de.k_2) onFirstChange;
                        boolean secondChanged = impl.g(secondSelectionState);
                        Object onSecondChange = impl.R();
                        if (secondChanged || onSecondChange == empty) {
                            onSecondChange = new ValueSetter(2, secondSelectionState);
                            impl.n0(onSecondChange);
                        }
                        // modelSelector receives the query and its setter, then options and
                        // entries, then both selection sets, then their two setters in the same
                        // first-then-second order.
                        DownloadComposables.modelSelector(query, queryCallback, options, entries, firstSelection,
                                secondSelection, firstCallback, (de.k_2) onSecondChange, composer, 0);
                    } else {
                        impl.X();
                    }
                    return unit;
                }
            case 16:
                {
                    GenerationPresetUiItem preset = (GenerationPresetUiItem) captureA;
                    ArrayList items = (ArrayList) captureC;
                    de.a_2 fifth = (de.a_2) captureE;
                    de.a_2 fourth = (de.a_2) captureD;
                    k1.q_2 modifier = (k1.q_2) captureB;
                    Composer composer = (Composer) o1;
                    // Reads A, C, E, D, B, which undoes the constructor's placement, so
                    // downloadPanel receives preset, items, p2, p3 and the modifier as they were
                    // passed.
                    DownloadComposables.downloadPanel(preset, items, fifth, fourth, modifier, composer,
                            androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            case 17:
                return renderModelInfo(o1, o2);
            case 18:
                {
                    de.a_2 fifth = (de.a_2) captureE;
                    de.a_2 second = (de.a_2) captureB;
                    de.a_2 first = (de.a_2) captureA;
                    de.a_2 third = (de.a_2) captureC;
                    de.a_2 fourth = (de.a_2) captureD;
                    Composer composer = (Composer) o1;
                    // Reads E, B, A, C, D, which returns the five callbacks to the p0 to p4 order
                    // in which the kind 18 constructor received them.
                    ContentRenderer.actionsPanel(fifth, second, first, third, fourth, composer,
                            androidx.compose.runtime.s_2.R(1));
                    return unit;
                }
            case 19:
                {
                    w1.f_2 icon = (w1.f_2) captureA;
                    String third = (String) captureC;
                    String fourth = (String) captureD;
                    k1.q_2 modifier = (k1.q_2) captureB;
                    de.a_2 onClick = (de.a_2) captureE;
                    Composer composer = (Composer) o1;
                    // Reads A, C, D, B, E, so iconRow receives icon, p1, p2, modifier and onClick
                    // in the constructor's parameter order.
                    ContentRenderer.iconRow(icon, third, fourth, modifier, onClick, composer,
                            androidx.compose.runtime.s_2.R(433));
                    return unit;
                }
            default:
                {
                    // Reached for kind 20 and for any kind outside 0 to 19. Any such kind must
                    // therefore hold a ConfigTarget or null in captureA, or the cast fails.
                    ConfigTarget target = (ConfigTarget) captureA;
                    de.a_2 fifth = (de.a_2) captureE;
                    de.a_2 fourth = (de.a_2) captureD;
                    k1.q_2 modifier = (k1.q_2) captureB;
                    e1.f_2 content = (e1.f_2) captureC;
                    Composer composer = (Composer) o1;
                    // Reads A, E, D, B, C, which returns target, p1, p2, modifier and content to
                    // the order they were passed to the constructor.
                    ContentRenderer.configCard(target, fifth, fourth, modifier, content, composer,
                            androidx.compose.runtime.s_2.R(24577));
                    return unit;
                }
        }
    }
}
