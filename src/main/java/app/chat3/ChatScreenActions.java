package app.chat3;

/**
 * Bundles the five action groups of the chat screen. conversation and content have no getters and
 * are read through their public fields.
 */
public final class ChatScreenActions {
    public final ChatConversationActions conversation;
    public final ChatGenerationActions generation;
    public final ChatContentActions content;
    public final ChatImageActions image;
    public final ChatShellActions shell;
    /** The groups under their short names a (conversation), d (image) and e (shell), as ChatActionInvoker reads them. */
    public final ChatConversationActions a;
    public final ChatImageActions d;
    public final ChatShellActions e;
    /** The groups under the names ChatStateSetter reads them by (its setters' ChatPresenter names place each one):
     *  chatActions = content, editorActions = image, navigationActions = conversation. */
    public final ChatContentActions chatActions;
    public final ChatImageActions editorActions;
    public final ChatConversationActions navigationActions;
    /** ActionDispatcher2's names for them (ChatPresenter's reference names place each case): settings = conversation, session = shell. */
    public final ChatConversationActions settings;
    public final ChatShellActions session;
    /** The names app.dispatch.ActionDispatcher, WorkflowActionFunction, BridgeInvoker and ChatFunctionAdapter read the groups by
     *  (ChatPresenter's reference names place each case): prompt / secondary = generation, flags / tertiary / bridge = content,
     *  chat / actions = image, primary = conversation, extra = shell. */
    public final ChatGenerationActions prompt, secondary;
    public final ChatContentActions flags, tertiary, bridge;
    public final ChatImageActions chat, actions;
    public final ChatConversationActions primary;
    public final ChatShellActions extra;

    public ChatScreenActions(ChatConversationActions chatConversationActions, ChatGenerationActions chatGenerationActions, ChatContentActions chatContentActions, ChatImageActions chatImageActions, ChatShellActions chatShellActions) {
        this.conversation = chatConversationActions;
        this.generation = chatGenerationActions;
        this.content = chatContentActions;
        this.image = chatImageActions;
        this.shell = chatShellActions;
        this.a = chatConversationActions;
        this.d = chatImageActions;
        this.e = chatShellActions;
        this.chatActions = chatContentActions;
        this.editorActions = chatImageActions;
        this.navigationActions = chatConversationActions;
        this.settings = chatConversationActions;
        this.session = chatShellActions;
        this.prompt = chatGenerationActions;
        this.secondary = chatGenerationActions;
        this.flags = chatContentActions;
        this.tertiary = chatContentActions;
        this.bridge = chatContentActions;
        this.chat = chatImageActions;
        this.actions = chatImageActions;
        this.primary = chatConversationActions;
        this.extra = chatShellActions;
    }

    public final ChatGenerationActions getGeneration() {
        return this.generation;
    }

    public final ChatImageActions getImage() {
        return this.image;
    }

    public final ChatShellActions getShell() {
        return this.shell;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatScreenActions)) {
            return false;
        }
        ChatScreenActions chatScreenActions = (ChatScreenActions) obj;
        // Equality is by value across all five groups.
        return ee.l_2.e(this.conversation, chatScreenActions.conversation) && ee.l_2.e(this.generation, chatScreenActions.generation) && ee.l_2.e(this.content, chatScreenActions.content) && ee.l_2.e(this.image, chatScreenActions.image) && ee.l_2.e(this.shell, chatScreenActions.shell);
    }

    /**
     * Each group's hashCode is called directly, so none of the five may be null. The groups are
     * combined with factor 31 in field order.
     */
    public final int hashCode() {
        return this.shell.hashCode() + ((this.image.hashCode() + ((this.content.hashCode() + ((this.generation.hashCode() + (this.conversation.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ChatScreenActions(conversation=" + this.conversation + ", generation=" + this.generation + ", content=" + this.content + ", image=" + this.image + ", shell=" + this.shell + ")";
    }
}
