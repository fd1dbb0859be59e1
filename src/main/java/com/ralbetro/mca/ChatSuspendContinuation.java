/*
 * Suspension frame for ChatCoordinator.resumeSession. It saves the session's working values
 * between suspension points, including the request plans, locks, settings and history stores, the
 * suppliers, the generation parameters and the context builder. invokeSuspend records the resumed
 * value, sets the resume flag and re-enters resumeSession with this frame.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import continuations.ContinuationImpl;
import coroutines.Continuation;
import app.inference.GenerationParams;
import app.inference.RuntimeManager;
import internal.SharedIntRef;
import internal.SharedObjectRef;
import java.util.List;
import sync.SessionLock;

public final class ChatSuspendContinuation extends ContinuationImpl {
    public List savedList;
    public ChatRequestPlan requestPlan;
    public SessionLock lock;
    /**
     * Receives the outcome of the suspended call that the session flow resumes from.
     */
    public Object result;
    /**
     * The lower bits mark where to continue; invokeSuspend sets the top bit, which the low bits
     * survive. For example, 2 becomes 0x80000002.
     */
    public int label;
    public ChatModelProfile modelProfile;
    public RuntimeManager runtimeManager;
    public SessionLock sessionLock;
    public ChatSettingsRepository settingsRepository;
    public ValueSupplier firstSupplier;
    public ValueSupplier secondSupplier;
    public ValueSupplier thirdSupplier;
    public UnaryFunction function;
    public ChatHistoryStore historyStore;
    public String firstText;
    public AssistantProfile assistantProfile;
    public GenerationParams generationParams;
    public ChatContextBuilder contextBuilder;
    public String secondText;
    public SharedObjectRef objectRef;
    public SharedIntRef intRef;
    public ChatRequestPlan secondRequestPlan;

    public ChatSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    // Stores the resumed value and marks the continuation as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        // Every argument but this frame is null, so the saved fields are the only source of state
        // on re-entry.
        return ChatCoordinator.resumeSession(null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

}
