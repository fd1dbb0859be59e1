package com.ralbetro.mca;

import app.chat4.ActionInvoker;

/**
 * The local image model records as MainViewModelActionReference 1 (removeLocalImageModelRecord) reaches them
 * (features.imageRecords): the LocalImageModelSelector whose removeLocalModel (ChatTaskCoroutine 23) drops a record,
 * and its operation gate, the selector's sessionGate (ActionInvoker kind 0 over the view model's launchModelOperation:
 * the block runs as a model operation under the given message).
 */
public final class ImageRecordController {
    public final LocalImageModelSelector selector;
    public final ActionInvoker operationGate;

    public ImageRecordController(LocalImageModelSelector selector) {
        ee.l_2.i("selector", selector);
        this.selector = selector;
        this.operationGate = selector.sessionGate;
    }
}
