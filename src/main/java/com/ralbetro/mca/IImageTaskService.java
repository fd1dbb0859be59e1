/*
 * Android binder interface for an image service: submitTask sends a request with prompt, model,
 * two URIs and a callback, and the other two calls each take one path.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface IImageTaskService extends IInterface {
    boolean submitTask(String requestId, String operation, String prompt, String model,
            String inputImageUri, String maskUri, ImageWorkerCallback callback) throws RemoteException;
    void clearDirectory(String dirPath) throws RemoteException;
    void deleteFile(String filePath) throws RemoteException;
}
