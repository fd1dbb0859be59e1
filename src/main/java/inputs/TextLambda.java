package inputs;

import app.callbacks.UnaryFunction;
import app.work.dao.WorkSpecQuery;

/**
 * A one-argument block over one captured text, as ErrorNotifier builds the schedule draft edits:
 * kind 8 sets the draft's time text, kind 9 its interval minutes. These are WorkSpecQuery's
 * (argument, variant) blocks, so the work is handed on to one.
 */
public final class TextLambda implements UnaryFunction {
    private final WorkSpecQuery block;

    public TextLambda(String text, int kind) {
        this.block = new WorkSpecQuery(text, kind);
    }

    @Override
    public Object invoke(Object arg) {
        return block.invoke(arg);
    }
}
