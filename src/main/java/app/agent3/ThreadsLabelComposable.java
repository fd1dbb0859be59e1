/*
 * One BinaryFunction type for several composables that take two strings. invoke switches on
 * variant and passes curry and text, along with the Composer and a flags value from s_2.R, to one
 * rendering function. Variants 0, 1 and 7 use s_2.R(55), and variants 2 to 5 and the default use
 * s_2.R(7). Variant 6, which the two-argument constructor picks, builds a thread-range label and
 * draws it through TextComposables.renderText. Each path returns nd.a0_2.a.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;
import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.metadata.MetadataUtils;
import app.settings2.ContentRenderer;
import app.ui2.DownloadComposables;

public final class ThreadsLabelComposable implements BinaryFunction {
    // Selects which composable this lambda renders
    public final int variant;
    /**
     * curry is the first string argument of every renderer except in variant 6, where it is read
     * for a number instead.
     */
    public final String curry;
    public final String text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every variant except 6 only casts the Integer argument; variant 6 reads it as flags.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = s_2.R(55);
                CheckSpec.renderCheckResult(this.curry, this.text, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = s_2.R(55);
                CheckSpec.renderCheckStatus(this.curry, this.text, composer2, changed2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = s_2.R(7);
                CheckSpec.renderCheckDetail(this.curry, this.text, composer3, changed3);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed4 = s_2.R(7);
                AgentScreens.showLabeledText(this.curry, this.text, composer4, changed4);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed5 = s_2.R(7);
                AgentScreens.LabeledText(this.curry, this.text, composer5, changed5);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed6 = s_2.R(7);
                AgentHomeComponents.TitleWithSubtitle(this.curry, this.text, composer6, changed6);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                // Bits 0 and 1 of the flags go to ComposerImpl.U; when it returns false, the group
                // is skipped and nothing is drawn.
                if (((ComposerImpl) composer7).U(changed7 & 1, (changed7 & 3) != 2)) {
                    // A null from ah.x_2.p0 makes the count below fall back to 10.
                    Integer intOrNull = ah.x_2.p0(this.curry);
                    // thread count clamped to 1..20 and capped at 10, defaulting to 10
                    TextComposables.renderText(MetadataUtils.concatWithIntAndStrings(intOrNull != null ? Math.min(10, ge.a_2.p(intOrNull.intValue(), 1, 20)) : 10, "1-", " · strength ", this.text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed8 = s_2.R(55);
                DownloadComposables.renderDownloadStatus(this.curry, this.text, composer8, changed8);
                break;
            // Any variant other than 0 to 7 renders through ContentRenderer.
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed9 = s_2.R(7);
                ContentRenderer.renderContent(this.curry, this.text, composer9, changed9);
                break;
        }
        return nd.a0_2.a;
    }

    /**
     * The two-string constructor always selects variant 6, the thread-range label.
     */
    public ThreadsLabelComposable(String str, String str2) {
        this.variant = 6;
        this.curry = str;
        this.text = str2;
    }

    /**
     * The fourth argument is the variant, and the third int is not kept.
     */
    public ThreadsLabelComposable(String str, String str2, int i, int i2) {
        this.variant = i2;
        this.curry = str;
        this.text = str2;
    }
}
