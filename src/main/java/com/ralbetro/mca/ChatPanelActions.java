package com.ralbetro.mca;

/**
 * The chat side panel's events as ChatActionHandler opcode 17 hands them on. READING: chatui.ChatPanelEvent is a
 * base no class in the tree extends and opcode 17 is built by no file, so what an event does cannot be told:
 * handle throws naming itself.
 */
public final class ChatPanelActions {
    private ChatPanelActions() {
    }

    public static void handle(MainViewModel viewModel, chatui.ChatPanelEvent event) {
        throw new IllegalStateException("ChatPanelActions.handle: no chat panel event kind is in the tree (" + event + ")");
    }
}
