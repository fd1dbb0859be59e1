package workflow4;

import app.feedback.ui.MessageLauncher;

/**
 * The coroutine MessageLauncher.showMessage launches (kind 2, the only kind its callers build):
 * it puts the message up on the launcher's snackbar host state, which FeedbackOverlay shows. The
 * host keeps it until it is dismissed or the next message replaces it. Worked out from
 * MessageLauncher and FeedbackComposables.
 */
public final class w0_2 extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final MessageLauncher messenger;
    public final String message;
    public final int kind;
    public Object scope;

    public w0_2(MessageLauncher messenger, String message, sd.d_2 completion, int kind) {
        super(2, completion);
        this.messenger = messenger;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 completion) {
        w0_2 coroutine = new w0_2(this.messenger, this.message, completion, this.kind);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((w0_2) create(scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.messenger.state.showSnackbar(this.message);
        return nd.a0_2.a;
    }
}
