package com.ralbetro.mca;

/** The chat send request that ChatSendContinuation holds as sendRequest. Its Java callers only hold and pass it on. */
public final class ChatSendRequest {
}
