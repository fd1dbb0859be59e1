package com.ralbetro.mca;

/** The ilocal image worker that LocalImageWorkerConnection holds as iLocalImageSessionAsInterface. Its Java callers only hold and pass it on. */
public final class ILocalImageWorker {
}
