package com.ralbetro.mca;

import app.callbacks.UnaryFunction;

/**
 * Several one-argument functions merged into one class; kind selects the one that runs. Worked out
 * from its callers: ChatActionLambda (kind 23) dispatches kinds 0 and 1 to the image tool gate's
 * store when a chat image cannot be started (a generation still runs; the input carries
 * attachments or an uploaded file), so they are reducers of ChatImageState that set only the
 * status message, as TuningStateReducer's cases 20-22 do (the messages are the first commit's own for these two cases,
 * ActionDispatcher kinds 0 and 1); EvidenceDigest.sha256Tagged joins digest
 * bytes with kind 22, which writes one byte as two lowercase hex digits.
 */
public final class InitialStateFactory implements UnaryFunction {
    public final int kind;

    public InitialStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ChatImageState state = (ChatImageState) value;
                ee.l_2.i("it", state);
                return ChatImageState.copy(state, null, null, false, "当前对话仍在生成，结束或停止本轮后再发送生图请求。", 991);
            }
            case 1: {
                ChatImageState state = (ChatImageState) value;
                ee.l_2.i("it", state);
                return ChatImageState.copy(state, null, null, false, "聊天内生图暂不使用上传附件作为参考图。请移除附件后重试，或在图片页使用图生图。", 991);
            }
            default: {
                byte b = ((Number) value).byteValue();
                return String.format("%02x", b & 0xff);
            }
        }
    }
}
