/*
 * Supplies small composable bodies as two-argument functions that take a Composer and an Integer
 * flags value, with kind choosing which body runs. Kinds 0 through 8 each emit one icon or one
 * text label, but only when the U check on the flags returns true; otherwise X is called on the
 * same ComposerImpl and nothing is emitted. The remaining kinds skip that check and pass the
 * composer to a screen function that renders a progress, loading or empty-library view.
 */
package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;
import app.animation.AppColors;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import kotlin.Unit;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.layout.ModifierKt;
import ui.ModifierCompanion;

public final class ComposableContent implements BinaryFunction {
    public final int kind;

    public ComposableContent(int i, int i2) {
        this.kind = i2;
    }

    public ComposableContent(int i) {
        this.kind = i;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument to U is true unless the low two bits of the flags equal 2. A
                // flags value of 2 gives (2 & 3) == 2 and therefore false. A value of 3 gives
                // true, together with a low bit of 1.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Only the icon and the trailing ints are supplied, and the other Icon
                    // arguments are passed as null or 0.
                    ChatIcon.Icon(Icons.deleteIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Only the label is given, and every other Text argument is passed as null,
                    // zero or false.
                    TextComposables.Text("删除节点", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // This body is the same as kind 0, so the two kinds draw the same delete icon.
                    ChatIcon.Icon(Icons.deleteIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike kind 1, this label takes its style from the titleStyle of the
                    // AppColors value that k returns for LocalTypography.local on the same
                    // composer.
                    TextComposables.Text("视频", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).titleStyle, composer, 6, 0, 131070);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 4 to 7 differ only in which Icons entry they draw: arrowBack, undo,
                    // redo or moreVert.
                    ChatIcon.Icon(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Icon(Icons.undo, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Icon(Icons.redo, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ChatIcon.Icon(Icons.moreVert, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // This is the only icon given an explicit modifier, sized to
                    // IconPlateSizes.iconMediumSize.
                    ChatIcon.Icon(Icons.infoIcon, null, ModifierKt.size(ModifierCompanion.INSTANCE, IconPlateSizes.iconMediumSize), 0L, composer, 48, 8);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 9:
                Composer _composer2 = (Composer) first;
                ((Number) second).intValue();
                // These kinds do no flag check here and pass the composer, plus the result of
                // s_2.R(1), to the screen function.
                ComfyRemoteEndpointScreens.ApiParsingProgress(s_2.R(1), _composer2);
                return Unit.INSTANCE;
            case 10:
                Composer _composer3 = (Composer) first;
                ((Number) second).intValue();
                ComfyRemoteEndpointScreens.showLoading(s_2.R(1), _composer3);
                return Unit.INSTANCE;
            default:
                Composer _composer4 = (Composer) first;
                ((Number) second).intValue();
                // The default branch covers every kind above 10, not just 11.
                ComfyRemoteEndpointScreens.showEmptyVideoLibrary(s_2.R(1), _composer4);
                return Unit.INSTANCE;
        }
    }
}
