/*
 * Keeps state between calls for a suspended JsonHelper.loadBundle: the last result, a label, and
 * public slots the loading code can fill, such as options, sources, target file, status text,
 * attempt counters, steps and flags.
 */
package com.ralbetro.mca;

import bundles.BundleSource;
import java.io.File;
import sd.d_2;
import ud.c_2;
import app.imageengine.DownloadState;

public final class BundleLoadContinuation extends c_2 {
    public Object result;
    public int label;
    public LoadOptions loadOptions;
    public DownloadState downloadState;
    public File targetFile;
    public BundleSource manifestSource;
    public boolean retryOnFailure;
    public LoadRequest request;
    public ProgressListener progressListener;
    public BundleSource fallbackSource;
    public String statusText;
    public int attemptCount;
    public int maxAttempts;
    public LoadStep secondStep;
    public LoadStep firstStep;
    public boolean verifyChecksum;

    public BundleLoadContinuation(d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label keeps its low bits and gains the sign bit, so it turns negative. loadBundle is
        // then called again with null for every argument except this object.
        this.label |= Integer.MIN_VALUE;
        return JsonHelper.loadBundle(null, null, null, null, null, this);
    }
}
