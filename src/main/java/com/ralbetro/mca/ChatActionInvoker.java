package com.ralbetro.mca;

/**
 * A tab pane's second action in the main scaffold (MainScaffoldContent, kinds 0-7, one per pane: DSH
 * workspace, video workspace, models, presets, API, settings, agent, agent workspace): back to the chat,
 * onChatAction taking the tab (AppTab = LoadState) to show. Every kind does the same; the kinds only
 * name the pane that built it.
 */
public final class ChatActionInvoker implements app.callbacks.ValueSupplier {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onChatAction;

    public ChatActionInvoker(int kind, kotlin.jvm.functions.Function1 onChatAction) {
        this.kind = kind;
        this.onChatAction = onChatAction;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        this.onChatAction.invoke(LoadState.CHAT);
        return kotlin.Unit.INSTANCE;
    }
}
