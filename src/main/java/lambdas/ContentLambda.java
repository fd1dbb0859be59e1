package lambdas;

import androidx.compose.runtime.MutableState;
import app.agent.ui.ScreenComposables;
import app.chat3.ChatMessageIdentity;
import app.inference.ChatMessage2;
import java.util.List;

/**
 * A message card's content under the name MessageBubble builds it with: ScreenComposables kind 4
 * (the same five captures in the same order - message, identity, blocks, fallback text, the
 * show-raw-text state - and the same kind number; that form is built nowhere else): the raw text
 * while the state is on, else the blocks, else the fallback text.
 */
public class ContentLambda extends ScreenComposables {
    public ContentLambda(ChatMessage2 message, ChatMessageIdentity identity, List blocks, String fallbackText, MutableState showRawText, int kind) {
        // The e1_2 form (message, identity, blocks and text in B to E, the state in A), as kind 4
        // reads them; the states composition hands out are e1_2 (s2_2).
        super(message, identity, blocks, fallbackText, (androidx.compose.runtime.e1_2) showRawText, kind);
    }
}
