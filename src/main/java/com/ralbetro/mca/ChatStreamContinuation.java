/*
 * Suspension frame for AgentTaskController.sendUserInput. Its public fields keep the values that
 * sendUserInput needs across a suspension, and invokeSuspend passes the resume result back into
 * that method with this frame.
 */
package com.ralbetro.mca;

import app.agent.AgentTaskController;
import coroutines.ContinuationFrame;
import app.inference.ChatMessage2;
import app.inference.ContextCompressionResult;
import app.inference.GenerationParams;
import java.util.List;

public final class ChatStreamContinuation extends ContinuationFrame {
    public ChatMessage2 generationSettings;

    public String modelId;

    public String requestId;
    public ContextCompressionResult executionState;
    public MainUiState translationResult;
    public GenerationParams resourceBindings;
    public List contextMessages;
    public AssistantConversationSnapshot assistantSnapshot;
    public PreparedChatInput executionProfile;
    public MainViewModel chatSession;
    public Object result;

    public int label;

    public final AgentTaskController owner;

    public ChatStreamContinuation(AgentTaskController agentTaskController, ContinuationFrame continuation) {
        super(continuation);

        this.owner = agentTaskController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so a label
        // of 2 becomes 0x80000002 and the state number survives the resume.
        this.label |= Integer.MIN_VALUE;

        return this.owner.sendUserInput(null, null, null, this);
    }
}
