/*
 * Keeps the local values of ChatWorkerClient.request across a suspension so the call can resume
 * where it stopped. invokeSuspend stores the value it is resumed with and calls request again,
 * passing this object as the last argument.
 */
package com.ralbetro.mca;

import app.inference.ChatRequest;
import org.json.JSONException;

/**
 * 状态机续延类
 *
 * 编译器在遇到 suspend fun 时自动生成，用于保存协程恢复时的状态。
 */
public final class ChatWorkerRequestContinuation extends ud.c_2 {
    public Object result;
    /**
     * Resume point within request; invokeSuspend sets its top bit on each re-entry.
     */
    public int label;
    public final ChatWorkerClient owner;
    public String savedString0, savedString1, savedString2, savedString3, savedString4, savedString5, savedString6;
    public ChatRequest savedRequest;
    public ChatReply savedReply;
    public mh.a_2 savedBuilder;
    public int savedInt0, savedInt1, savedInt2, savedInt3, savedInt4, savedInt5;
    public boolean savedFlag;

    public ChatWorkerRequestContinuation(ChatWorkerClient owner, ud.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) throws JSONException {
        result = data;
        // Setting the top bit leaves the lower bits unchanged, so a label of 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return owner.request(null, null, null, null, 0, 0, 0, 0, 0, false, null, null, null, null, null, this);
    }
}
