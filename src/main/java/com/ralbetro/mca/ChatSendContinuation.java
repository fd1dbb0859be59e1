/*
 * Suspension frame for ChatCoordinator.resumeSend: it keeps that function's working values between
 * suspension points so that the send flow can continue where it stopped. When a suspended call
 * completes, invokeSuspend stores the outcome in result, sets the resume flag on label and calls
 * resumeSend again with this frame. The shared reference fields are mutable boxes that carry
 * values which must survive across those re-entries.
 */
package com.ralbetro.mca;

import app.chat3.ImageGenerationJob;
import app.ui.compose.Awaitable;
import continuations.ContinuationImpl;
import app.importer.CaptureConsentManager;
import app.inference.ContextCompressionResult;
import app.inference.GenerationParams;
import internal.SharedBooleanRef;
import internal.SharedIntRef;
import internal.SharedObjectRef;
import java.util.List;
import kotlin.Unit;

/**
 * Apart from label and result, the fields have no meaning on their own; each holds whatever the
 * send flow saved before suspending and reads back after resuming.
 */
public final class ChatSendContinuation extends ContinuationImpl {
    public Object savedObject1;
    public AssistantProfile assistantProfile;
    public Object savedObject2;
    public Unit savedUnit1;
    public GenerationParams savedParams1;
    public String savedString1;
    public String savedString2;
    public String savedString3;
    public List savedList1;
    public ContextCompressionResult savedCompression1;
    public Object savedObject3;
    public ImagePromptDraft imagePromptDraft;
    public String savedString4;
    public ImageResultRecord imageResultRecord;
    public ThinkingBubbleLine thinkingLine;
    public String savedString5;
    public Object savedObject4;
    public AssistantImageCompletion imageCompletion;
    public Object savedObject5;
    public String savedString6;
    public MainUiState appState;
    public SharedObjectRef savedRef1;
    public SharedObjectRef savedRef2;
    public ChatBackend chatBackend;
    public SharedObjectRef savedRef3;
    public List savedList2;
    public String savedString7;
    public GenerationParams savedParams2;
    public Unit savedUnit2;
    public ChatSendRequest sendRequest;
    public Object savedObject6;
    public SharedIntRef savedIntRef;
    public SharedObjectRef savedRef4;
    public String savedString8;
    public Object savedObject7;
    public SharedBooleanRef savedFlagRef1;
    public StringBuilder builder;
    public Object savedObject8;
    public Unit savedUnit3;
    public Unit savedUnit4;
    public boolean savedFlag1;
    public boolean savedFlag2;
    public long savedLong;
    public int savedInt1;
    public String savedString9;
    public int savedInt2;
    public String savedString10;
    public int savedInt3;
    public ContextCompressionResult savedCompression2;
    public int savedInt4;
    public CaptureConsentManager captureConsentManager;
    /**
     * Holds the value or failure that the most recent suspended call resumed with, ready for
     * resumeSend to read.
     */
    public Object result;
    public List savedList3;
    public SharedBooleanRef savedFlagRef2;
    /**
     * Low bits hold the position to resume at; the top bit is the flag set in invokeSuspend.
     */
    public int label;
    public SharedBooleanRef savedFlagRef3;
    public SharedObjectRef savedRef5;
    public List savedList4;
    public Awaitable awaitable;
    public Object savedObject9;
    public Object savedObject10;
    public ImageGenerationJob imageGenerationJob;

    /**
     * The passed continuation is the caller's frame, to be resumed once the send flow finishes.
     */
    public ChatSendContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    // Stores the resumed value and marks the continuation as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object invokeSuspendObj) {
        this.result = invokeSuspendObj;
        int i = this.label;
        // OR-ing in the top bit leaves the low position bits intact, so a label of 3 becomes
        // 0x80000003.
        this.label = i | 0x80000000;
        // All arguments except this frame are null or false, so on re-entry resumeSend has to take
        // its inputs from the fields saved here rather than from its parameters.
        return ChatCoordinator.resumeSend(null, null, null, null, null, null, false, null, null, null, this);
    }

}
