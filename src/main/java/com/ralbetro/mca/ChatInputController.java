package com.ralbetro.mca;

import app.chat4.CallbackDispatcher;
import app.chat4.ConditionSupplier;

/**
 * The session feature (ChatImageCoordinator, which extends this through SessionDraftController and
 * SessionActions) under the name ChatActionHandler2 kind 20 reads it by (viewModel.controllers.chatInput):
 * store its session slice store (createPrefixReducer: ConversationSessionFields), busyCheck its busy
 * check (ConditionSupplier kind 0), persistCallback its session write (CallbackDispatcher kind 1 over
 * persistChatSessions).
 */
public abstract class ChatInputController {
    public final EventBus store;
    public final ConditionSupplier busyCheck;
    public final CallbackDispatcher persistCallback;

    protected ChatInputController(Object store, Object busyCheck, Object persistCallback) {
        this.store = (EventBus) store;
        this.busyCheck = (ConditionSupplier) busyCheck;
        this.persistCallback = (CallbackDispatcher) persistCallback;
    }
}
