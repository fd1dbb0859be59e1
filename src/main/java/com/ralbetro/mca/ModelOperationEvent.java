package com.ralbetro.mca;

/**
 * A model operation's UI event (ChatServices.uiEvents): kind says which operation it reports, error
 * the exception it failed with. Kind 3 is the failed model directory restore (ModelRestoreJob 1,
 * logged under McaModelOperation as 恢复模型目录失败).
 */
public final class ModelOperationEvent {
    public final int kind;
    public final Exception error;

    public ModelOperationEvent(int kind, Exception error) {
        this.kind = kind;
        this.error = error;
    }
}
