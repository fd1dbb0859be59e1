/*
 * Keeps the state of one suspended ProfileResolver.j call, such as the request, config, image URL,
 * target file, handles and batch result, so that each resume re-enters j through invokeSuspend.
 */
package com.ralbetro.mca;

import app.handle.ResultHandle;

import java.io.File;

import sd.d_2;
import ud.c_2;

public final class FileDownloadContinuation extends c_2 {

    public GenerationContext generationContext;
    public ResultHandle handle;
    public ResultHandle resultHandle;
    public String imageUrl;
    public File file;
    public int resumeLabel;
    public CloudImageRequest request;
    public CloudApiConfig config;
    public Object suspendResult;
    public CloudImageBatchResult batchResult;

    public FileDownloadContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // Integer.MIN_VALUE is the sign bit, so OR-ing it keeps the label's lower bits and flags
        // the call as a resumption.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ProfileResolver.j(null, null, null, null, null, null, null, this);
    }
}
