package com.ralbetro.mca;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the QNN chat engine download's state flow, which QnnDownloadProgressUpdater updates with
 * each download snapshot.
 */
public class QnnDownloadHolder {
    public final MutableStateFlow stateHolder;

    public QnnDownloadHolder(MutableStateFlow stateHolder) {
        ee.l_2.i("stateHolder", stateHolder);
        this.stateHolder = stateHolder;
    }
}
