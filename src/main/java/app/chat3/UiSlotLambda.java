/*
 * One three-argument composable callback serves three unrelated slot bodies, picked by caseIndex
 * through the constructor used. Case 0 fills a flow row with two mode chips driven by two state
 * holders. Case 1 fills a card for a hub model with its title, stats, filtered tags, an access
 * warning and two buttons. The last case fills a card with version rows. Each body runs only when
 * U accepts the change bits, and the remembered slots are read and written in a fixed order.
 */
package app.chat3;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.agent.ui2.ChatStateReset;
import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import androidx.compose.runtime.internal.ComposableLambda;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.imageengine.ModelScopeHubModel;

import app.settings2.InfoRows;
import app.task.CollectionUtils;
import app.ui2.DownloadComposables;
import checks.Intrinsics;
import codec2.NodeFactory;
import codec2.NodeSetters;
import font.FontWeight;
import kotlin.Unit;
import layout.Arrangements;
import layout.CardScope;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.FlowScope;
import layout.LayoutHelpers;
import layout.RowLayout;
import layout.RowPolicy;
import layout.RowWeights;
import shape.RoundedShape;
import shape.Shapes;
import tags.TagChipsContent;
import text.PrefixUtils;
import text.StringUtils;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import java.util.ArrayList;
import java.util.List;

/**
 * first, second and third are untyped slots whose meaning depends on caseIndex, and apply casts
 * them back using the same layout as the matching constructor.
 */
public final class UiSlotLambda implements TernaryFunction {
    // Selects which composable body this lambda renders.
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Case 0 uses this as the enabled input to the second chip's callback and content. Case 1 uses
     * it to enable the primary button, and the version card uses it as the auto-check setting.
     */
    public final boolean enabled;

    public UiSlotLambda(ModelScopeHubModel modelScopeHubModel, ValueSupplier valueSupplier, boolean enabled, ValueSupplier valueSupplier2) {
        this.caseIndex = 1;
        this.first = modelScopeHubModel;
        this.second = valueSupplier;
        this.enabled = enabled;
        this.third = valueSupplier2;
    }

    /**
     * The version strings are stored out of order (current in third, latest in first, last checked
     * in second), and the default case reads them back from those same slots.
     */
    public UiSlotLambda(String currentVersion, String latestVersion, String lastChecked, boolean autoCheck) {
        this.caseIndex = 2;
        this.third = currentVersion;
        this.first = latestVersion;
        this.second = lastChecked;
        this.enabled = autoCheck;
    }

    public UiSlotLambda(e1_2 modeState, e1_2 selectionState, String currentTarget, boolean enabled) {
        this.caseIndex = 0;
        this.first = modeState;
        this.second = selectionState;
        this.third = currentTarget;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        switch (this.caseIndex) {
            case 0: {
                e1_2 modeState = (e1_2) this.first;
                e1_2 selectionState = (e1_2) this.second;
                String currentTarget = (String) this.third;
                FlowScope flowScope = (FlowScope) object;
                m_2 composer = (m_2) object2;
                int changed = (Integer) object3;
                Intrinsics.checkNotNullParameter("$this$FlowRow", flowScope);
                // Bits 0 and 4 decide the run. For example, changed = 16 gives 16 and skips the
                // body, while 17 or 0 runs it.
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    // The first chip shows as selected only while the mode state's value is
                    // exactly "follow_current".
                    boolean followCurrent = Intrinsics.areEqual((String) modeState.getValue(), "follow_current");
                    // The non-short-circuit | makes sure both g checks are called on every pass,
                    // so the sequence of calls stays the same whether or not the first state
                    // changed.
                    boolean statesChanged = composerImpl.g(modeState) | composerImpl.g(selectionState);
                    Object rememberedReset = composerImpl.R();
                    e_2 empty = l_2.a;
                    if (statesChanged || rememberedReset == empty) {
                        // The click handler is cached and rebuilt only when either state holder
                        // changes. The value 2 passed to ChatStateReset is fixed here.
                        rememberedReset = new ChatStateReset(modeState, selectionState, 2);
                        composerImpl.n0(rememberedReset);
                    }
                    McaControlsKt.McaChip(followCurrent, (ValueSupplier) rememberedReset, UiSlotContents.followCurrentLabel, null, false, null, null, null, false, false, composer, 384, 8184);
                    // The second chip is the complement of the first: exactly one of the two is
                    // selected at any time.
                    boolean notFollowing = !Intrinsics.areEqual((String) modeState.getValue(), "follow_current");
                    // A null currentTarget gives false, which the second chip receives where the
                    // first chip passes a fixed false.
                    boolean hasTarget = currentTarget != null;
                    boolean modeChanged = composerImpl.g(modeState);
                    boolean enabledFlag = this.enabled;
                    // Four inputs key this cache, all checked with | for the same reason as above.
                    // A change to any one of them rebuilds the ChatShellCallback with the new
                    // values.
                    boolean anyChanged = modeChanged | composerImpl.h(enabledFlag) | composerImpl.g(selectionState) | composerImpl.g(currentTarget);
                    Object rememberedSelect = composerImpl.R();
                    if (anyChanged || rememberedSelect == empty) {
                        ChatShellCallback callback = new ChatShellCallback(enabledFlag, currentTarget, modeState, selectionState, 0);
                        composerImpl.n0(callback);
                        rememberedSelect = callback;
                    }
                    McaControlsKt.McaChip(notFollowing, (ValueSupplier) rememberedSelect, ComposableLambdaKt.remember(1085432102, new BindingContent(enabledFlag, modeState, 0), composer), null, hasTarget, null, null, null, false, false, composer, 384, 8168);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ModelScopeHubModel model = (ModelScopeHubModel) this.first;
                ValueSupplier onPrimary = (ValueSupplier) this.second;
                ValueSupplier onSecondary = (ValueSupplier) this.third;
                CardScope cardScope = (CardScope) object;
                m_2 composer = (m_2) object2;
                int changed = (Integer) object3;
                Intrinsics.checkNotNullParameter("$this$CardBox", cardScope);
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    String name = model.displayName;
                    Iterable<?> tags = model.tags;
                    // The first line is the display title derived from the model name, drawn with
                    // the title font weight.
                    TextComposables.text(DownloadComposables.displayTitle(name), null, 0L, 0L, FontWeight.title, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    String updated = DownloadComposables.formatMeta(model.lastModified);
                    long downloads = model.downloads;
                    long likes = model.likes;
                    String license = model.license;
                    // The meta line joins the formatted last-modified time, the download count,
                    // the like count and the license, using fixed fallback text when license is
                    // null.
                    TextComposables.text(updated + " \u00b7 \u4e0b\u8f7d " + downloads + " \u00b7 \u6536\u85cf " + likes + " \u00b7 "
                            + (license == null ? "\u672a\u77e5\u8bb8\u53ef" : license), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).bodySmall, composer, 0, 0, 131070);
                    // The tag list is filtered once and cached, and it is refiltered only when g
                    // reports that the tags object changed.
                    boolean tagsChanged = composerImpl.g(tags);
                    Object rememberedTags = composerImpl.R();
                    if (tagsChanged || rememberedTags == l_2.a) {
                        ArrayList<Object> list = new ArrayList<>();
                        // Keep only tags that name a runnable model format
                        for (Object tag : tags) {
                            String tagText = (String) tag;
                            // A tag is kept when it contains "gguf" or "mnn", with those calls
                            // given a true flag, or starts with "task:", with a false flag. For
                            // example, ["model.gguf", "llama", "task:chat"] keeps "model.gguf" and
                            // "task:chat". Every tag is cast to String.
                            if (!StringUtils.contains(tagText, "gguf", true) && !StringUtils.contains(tagText, "mnn", true)
                                    && !PrefixUtils.startsWith(tagText, "task:", false)) {
                                continue;
                            }
                            list.add(tag);
                        }
                        // The kept tags are cut down by CollectionUtils.take(list, 3) before
                        // caching.
                        rememberedTags = CollectionUtils.take(list, 3);
                        composerImpl.n0(rememberedTags);
                    }
                    List<?> visibleTags = (List<?>) rememberedTags;
                    // Each branch calls d0 with its own key and closes with q(false), even the
                    // empty branch, so both paths make the same pair of calls.
                    if (!visibleTags.isEmpty()) {
                        composerImpl.d0(560151271);
                        LayoutHelpers.flowRow(null, Arrangements.spacedBy(8), Arrangements.spacedBy(4), null, 0, 0,
                                ComposableLambdaKt.remember(2043201223, new TagChipsContent(visibleTags, 6), composer), composer, 1573296, 57);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(560416507);
                        composerImpl.q(false);
                    }
                    // The warning text appears, in the error colour, only when the model is
                    // private or gated.
                    if (!model.isPrivate && !model.isGated) {
                        composerImpl.d0(560590107);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(560476399);
                        u2.m0_2 captionStyle = ((AppColors) composerImpl.k(LocalTypography.local)).bodySmall;
                        TextComposables.text("\u8be5\u6a21\u578b\u53ef\u80fd\u9700\u8981\u767b\u5f55\u6216\u8bbf\u95ee\u6388\u6743\u3002",
                                null, ((AppColors) composerImpl.k(AppColorsLocal.local)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                captionStyle, composer, 6, 0, 131066);
                        composerImpl.q(false);
                    }
                    // The button row uses 8 spacing with top alignment and goes through the same
                    // node steps as a column: g0, then l or q0, then the policy, locals, key-hash
                    // and modifier setters.
                    RowPolicy rowPolicy = RowLayout.policy(Arrangements.spacedBy(8), AlignmentSpec.rowTop, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1_2 locals = composerImpl.m();
                    Modifier2 modifier = LayoutBuilder.materialize(composer, ModifierCompanion.EMPTY);
                    NodeFactory factory = NodeSetters.create;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.setPolicy, rowPolicy);
                    s_2.P(composer, NodeSetters.setLocals, locals);
                    Integer keyHashBoxed = keyHash;
                    s_2.P(composer, NodeSetters.setKeyHash, keyHashBoxed);
                    s_2.L(composer, NodeSetters.applyKeyHash);
                    s_2.P(composer, NodeSetters.setModifier, modifier);
                    ButtonVariant primary = ButtonVariant.Primary;
                    Modifier2 primaryWeight = RowWeights.weight(1.0F);
                    // A radius of 999 is used for both buttons' rounded shapes. Each button also
                    // gets weight 1.0 in the row.
                    float pillRadius = 999;
                    RoundedShape pillShape = Shapes.rounded(pillRadius);
                    ComposableLambda primaryContent = DownloadComposables.primaryContent;
                    // Only the primary button takes its enabled flag from this.enabled; onPrimary
                    // is its click supplier.
                    McaControlsKt.McaButton(onPrimary, primaryWeight, primary, null, this.enabled, false, 0L, 0L, null, null,
                            pillShape, false, false, null, null, null, 0L, primaryContent, composer, 384, 100663296, 261096);
                    ButtonVariant outlined = ButtonVariant.Outlined;
                    // The outlined button receives false in the slot where the primary one
                    // receives this.enabled, and runs onSecondary.
                    McaControlsKt.McaButton(onSecondary, RowWeights.weight(1.0F), outlined, null, false, false, 0L, 0L, null, null,
                            Shapes.rounded(pillRadius), false, false, null, null, null, 0L, DownloadComposables.secondaryContent, composer,
                            384, 100663296, 261112);
                    // Closes the button row. Every child before it was emitted straight into the
                    // card scope.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                String currentVersion = (String) this.third;
                String latestVersion = (String) this.first;
                String lastChecked = (String) this.second;
                CardScope cardScope = (CardScope) object;
                m_2 composer = (m_2) object2;
                int changed = (Integer) object3;
                Intrinsics.checkNotNullParameter("$this$Card", cardScope);
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    // The version card is a column with 16 padding on all sides and 8 spacing,
                    // built through the same node steps as the button row.
                    Modifier2 padded = LayoutHelpers.padding(ModifierCompanion.EMPTY, 16);
                    ColumnPolicy columnPolicy = ColumnLayout.policy(Arrangements.spacedBy(8), AlignmentSpec.columnStart, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1_2 locals = composerImpl.m();
                    Modifier2 modifier = LayoutBuilder.materialize(composer, padded);
                    NodeFactory factory = NodeSetters.create;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.setPolicy, columnPolicy);
                    s_2.P(composer, NodeSetters.setLocals, locals);
                    Integer keyHashBoxed = keyHash;
                    s_2.P(composer, NodeSetters.setKeyHash, keyHashBoxed);
                    s_2.L(composer, NodeSetters.applyKeyHash);
                    s_2.P(composer, NodeSetters.setModifier, modifier);
                    TextComposables.text("\u7248\u672c\u4fe1\u606f", null, 0L, 0L, FontWeight.section, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 1572870, 0, 262078);
                    // The current version is always prefixed with "v", so currentVersion must be
                    // non-null or String.concat throws.
                    InfoRows.row("\u5f53\u524d\u7248\u672c", "v".concat(currentVersion), composer, 6);
                    // A null latestVersion shows a fixed fallback label, and any other value gets
                    // the "v" prefix; for example, "1.2.0" becomes "v1.2.0".
                    String latestLabel = latestVersion == null ? "\u5c1a\u672a\u68c0\u67e5" : "v".concat(latestVersion);
                    InfoRows.row("\u6700\u65b0\u7248\u672c", latestLabel, composer, 6);
                    // A blank lastChecked, as judged by StringUtils.isBlank, is shown as a single
                    // dash character.
                    InfoRows.row("\u4e0a\u6b21\u68c0\u67e5", StringUtils.isBlank(lastChecked) ? "\u2014" : lastChecked, composer, 6);
                    // The auto-check row chooses between two fixed labels based on the autoCheck
                    // value kept in enabled.
                    InfoRows.row("\u81ea\u52a8\u68c0\u67e5", this.enabled ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed", composer,
                            6);
                    // The license row always shows the fixed string "Apache-2.0"; it is the only
                    // row passed 54 instead of 6.
                    InfoRows.row("\u5f00\u6e90\u8bb8\u53ef", "Apache-2.0", composer, 54);
                    // Closes the column opened by g0 above.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
