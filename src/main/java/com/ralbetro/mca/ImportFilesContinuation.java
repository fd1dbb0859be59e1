/*
 * Holds the suspended state of the static ModelImportUtils.downloadVisionBundle, so unlike
 * instance-based continuations it keeps no outer object. Its fields carry requests, a bundle spec,
 * files, a list, an iterator and int and long values across suspension points. invokeSuspend
 * stores the resumed value and re-enters downloadVisionBundle with this object.
 */
package com.ralbetro.mca;

import app.imageengine.DownloadRequest;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.VisionModelBundleSpec;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class ImportFilesContinuation extends ud.c_2 {
    public DownloadRequest L$0;
    public VisionModelBundleSpec L$1;
    public File L$2;
    public ModelScopeRecommendedModel L$3;
    public File L$4;
    public List L$5;
    public ee.w_2 L$6;
    public DownloadRequest L$7;
    public LocalModelEngine L$8;
    /**
     * An Iterator saved here lets the resumed call continue from its current position rather than
     * starting over.
     */
    public Iterator L$9;
    public File L$10;
    public int I$0;
    public int I$1;
    public int I$2;
    public long J$0;
    public Object result;
    public int label;

    public ImportFilesContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first two arguments go as null, so the resumed call works from this object's fields.
        return ModelImportUtils.downloadVisionBundle(null, null, this);
    }
}
