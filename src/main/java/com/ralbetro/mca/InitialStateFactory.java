package com.ralbetro.mca;

import app.callbacks.UnaryFunction;

/**
 * Several one-argument functions merged into one class; kind selects the one that runs. Worked out
 * from its callers: ChatActionLambda (kind 23) dispatches kinds 0 and 1 to the image tool gate's
 * store when a chat image cannot be started (a generation still runs; the input carries
 * attachments or an uploaded file), so they are reducers of ChatImageState that set only the
 * status message, as TuningStateReducer's cases 20-22 do; EvidenceDigest.sha256Tagged joins digest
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
                return ChatImageState.copy(state, null, null, false, "当前仍有生成任务", 991);
            }
            case 1: {
                ChatImageState state = (ChatImageState) value;
                ee.l_2.i("it", state);
                return ChatImageState.copy(state, null, null, false, "带附件或上传文件的消息不能直接生成图片", 991);
            }
            default: {
                byte b = ((Number) value).byteValue();
                return String.format("%02x", b & 0xff);
            }
        }
    }
}
