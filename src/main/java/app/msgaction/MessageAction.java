package app.msgaction;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ChatMessageEditTarget;
import app.chat3.ChatMessageRowUi;
import app.inference.ChatMessage2;

/**
 * A chat image turn's message actions (app.chat3.ChatMessageContent builds kinds 2 and 3 for renderChatImageTurn).
 * Kind 3 starts editing the message: it puts a ChatMessageEditTarget (the message's text, the row's identity) into
 * the panel's edit holder, which ChatPanelKt reads to show MessageEditDialog. Kind 2 quotes the message: the panel's
 * callback (the input bar's quoteMessage) gets a ChatQuotedMessage of it, an assistant message under the assistant's
 * name (a user message under none: the send labels it 我).
 */
public final class MessageAction implements ValueSupplier {
    public final int kind;
    public final ChatMessageRowUi row;
    public final ChatMessage2 message;
    public final MutableState editHolder;
    public final String assistantName;
    public final UnaryFunction onOpenTextEditor;

    public MessageAction(ChatMessageRowUi row, ChatMessage2 message, MutableState editHolder, int kind) {
        this.kind = kind;
        this.row = row;
        this.message = message;
        this.editHolder = editHolder;
        this.assistantName = null;
        this.onOpenTextEditor = null;
    }

    public MessageAction(ChatMessage2 message, String assistantName, UnaryFunction onOpenTextEditor, int kind) {
        this.kind = kind;
        this.row = null;
        this.message = message;
        this.editHolder = null;
        this.assistantName = assistantName;
        this.onOpenTextEditor = onOpenTextEditor;
    }

    @Override
    public final Object b() {
        if (this.kind == 3) {
            this.editHolder.setValue(new ChatMessageEditTarget(this.message.content, this.row.identity));
        } else {
            String author = this.message.role == app.inference.MessageRole.ASSISTANT ? this.assistantName : "";
            this.onOpenTextEditor.invoke(new app.chat3.ChatQuotedMessage(this.message.id, this.message.role, author, this.message.content));
        }
        return kotlin.Unit.INSTANCE;
    }
}
