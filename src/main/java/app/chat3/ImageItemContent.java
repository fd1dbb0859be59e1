/*
 * Composes one of two bold 18sp header titles for a lazy list item, picked by kind. The style is
 * the headerStyle taken from the AppColors value read through LocalTypography. The stored long
 * goes into the text call's third parameter.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.TernaryFunction;
import kotlin.Unit;
import font.FontWeight;
import internal.Intrinsics;
import app.vscreen.LazyItemScope;
import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;

import units.TextUnits;

public final class ImageItemContent implements TernaryFunction {
    /**
     * Kind 0 shows one fixed title, and any other value shows the other.
     */
    public final int kind;
    public final long requestId;

    public ImageItemContent(int kind, long requestId) {
        this.kind = kind;
        this.requestId = requestId;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                LazyItemScope imagesScreen = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$item", imagesScreen);
                // Bits 16 and 1 of $dirty decide shouldRun. For example, $dirty 16 masks to 16,
                // giving false, while $dirty 17 masks to 17, giving true.
                boolean shouldRun = ($dirty & 0x11) != 16;
                int skipFlag = $dirty & 1;
                ComposerImpl $composer = (ComposerImpl) composer;
                // When U returns false, this branch calls X instead of emitting the text.
                if ($composer.U(skipFlag, shouldRun)) {
                    // The header style is copied with only the font size changed to 18sp; the
                    // other arguments pass neutral values and the unexplained mask.
                    u2.m0_2 textStyle = u2.m0_2.copy(((AppColors) $composer.k(LocalTypography.local)).headerStyle, 0L, TextUnits.sp(18), null, null, 0L, 0L, null, 16777213);
                    FontWeight fontWeight = FontWeight.Bold;
                    // The integer constants after the style are passed to TextComposables.text
                    // unchanged.
                    TextComposables.text("生成图片", null, this.requestId, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
                } else {
                    $composer.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mirrors case 0 step for step; only the title string differs, so style changes
                // must be made in both branches.
                LazyItemScope imagesScreen = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$item", imagesScreen);
                boolean shouldRun = ($dirty & 0x11) != 16;
                int skipFlag = $dirty & 1;
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.U(skipFlag, shouldRun)) {
                    u2.m0_2 textStyle = u2.m0_2.copy(((AppColors) $composer.k(LocalTypography.local)).headerStyle, 0L, TextUnits.sp(18), null, null, 0L, 0L, null, 16777213);
                    FontWeight fontWeight = FontWeight.Bold;
                    TextComposables.text("我的图片", null, this.requestId, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
                } else {
                    $composer.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
