/*
 * Calls ChatImage with the image path, caption, message identity, index and enabled flag captured
 * at construction, acting as a callback that takes a Composer and an Integer. Both switch branches
 * run identical code, so variant does not change the result.
 */
package app.chat3;

import androidx.compose.runtime.Composer;

/**
 * Each field is set once in the constructor and read again on every invoke call.
 */
public final class ChatImageContentLambda implements app.callbacks.BinaryFunction {
    /**
     * Bit 0 is forced on before the flags go through s_2.R to ChatImage; the other bits pass as
     * stored.
     */
    public final int changedFlags;
    public final int variant;
    public final String imagePath;
    public final String caption;
    public final ChatMessageIdentity messageIdentity;
    public final int index;
    public final boolean enabled;

    public ChatImageContentLambda(String imagePath, String caption, ChatMessageIdentity messageIdentity, int index, boolean enabled, int changedFlags, int variant) {
        this.variant = variant;
        this.imagePath = imagePath;
        this.caption = caption;
        this.messageIdentity = messageIdentity;
        this.index = index;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = androidx.compose.runtime.s_2.R(this.changedFlags | 1);
                AssistantSettingsKt.ChatImage(this.imagePath, this.caption, this.messageIdentity, this.index, this.enabled, composer, updatedFlags);
                return nd.a0_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = androidx.compose.runtime.s_2.R(this.changedFlags | 1);
                AssistantSettingsKt.ChatImage(this.imagePath, this.caption, this.messageIdentity, this.index, this.enabled, composer, updatedFlags);
                return nd.a0_2.a;
            }
        }
    }
}
