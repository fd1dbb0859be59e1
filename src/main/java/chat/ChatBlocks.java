package chat;

import app.chat3.KeyboardVisibilityHelper;
import java.util.List;

/** The chat screen's block helpers under the names app.chat.ui.ComposeContentLambda calls them by. */
public final class ChatBlocks {
    private ChatBlocks() {
    }

    /** An expanded section's blocks (kind 18): the message block list (AssistantSettingsKt.messageBlocks). */
    public static void BlockList(List blocks, boolean flag, Object modifier, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        app.chat3.AssistantSettingsKt.messageBlocks(blocks, composer, 0);
    }

    /**
     * remember { KeyboardVisibilityHelper(view) } over the view hosting the composition (kind 17 hands it back to
     * its caller through a one-element array).
     */
    public static KeyboardVisibilityHelper rememberKeyboardVisibilityHelper(androidx.compose.runtime.m_2 composer) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        Object remembered = composerImpl.R();
        if (remembered == androidx.compose.runtime.l_2.a) {
            remembered = new KeyboardVisibilityHelper(androidx.compose.ui.platform.ComposeView.current());
            composerImpl.n0(remembered);
        }
        return (KeyboardVisibilityHelper) remembered;
    }
}
