/*
 * Holds working state for TaskHandler.downloadApkUpdate in public fields, with owner fixed to the
 * TaskHandler passed in and the wrapped continuation handed to ud.c_2.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.Iterator;
import transfer.TransferProgress;
import app.agent.admin.TaskHandler;

public final class ImageModelInvokeContinuation extends ud.c_2 {

    public File file;
    public File targetFile;
    public de.k_2 callback;
    public DownloadSession session;
    public Iterator iterator;
    public String name;
    public Object result;
    public TransferProgress progress;
    public int label;
    public final TaskHandler owner;

    public ImageModelInvokeContinuation(TaskHandler taskHandler, ud.c_2 continuation) {
        super(continuation);
        this.owner = taskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the incoming value, sets the top bit of label, then calls downloadApkUpdate with
        // null for every other argument and this object last, so that call works from the state
        // kept here.
        this.label |= Integer.MIN_VALUE;
        return TaskHandler.downloadApkUpdate(this.owner, null, null, null, null, null, this);
    }
}
