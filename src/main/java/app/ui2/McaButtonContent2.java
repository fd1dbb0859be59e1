/*
 * Renders the inner content of an McaButton as one of three fixed layouts, picked by the case
 * index given at construction and shaped by the busy and downloaded flags. apply receives the
 * button scope, the composer and a packed changed mask. Each case tests that mask through the
 * composer's U check. When the check passes, the case draws an optional leading icon or progress
 * indicator followed by a label; otherwise it calls X instead. The instance holds only its three
 * final fields.
 */
package app.ui2;

import app.animation.ChatIcon;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import kotlin.Unit;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.jvm.Intrinsics;
import layout.McaButtonScope;
import app.layout.LayoutHelpers;
import app.layout.ModifierKt;
import ui.ModifierCompanion;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * caseIndex 0 and 1 select their own layouts; every other value, negatives included, falls through
 * to the default branch.
 */
public final class McaButtonContent2 implements TernaryFunction {
    public final int caseIndex;
    public final boolean busy;
    public final boolean downloaded;

    public McaButtonContent2(int caseIndex, boolean busy, boolean downloaded) {
        this.caseIndex = caseIndex;
        this.busy = busy;
        this.downloaded = downloaded;
    }

    /**
     * obj must be a McaButtonScope, arg1 a Composer and arg2 a boxed Integer.
     */
    @Override
    public final Object apply(Object obj, Object arg1, Object arg2) {
        // Every branch casts obj, arg1 and arg2 without checks, so a wrong argument type fails
        // with ClassCastException and a null arg2 fails on unboxing.
        switch (this.caseIndex) {
            case 0: {
                McaButtonScope scope = (McaButtonScope) obj;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                Intrinsics.i("$this$McaButton", scope);
                int defaultMaxLines = 1;
                // With mask 0x11, shouldRender is false only when bit 4 is set and bit 0 is clear.
                // For example, changed = 16 gives 16 and so false, while 17 gives 17 and 0 gives
                // 0, both true. It goes to U together with skipFlag, the low bit alone.
                boolean shouldRender = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipFlag, shouldRender)) {
                    // While busy, the check icon and its 4-unit spacer are left out. Each branch
                    // passes its own literal to d0 and ends with one q(false), so both paths keep
                    // the two calls paired.
                    boolean busy = this.busy;
                    if (!busy) {
                        composerImpl.d0(1746780228);
                        ImageVector check = Icons.check;
                        float iconSize = IconPlateSizes.iconMediumSize;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        ChatIcon.icon(check, null, ModifierKt.size(modifierCompanion, iconSize), 0L, composer, 48, 8);
                        LayoutHelpers.spacer(composer, ModifierKt.width(modifierCompanion, 4));
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1746967623);
                        composerImpl.q(false);
                    }
                    // The label depends only on downloaded. The argument after false is 2 while
                    // busy and defaultMaxLines (1) otherwise.
                    TextComposables.text(downloaded ? "重新诊断" : "校验", null, 0L, 0L, null, null, 0L, null, 0L,
                            2, false, busy ? 2 : defaultMaxLines, 0, null, composer, 0, 384, 241662);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                McaButtonScope scope = (McaButtonScope) obj;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                Intrinsics.i("$this$McaButton", scope);
                boolean shouldRender = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipFlag, shouldRender)) {
                    // Unlike case 0, the download icon and a 6-unit spacer are drawn whatever the
                    // flags are.
                    ImageVector download = Icons.fileDownloadIcon;
                    float iconSize = IconPlateSizes.iconMediumSize;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    ChatIcon.icon(download, null, ModifierKt.size(modifierCompanion, iconSize), 0L, composer, 48, 8);
                    LayoutHelpers.spacer(composer, ModifierKt.width(modifierCompanion, 6));
                    // busy is tested before downloaded, so busy = true shows "下载并绑定" even when
                    // downloaded is true. "辅助文件" appears only when both flags are false.
                    TextComposables.text(this.busy ? "下载并绑定"
                            : downloaded ? "下载到本机" : "辅助文件", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                McaButtonScope scope = (McaButtonScope) obj;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                Intrinsics.i("$this$McaButton", scope);
                boolean shouldRender = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipFlag, shouldRender)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    boolean busy = this.busy;
                    boolean downloaded = this.downloaded;
                    // busy alone picks the leading element. While busy it is a size-20
                    // ProgressIndicator; otherwise it is installMobileIcon when downloaded is true
                    // and fileDownloadIcon when it is false.
                    if (busy) {
                        composerImpl.d0(623756165);
                        ProgressIndicator.indicator(ModifierKt.size(modifierCompanion, 20), 0L, 2, 0L, 0, 0.0F,
                                composer, 390, 58);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(623890271);
                        ChatIcon.icon(downloaded ? Icons.installMobileIcon : Icons.fileDownloadIcon, null, null, 0L, composer, 48, 12);
                        composerImpl.q(false);
                    }
                    // Here downloaded is tested before busy, the reverse of the leading element.
                    // So busy = true with downloaded = true shows the progress indicator beside
                    // "安装更新", and "处理中…" appears only when busy is true and downloaded is false.
                    // The label's modifier comes from paddingEdgesWithDefaults with 6 as its first
                    // value.
                    TextComposables.text(downloaded ? "安装更新"
                            : busy ? "处理中…" : "立即更新",
                            LayoutHelpers.paddingEdgesWithDefaults(modifierCompanion, 6, 0.0F, 0.0F, 0.0F, 14), 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
