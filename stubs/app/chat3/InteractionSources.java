/** Stands for remember { MutableInteractionSource() }'s block under the names ComposerBar (create) and DeviceStatusScreen (remember) call it by (hands on to support.ComposeSupport.newInteractionSource). */
package app.chat3;

public final class InteractionSources {
    private InteractionSources() {
    }

    /** A new interaction source, written into the slot the caller just read as empty or stale. */
    public static u.k_2 create(androidx.compose.runtime.l0_2 composer) {
        return support.ComposeSupport.newInteractionSource(composer);
    }

    public static u.k_2 remember(androidx.compose.runtime.l0_2 composer) {
        return support.ComposeSupport.newInteractionSource(composer);
    }
}
