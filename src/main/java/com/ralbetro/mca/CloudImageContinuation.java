/*
 * Keeps the locals of ContentDownloadWorker.download between suspensions, such as files, the
 * request, byte counts and the digest. invokeSuspend stores the resumed result and re-enters
 * download with this object.
 */
package com.ralbetro.mca;

import de.k_2;
import ee.w_2;
import app.imageengine.DownloadRequest;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import sd.d_2;
import ud.c_2;

public final class CloudImageContinuation extends c_2 {
    public int labelBits;
    public DownloadTask request;
    public Object result;
    public k_2 mapper;
    public File outputFile;
    public DownloadRequest source;
    public File tempFile;
    public long processedBytes;
    public long totalBytes;

    public w_2 digest;

    public CloudImageContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        // Sets the top bit of labelBits before re-entering. The other arguments to download are
        // null or zero, so this object is the only state passed in.
        this.labelBits |= Integer.MIN_VALUE;
        return ContentDownloadWorker.download(null, null, null, null, 0L, null, null, this);
    }
}
