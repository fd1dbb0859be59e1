package com.ralbetro.mca;

import app.chat3.ChatImageTranslationDraft;

/**
 * The chat's image prompt translation as ChatActionHandler's default opcode (discard a translation
 * draft) reads it, over the chat image tool gate (features.imageToolGate, the one ImageToolGate): state
 * gives the draft awaiting confirmation (MainUiState.pendingChatImageTranslationDraft, the draft
 * ChatStateLambda 1 puts in the request slice), discardDraft is the gate's reset (the admission's token
 * bumped, its handle cancelled, the pending translation and runtime config cleared, TextFormatter 11
 * clearing the draft from the request slice: the same steps the translation confirm, ChatFunctionAdapter 2,
 * takes for a stale draft), and status shows a line in the gate's state store.
 */
public final class TranslationController {
    public final ImageToolGate gate;
    public final State state;
    public final Status status;

    public TranslationController(ImageToolGate gate) {
        this.gate = gate;
        ChatImageTranslationDraft pending = gate.stateStore.delegate.getSnapshot().pendingChatImageTranslationDraft;
        this.state = new State(pending != null ? new TranslationDraft(pending.draftId) : null);
        this.status = new Status(gate.stateStore);
    }

    /** The translation side of the view model now. */
    public static TranslationController of(MainViewModel viewModel) {
        return new TranslationController(viewModel.features.imageToolGate);
    }

    public void discardDraft() {
        gate.reset();
    }

    /** The draft state when the controller was taken. */
    public static final class State {
        public final TranslationDraft activeDraft;

        public State(TranslationDraft activeDraft) {
            this.activeDraft = activeDraft;
        }
    }

    /** A status line: invoke shows it in the status store. */
    public static final class Status {
        private final ReducerStore statusStore;

        public Status(ReducerStore statusStore) {
            this.statusStore = statusStore;
        }

        public void invoke(String message) {
            statusStore.setStatusMessage(message);
        }
    }
}
