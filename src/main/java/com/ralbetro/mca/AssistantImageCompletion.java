package com.ralbetro.mca;

/** The assistant image completion that ChatSendContinuation holds as imageCompletion. Its Java callers only hold and pass it on. */
public final class AssistantImageCompletion {
}
