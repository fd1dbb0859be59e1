package com.ralbetro.mca;

/** The chat context builder that ChatSuspendContinuation holds as contextBuilder. Its Java callers only hold and pass it on. */
public final class ChatContextBuilder {
}
