/*
 * Deferred call that redraws AssistantSettingsKt.BulletSection with the captured title, bullets
 * and expanded flag; both kind branches make the identical call.
 */
package app.chat3;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class SectionContent implements app.callbacks.BinaryFunction {
    public final int $kind;
    public final String $title;
    public final List $bullets;
    public final boolean $expanded;
    public final int $changed;
    public final int $default;

    public SectionContent(String title, List bullets, boolean expanded, int changed, int defaults, int kind) {
        this.$kind = kind;
        this.$title = title;
        this.$bullets = bullets;
        this.$expanded = expanded;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The flags are the captured $changed with bit 1 forced on, passed through
                    // s_2.R; changedArg is not read. Example: $changed 6 gives s_2.R(7).
                    int updatedFlags = androidx.compose.runtime.s_2.R(this.$changed | 1);
                    // $default is passed through unchanged as the last argument.
                    AssistantSettingsKt.BulletSection(this.$title, this.$bullets, this.$expanded, composer, updatedFlags, this.$default);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = androidx.compose.runtime.s_2.R(this.$changed | 1);
                    AssistantSettingsKt.BulletSection(this.$title, this.$bullets, this.$expanded, composer, updatedFlags, this.$default);
                    break;
                }
        }
        return nd.a0_2.a;
    }
}
