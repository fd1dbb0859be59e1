package com.ralbetro.mca;

import android.os.IInterface;

/**
 * The binder callback that IImageTaskService.submitTask hands to the worker (LocalVideoWorkerProxy
 * writes it as a strong interface). Its Java callers only hold and pass it on.
 */
public interface ImageTaskCallback extends IInterface {
}
