/*
 * Calls ContentRenderer.statusSection again with the label, entries, hint, expanded flag and flags
 * captured at construction, taking the composer from the first argument of invoke and ignoring the
 * second.
 */
package app.settings2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

public final class StatusSectionFunction implements app.callbacks.BinaryFunction {
    public final int kind;
    public final String label;
    public final List entries;
    public final String hint;
    public final boolean expanded;
    public final int changed;
    public final int flags;

    public StatusSectionFunction(String str, List list, String str2, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.label = str;
        this.entries = list;
        this.hint = str2;
        this.expanded = z;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both kind branches make the same call, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p1;
                // The lowest bit of changed is forced on before s_2.R, so 6 becomes 7 and 7 stays
                // 7; flags are passed through unchanged.
                ContentRenderer.statusSection(this.label, this.entries, this.hint, this.expanded, $composer, s_2.R(this.changed | 1), this.flags);
                break;
            default:
                Composer $composer2 = (Composer) p1;
                ContentRenderer.statusSection(this.label, this.entries, this.hint, this.expanded, $composer2, s_2.R(this.changed | 1), this.flags);
                break;
        }
        return nd.a0_2.a;
    }
}
