package com.ralbetro.mca;

/** The context plan that ModelFileSuspendContinuation holds as contextPlan and RuntimeSuspendContinuation holds as contextPlan. Its Java callers only hold and pass it on. */
public final class ContextPlan {
}
