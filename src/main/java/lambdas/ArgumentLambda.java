package lambdas;

import app.callbacks.UnaryFunction;
import app.chat.DispatchFunction;

/**
 * A one-argument block over one captured value, as ErrorNotifier builds the schedule draft edits:
 * kind 10 toggles the captured weekday, kind 11 sets the captured schedule kind. These are
 * DispatchFunction's (target, kind) blocks, so the work is handed on to one.
 */
public final class ArgumentLambda implements UnaryFunction {
    private final DispatchFunction block;

    public ArgumentLambda(Object argument, int kind) {
        this.block = new DispatchFunction(argument, kind);
    }

    @Override
    public Object invoke(Object arg) {
        return block.invoke(arg);
    }
}
