package app.agent.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The drawer moves the agent and chat screens launch in their scope (LaunchAction, chat3's
 * DelegatingLauncher), by code: 2 and 4 open the drawer (the menu button and the chat drawer
 * launcher); every other code closes it (the back gesture, a drawer item after its action ran, a
 * confirmed close). The drawer stand-in changes at once, so nothing suspends.
 */
public final class ActionRunner extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final s0.n3_2 drawer;
    public final int code;

    public ActionRunner(s0.n3_2 drawer, Continuation<?> completion, int code) {
        super(2, completion);
        this.drawer = drawer;
        this.code = code;
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new ActionRunner(drawer, completion, code);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ActionRunner(drawer, (Continuation<?>) completion, code).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        drawer.set(code == 2 || code == 4 ? s0.o3_2.Open : s0.o3_2.Closed);
        return Unit.INSTANCE;
    }
}
