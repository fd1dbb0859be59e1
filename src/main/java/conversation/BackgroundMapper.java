package conversation;

import app.chat3.ChatBackground;
import com.ralbetro.mca.Attachment2;

/**
 * Maps a stored chat background setting (Attachment2) to the background the chat screen draws
 * (MainScaffoldContent: the primary, session, secondary and tertiary backgrounds). The two carry
 * the same four values, handed over as they are.
 */
public final class BackgroundMapper {
    private BackgroundMapper() {
    }

    public static ChatBackground toBackground(Attachment2 setting) {
        return new ChatBackground(setting.imageUri, setting.scrimAlpha, setting.blurRadius, setting.scaleMode);
    }
}
