package com.ralbetro.mca;

import workflow.PtySessionFactory;

/**
 * The chat worker connection as its binder death recipient reads it (ConnectionDeathRecipient casts
 * the client it was made for to this name): the lock, the mark of the binder the worker runs on
 * (set to fall back to the pipe when that binder dies) and the connection attempt that is active.
 * ChatWorkerClient is the class that does the work.
 */
public abstract class ChatWorkerHandle {
    public final Object lock = new Object();

    public PtySessionFactory ptySessionFactory = new PtySessionFactory(2);

    public ServiceBinderHolder activeHolder;
}
