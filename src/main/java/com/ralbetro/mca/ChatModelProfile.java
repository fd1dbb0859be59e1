package com.ralbetro.mca;

/** The chat model profile that ChatSuspendContinuation holds as modelProfile. Its Java callers only hold and pass it on. */
public final class ChatModelProfile {
}
