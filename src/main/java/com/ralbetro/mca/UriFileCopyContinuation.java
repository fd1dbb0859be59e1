/*
 * Holds the state of a suspended DiagnosticsViewModel.copyUriToFile call in fields for a resolver,
 * file, stream, paths, names, a listener, a counter, the resumed result and a label. invokeSuspend
 * re-calls that routine with null for every ordinary argument and this object as the last one.
 */
package com.ralbetro.mca;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.File;
import java.io.InputStream;

public final class UriFileCopyContinuation extends ud.c_2 {
    public ContentResolver contentResolver;
    public File file;
    public String fileName;
    public InputStream inputStream;
    public mh.a_2 progressListener;
    public String sourcePath;
    public String targetPath;
    public String mimeType;
    public Uri uri;
    public String displayName;
    public int bytesCopied;
    public Object result;
    public int continuationLabel;

    // Stores the resumed result and re-enters the suspended copy routine.
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return DiagnosticsViewModel.copyUriToFile(null, null, null, null, null, null, null, null, this);
    }

    public UriFileCopyContinuation(final sd.d_2 continuation) {
        super(continuation);
    }
}
