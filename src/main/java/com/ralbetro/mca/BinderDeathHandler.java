package com.ralbetro.mca;

import android.os.IBinder;

/**
 * The death recipient ChatWorkerClient links to the binders of its workers. Made with a kind and the
 * client's connection ref, it is a WorkerDeathRecipient (kind 2: the Qwen isolated process died);
 * made with the client, the connection attempt and the binder, a ConnectionDeathRecipient (the chat
 * worker's process exited). Worked out from IsolatedServiceConnection and ServiceConnectionHandler.
 */
public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final IBinder.DeathRecipient recipient;

    public BinderDeathHandler(int kind, ChatWorkerClient client, ee.x_2 connectionRef) {
        this.recipient = new WorkerDeathRecipient(kind, client, connectionRef);
    }

    public BinderDeathHandler(ChatWorkerClient client, ServiceBinderHolder attempt, IBinder binder, int kind) {
        this.recipient = new ConnectionDeathRecipient(client, attempt, binder, kind);
    }

    @Override
    public void binderDied() {
        this.recipient.binderDied();
    }
}
