/*
 * Keeps the suspended state of LocalModelEngine.loadModel between suspension points: the engine,
 * download result, file, request, model config, a flag and a runtime. invokeSuspend stores the
 * resumed value and calls loadModel again on the owning engine, passing this object as its
 * continuation.
 */
package com.ralbetro.mca;

import app.imageengine.DownloadRequest;
import imageengine.DownloadResult;
import app.imageengine.Runtime;
import app.models.ModelConfig;

import java.io.File;

public final class FileLoadContinuation extends ud.c_2 {
    public LocalModelEngine L$0;
    public DownloadResult L$1;
    public File L$2;
    public DownloadRequest L$3;
    public ModelConfig L$4;
    public boolean Z$0;
    public Object result;
    public Runtime L$5;
    public int label;
    /**
     * The engine whose loadModel is resumed on each invokeSuspend.
     */
    public final LocalModelEngine this$0;

    public FileLoadContinuation(LocalModelEngine localModelEngine, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = localModelEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments go as null, so whatever the resumed call needs beyond them has to
        // come from the fields held here.
        return this.this$0.loadModel(null, null, this);
    }
}
