/*
 * Serves as the continuation for BackupStore.readBackupPackage. invokeSuspend stores the resumed
 * value in result, sets the top bit of label and calls readBackupPackage again with this object
 * and a null second argument, while owner keeps the BackupStore between calls. The two
 * ZipPackageReader fields are not touched here.
 */
package com.ralbetro.mca;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

public final class SuspendInvokeContinuation extends ud.c_2 {
    public ZipPackageReader firstCursor;
    public int label;
    public final BackupStore owner;
    public Object result;
    public ZipPackageReader secondCursor;

    public SuspendInvokeContinuation(BackupStore backupStore, ud.c_2 completion) {
        super(completion);
        this.owner = backupStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BackupStore.readBackupPackage(this.owner, null, this);
    }
}
