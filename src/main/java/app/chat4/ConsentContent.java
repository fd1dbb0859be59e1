package app.chat4;

import access.capability.ConsentPrompt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import kotlin.Unit;
import app.text.StringUtils;
import app.work.CursorUtil;
import com.ralbetro.mca.ResourceIds;

/**
 * Composable body chosen by variant: 0 renders the prompt title, any other value renders its
 * detail text with the body style.
 */
public final class ConsentContent implements BinaryFunction {
    public final int variant;
    public final ConsentPrompt content;

    public ConsentContent(ConsentPrompt consentPrompt, int i) {
        this.variant = i;
        this.content = consentPrompt;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // changed is false only when the low two bits are exactly 2 (for example 0b10 or
                // 0b110); bit 0 is passed on separately.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(i, changed)) {
                    TextComposables.text(this.content.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same flag decoding as variant 0: only a low-bit value of 2 gives changed =
                // false.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(i, changed)) {
                    composerImpl2.d0(1425316387);
                    String detail = this.content.detail;
                    // A blank detail falls back to the default consent text.
                    if (StringUtils.isBlank(detail)) {
                        detail = app.work.b0_2.G(ResourceIds.dsh_capability_consent_default_detail, composer2);
                    }
                    composerImpl2.q(false);
                    TextComposables.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl2.k(LocalTypography.local)).bodyStyle, composer2, 0, 0, 131070);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
