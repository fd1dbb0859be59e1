package com.ralbetro.mca;

/** The thinking bubble line that ChatSendContinuation holds as thinkingLine. Its Java callers only hold and pass it on. */
public final class ThinkingBubbleLine {
}
