/*
 * Keeps at most one message job in a coroutine scope. Each showMessage calls a(null) on the job
 * stored by the previous call, if any. It then stores the x1_2 that dh.c0_2.l returns for a new
 * w0_2 built from this launcher and the message.
 */
package app.feedback.ui;

import dh.p1_2;
import dh.x1_2;

import s0.e9_2;

import workflow4.w0_2;

public final class MessageLauncher {
    public final dh.a0_2 scope;
    public final e9_2 state;
    public x1_2 job;

    public MessageLauncher(dh.a0_2 coroutineScope, e9_2 dialogState) {
        ee.l_2.i("scope", coroutineScope);
        this.scope = coroutineScope;
        this.state = dialogState;
    }

    public static void showMessage(MessageLauncher messenger, String message) {
        messenger.getClass();
        ee.l_2.i("message", message);
        // cancel the previous message job before launching a new one
        p1_2 current = messenger.job;
        if (current != null) {
            current.a(null);
        }
        // The job field is overwritten on every call, so only the latest job is reached by the
        // next showMessage.
        messenger.job = dh.c0_2.l(messenger.scope, null, null, new w0_2(messenger, message, null, 2), 3);
    }
}
