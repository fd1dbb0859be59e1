package com.ralbetro.mca;

import app.bridge2.StateTransform;
import app.chat3.BrowserTaskEvent;

import runtime.DefaultRunStateMapper;

/**
 * The chat screen's actions ChatActionHandler2 reaches under this name: a browser task event (kind 16) is
 * applied to the conversation's browser task (app.bridge2.StateTransform 19 on the browser task slice, the
 * slice kind 17 puts a launched task into), and a draft is kept only for a session the user may write in
 * (kind 22: MainViewModelSupport.canChat, a session whose history mixes assistants is read-only).
 */
public final class ChatActionAdapter {
    private ChatActionAdapter() {
    }

    public static void onBrowserTaskEvent(MainViewModel viewModel, BrowserTaskEvent event) {
        ee.l_2.i("<this>", viewModel);
        ee.l_2.i("event", event);
        EventBus store = viewModel.store.select(new app.chat4.RunStateMapper(13), new DefaultRunStateMapper(0));
        store.dispatch(new StateTransform(event, 19));
    }

    public static boolean isSessionEditable(MainUiState state) {
        return MainViewModelSupportKt.canChat(state);
    }
}
