/*
 * Captures every argument of ImageLibraryBackupSection so the section can be rendered later
 * through a two-argument callback. invoke receives the composer and an Integer and replays the
 * stored enabled flag, header state, item list and four callbacks in the same order. Each kind
 * value, 0 or any other, leads to the same call, and nd.a0_2.a is returned.
 */
package app.chat3;

import java.util.List;

public final class ComposableSectionLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final boolean enabled;
    public final ImageLibraryBackupUiState header;
    public final List items;
    public final de.n_2 content;
    public final de.k_2 onChange;
    public final de.a_2 onClick;
    public final de.a_2 onDismiss;

    /**
     * Each parameter goes straight into its field; the field order matches the argument order
     * invoke later hands to ImageLibraryBackupSection.
     */
    public ComposableSectionLambda(boolean enabled, ImageLibraryBackupUiState header, List items, de.n_2 content, de.k_2 onChange, de.a_2 onClick, de.a_2 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.header = header;
        this.items = items;
        this.content = content;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The changed flags come from androidx.compose.runtime.s_2.R(1), not from anything
                // the caller passed.
                int changedFlags = androidx.compose.runtime.s_2.R(1);
                ComponentFactory.ImageLibraryBackupSection(this.enabled, this.header, this.items, this.content, this.onChange, this.onClick, this.onDismiss, composer, changedFlags);
                return nd.a0_2.a;
            default:
                int defaultChangedFlags = androidx.compose.runtime.s_2.R(1);
                ComponentFactory.ImageLibraryBackupSection(this.enabled, this.header, this.items, this.content, this.onChange, this.onClick, this.onDismiss, composer, defaultChangedFlags);
                return nd.a0_2.a;
        }
    }
}
