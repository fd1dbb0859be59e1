package com.ralbetro.mca;

/** The chat request plan that ChatSuspendContinuation holds as requestPlan and secondRequestPlan. Its Java callers only hold and pass it on. */
public final class ChatRequestPlan {
}
