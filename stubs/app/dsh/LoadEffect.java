/**
 * Stands for the suspend block SwitchLambda kind 18 launches with an app.dsh.Controller (a Compose animation
 * Transition) under the name app.dsh.LoadEffect (stand-in: the stand-in runs no animation frames, so it completes at
 * once).
 */
package app.dsh;

public class LoadEffect extends ud.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Controller controller;

    public LoadEffect(Controller controller, kotlin.coroutines.Continuation<?> completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public sd.Continuation create(Object value, sd.Continuation completion) {
        return (sd.Continuation) (Object) new LoadEffect(controller, (kotlin.coroutines.Continuation<?>) (Object) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadEffect) (Object) create(scope, (sd.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
