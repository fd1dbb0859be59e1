package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;

import app.agent.ui2.ComposableContent2;
import app.agent.ui2.TextContent2;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ButtonColors;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.ProgressIndicator;
import app.animation.Surface2;
import app.animation.SurfaceColors;
import app.animation.TextComposables;
import app.border.BorderStrokes;
import app.chat3.DeleteNodeDialog;
import app.task.CollectionUtils;
import app.composables.ComposableHolder;
import app.compose.ComposableLambdas;
import app.controls.AppIcons;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.tasks.Formatter;
import app.callbacks.ValueSupplier;
import app.graphics.TextColors;
import app.layout.ColumnPolicy;
import app.layout.LayoutHelpers;
import app.layout.ModifierFactory;
import app.layout.ModifierKt;
import app.layout.SizeModifiers;
import app.modifier.Alignments;
import app.modifier.LayoutBuilder;
import app.modifier.ModifierChain;
import app.modifier.ModifierCompanion;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.maintenance.VideoScreenContent;
import app.adb.StringResources;
import app.style.ButtonStyle;
import app.localapi.Utils;
import app.vector.VectorIcon;
import video.model.VideoWorkflowIssue;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stateless composables for the video library's empty, loading and error states, a workflow issue
 * list, an option row and a mode chip. Each one tracks its arguments in an int of flag bits and
 * ends by storing an object built from the same arguments and changed.
 */
public abstract class ComfyRemoteEndpointScreens {
    public static final ComposableHolder ClearIcon;
    public static final ComposableHolder listContent;
    public static final ComposableHolder SubtitleSlot;
    public static final ComposableHolder mediumShape;
    public static final ComposableHolder loadingContent;
    public static final ComposableHolder HeaderSlot;
    public static final ComposableHolder chipContent;

    public static final void showIssues(final ArrayList arrayList, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1788106522);
        // The list gets flag 4 when i reports true and 2 otherwise. (dirty & 3) != 2 is false only
        // when bit 0 is clear and that flag is 2.
        int dirty = (composerImpl.i(arrayList) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier = LayoutBuilder.materialize(composerImpl, ModifierCompanion.empty);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier);
            composerImpl.d0(-1386812198);
            // at most five issues are listed, the rest is summed up below
            Iterator it = CollectionUtils.take(arrayList, 5).iterator();
            while (it.hasNext()) {
                String concatTwo = Utils.concatTwo("\u00b7 ", ((VideoWorkflowIssue) it.next()).message);
                AppColors appColors = (AppColors) composerImpl.k(LocalTypography.local);
                long colorVar = ((AppColorsLocal) composerImpl.k(AppColors2.local)).errorColor;
                TextComposables.text(concatTwo, null, colorVar, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appColors.smallBodyStyle, composerImpl, 0, 0, 131066);
            }
            composerImpl.q(false);
            // For example, 8 issues show five lines and then a summary counting 3. With five or
            // fewer issues the else branch still calls d0/q(false), so the call sequence keeps the
            // same shape.
            if (arrayList.size() > 5) {
                composerImpl.d0(-41249860);
                String assistantStageKey = Formatter.format(arrayList.size() - 5, "… 另有 ", " 个问题");
                AppColors appColors2 = (AppColors) composerImpl.k(LocalTypography.local);
                long colorVar2 = ((AppColorsLocal) composerImpl.k(AppColors2.local)).mutedColor;
                TextComposables.text(assistantStageKey, null, colorVar2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appColors2.smallBodyStyle, composerImpl, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-41053506);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DeleteNodeDialog(arrayList, changed, 2);
        }
    }

    public static final void showEmptyVideoLibrary(final int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(2145138860);
        // There are no parameters, so only changed itself decides the first test.
        if (composerImpl.U(changed & 1, changed != 0)) {
            ModifierChain modifier = StringResources.testTag(LayoutHelpers.padding(ModifierKt.fillWidth, 32), "video.library_empty");
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.center, Alignments.centered, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier1 = LayoutBuilder.materialize(composerImpl, modifier);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier1);
            ChatIcon.icon(AppIcons.videoLibrary, null, ModifierKt.size(ModifierCompanion.empty, 40), ((AppColorsLocal) composerImpl.k(AppColors2.local)).mutedColor, composerImpl, 432, 0);
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 12));
            TextComposables.text("还没有已发布的视频", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).titleStyle, composerImpl, 6, 0, 131070);
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 6));
            AppColors appColors = (AppColors) composerImpl.k(LocalTypography.local);
            long colorVar = ((AppColorsLocal) composerImpl.k(AppColors2.local)).mutedColor;
            TextComposables.text("完成一次视频生成并成功发布后，成片会出现在这里。", null, colorVar, 0L, null, null, 0L, new ButtonStyle(3), 0L, 0, false, 0, 0, appColors.smallBodyStyle, composerImpl, 6, 0, 130042);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableContent(changed, 11);
        }
    }

    public static final void showLibraryError(final String message, final boolean retryAvailable, final ValueSupplier valueSupplier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1497411800);
        // Each argument has a three-bit slot: message uses 4/2, retryAvailable 32/16 and
        // valueSupplier 256/128. The mask 147 is 128+16+2+1, so the test is false only when bit 0
        // is clear and all three slots hold their lower flag.
        int dirty = changed | (composerImpl.g(message) ? 4 : 2) | (composerImpl.h(retryAvailable) ? 32 : 16) | (composerImpl.i(valueSupplier) ? 256 : 128);
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            ModifierChain modifier = StringResources.testTag(LayoutHelpers.padding(ModifierKt.fillWidth, 32), "video.library_error");
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.center, Alignments.centered, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier1 = LayoutBuilder.materialize(composerImpl, modifier);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier1);
            ChatIcon.icon(AppIcons.errorOutline, null, ModifierKt.size(ModifierCompanion.empty, 32), ((AppColorsLocal) composerImpl.k(AppColors2.local)).errorColor, composerImpl, 432, 0);
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 10));
            TextComposables.text("作品读取失败", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).titleStyle, composerImpl, 6, 0, 131070);
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 6));
            // dirty & 14 passes message's slot unchanged, because message is also the first
            // argument of text.
            TextComposables.text(message, null, ((AppColorsLocal) composerImpl.k(AppColors2.local)).errorColor, 0L, null, null, 0L, new ButtonStyle(3), 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).smallBodyStyle, composerImpl, dirty & 14, 0, 130042);
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 12));
            if (retryAvailable) {
                composerImpl.d0(-96137570);
                // dirty >> 3 & 112 moves valueSupplier's 128/256 to 16/32, the slot of
                // ClickableIcon's second argument. 12582918 is a fixed set of flags for the other
                // arguments.
                ClickableIcon("重新读取作品库", valueSupplier, null, null, false, null, ComposableLambdas.lambda(-1566229185, new VideoScreenContent(18, valueSupplier), composerImpl), composerImpl, (dirty >> 3 & 112) | 12582918, 124);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-95691201);
                TextComposables.text("接入视频端口后可重新读取。", null, ((AppColorsLocal) composerImpl.k(AppColors2.local)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).labelStyle, composerImpl, 6, 0, 131066);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TextContent2(message, retryAvailable, valueSupplier, changed, 1);
        }
    }

    public static final void showLoading(final int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(765980957);
        if (composerImpl.U(changed & 1, changed != 0)) {
            ModifierChain modifier = LayoutHelpers.padding(ModifierKt.fillWidth, 32);
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.center, Alignments.centered, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier1 = LayoutBuilder.materialize(composerImpl, modifier);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier1);
            ProgressIndicator.show(ModifierKt.size(ModifierCompanion.empty, 24), 0L, 2, 0L, 0, 0.0F, composerImpl, 390, 58);
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 12));
            AppColors appColors = (AppColors) composerImpl.k(LocalTypography.local);
            long colorVar = ((AppColorsLocal) composerImpl.k(AppColors2.local)).mutedColor;
            TextComposables.text("正在读取作品…", null, colorVar, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appColors.bodyStyle, composerImpl, 6, 0, 131066);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableContent(changed, 10);
        }
    }

    public static final void showOptionRow(final String title, final VectorIcon icon, final String summary, final String actionText, final ValueSupplier onAction,
            boolean enabled, long color, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1935363323);
        // title only gets its own flag when the caller left bits 2 and 4 of changed empty.
        // actionText gets no flag here, so slot 1024/2048 comes from changed alone.
        final int dirty = ((changed & 6) == 0 ? changed | (composerImpl.g(title) ? 4 : 2) : changed) | (composerImpl.g(icon) ? 32 : 16)
                | (composerImpl.g(summary) ? 256 : 128) | (composerImpl.i(onAction) ? 16384 : 8192);
        // defaults: bit 32 leaves enabled at its default, bit 64 leaves color at its default
        final int enabledDefault = defaults & 32;
        // With its default requested, enabled gets 196608 (131072+65536), both bits of its slot,
        // instead of a value-based flag.
        final int dirty2 = enabledDefault != 0 ? dirty | 196608 : dirty | (composerImpl.h(enabled) ? 131072 : 65536);
        // Color gets 1048576 or 524288. When bit 64 of defaults is set it always gets 524288,
        // because the default is resolved below.
        int dirty3 = dirty2 | ((defaults & 64) == 0 && composerImpl.f(color) ? 1048576 : 524288);
        // 599186 is 524288+65536+8192+1024+128+16+2, the lower flag of every slot. Adding bit 0
        // gives the mask 599187.
        if (composerImpl.U(dirty3 & 1, (dirty3 & 599187) != 599186)) {
            composerImpl.Z();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.X();
                if ((defaults & 64) != 0) {
                    // -3670017 is ~3670016, which clears bits 19 to 21, the whole color slot. On
                    // this path enabled and color keep the passed values.
                    dirty3 &= -3670017;
                }
            } else {
                if (enabledDefault != 0) {
                    // Defaults are resolved only in this branch. enabled falls back to true and
                    // color to mutedColor, read from AppColors2.local.
                    enabled = true;
                }
                if ((defaults & 64) != 0) {
                    color = ((AppColorsLocal) composerImpl.k(AppColors2.local)).mutedColor;
                    // The default color is read at composition, so its old flag bits no longer
                    // describe it and are cleared.
                    dirty3 &= -3670017;
                }
            }
            composerImpl.r();
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.top, Alignments.centered, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier = LayoutBuilder.materialize(composerImpl, ModifierCompanion.empty);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier);
            float iconSize = IconPlateSizes.defaultSize;
            // Repacks flags to actionButton's argument positions. summary moves from 128/256 to
            // 2/4 (mask 14), enabled from 65536/131072 to 1024/2048 (mask 7168), onAction via >> 9
            // from 8192/16384 to 16/32 (mask 112), and color via << 3 from 524288/1048576 to
            // 4194304/8388608.
            final int shifted = dirty3 >> 6;
            // actionText is only used as the button's test tag and never appears as visible text
            // here.
            McaControlsKt.actionButton(summary, onAction, StringResources.testTag(ModifierCompanion.empty, actionText), enabled, false, 0.0f, iconSize, color, 0L, 0L, 0L, 0L, null, false, false, null,
                    ComposableLambdas.lambda(-284016311, new ComposableContent2(icon, 2), composerImpl), composerImpl, (shifted & 7168) | (shifted & 14) | ((dirty3 >> 9) & 112) | (dirty3 << 3 & 29360128), 1572864, 65328);

            AppColors typography = (AppColors) composerImpl.k(LocalTypography.local);
            long textColor;
            // The title uses color only while enabled. Disabled, it uses contentColor at 0.38
            // alpha, whatever color was passed.
            if (enabled) {
                // Each branch calls d0 with its own key and is matched by one q(false), so the two
                // branches keep the same call count.
                composerImpl.d0(1046412511);
                composerImpl.q(false);
                textColor = color;
            } else {
                composerImpl.d0(1046413998);
                textColor = TextColors.withAlpha(0.38f, ((AppColorsLocal) composerImpl.k(AppColors2.local)).contentColor);
                composerImpl.q(false);
            }
            // dirty3 & 14 is title's slot, which also matches title's position in text.
            TextComposables.text(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.labelStyle, composerImpl, dirty3 & 14, 0, 131066);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // enabled and color are already resolved here. defaults is passed too, so a later run
            // resolves them again the same way.
            scopeUpdate.d = new DalveBexContentLambda(title, icon, summary, actionText, onAction, enabled, color, changed, defaults);
        }
    }

    public static final void showModeChip(final String text, final boolean selected, final ValueSupplier valueSupplier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1078272089);
        // text gets no flag of its own, so its slot 2/4 comes only from changed.
        int dirty = changed | (composerImpl.h(selected) ? 32 : 16) | (composerImpl.i(valueSupplier) ? 256 : 128);
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            long colorVar;
            long containerColor;
            // Container and content colours are chosen in two separate d0 groups. The first pair
            // shares the single q(false) after it.
            if (selected) {
                composerImpl.d0(1132363659);
                containerColor = ((AppColorsLocal) composerImpl.k(AppColors2.local)).selectedContainerColor;
            } else {
                composerImpl.d0(1132365248);
                containerColor = ((AppColorsLocal) composerImpl.k(AppColors2.local)).containerColor;
            }
            composerImpl.q(false);
            if (selected) {
                composerImpl.d0(743631907);
                colorVar = ((AppColorsLocal) composerImpl.k(AppColors2.local)).selectedContentColor;
                composerImpl.q(false);
            } else {
                composerImpl.d0(743707175);
                colorVar = ((AppColorsLocal) composerImpl.k(AppColors2.local)).mutedColor;
                composerImpl.q(false);
            }
            SurfaceColors surfaceColors = (SurfaceColors) composerImpl.k(ButtonColors.local);
            Surface2.surface(StringResources.testTag(ModifierCompanion.empty, "video.mode_chip"),
                    surfaceColors.smallShape,
                    containerColor,
                    colorVar,
                    0.0f,
                    0.0f,
                    BorderStrokes.stroke(0.5f, TextColors.withAlpha(0.6f, ((AppColorsLocal) composerImpl.k(AppColors2.local)).outlineColor)),
                    ComposableLambdas.lambda(1850764724, new TextContent2(valueSupplier, selected, text), composerImpl), composerImpl,
                    12582918, 48);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TextContent2(text, selected, valueSupplier, changed, 3);
        }
    }
}
