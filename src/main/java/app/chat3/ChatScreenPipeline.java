package app.chat3;

import androidx.compose.runtime.m_2;
import app.agent.ui2.ImageGenSectionLambda;

/** The chat screen's status pieces. */
public final class ChatScreenPipeline {
    private ChatScreenPipeline() {
    }

    /**
     * A status row (app.agent.ui2.ImageGenSectionLambda kind 6 restarts it with its text and flag):
     * the text in its centred box, emphasised while truncated, which is ImageGenSectionLambda kind 5's
     * body over the same two values.
     */
    public static void StatusRow(String text, boolean truncated, m_2 composer, int changed) {
        new ImageGenSectionLambda(text, truncated, 5).invoke(composer, Integer.valueOf(changed));
    }
}
