package app.lambdas;

import app.callbacks.UnaryFunction;
import app.semantics.SemanticsHelper;
import kotlin.Unit;
import r2.SemanticsPropertyReceiver;

/**
 * Small lambdas that capture one string, picked by kind. Worked out from its caller: UiContentAction
 * builds kind 23 from the dialog's pane description (the m3c_dialog string) and hands it to
 * r2.q_2.b as the semantics block of the dialog's box.
 */
public final class StringLambda implements UnaryFunction {
    public final String text;
    public final int kind;

    public StringLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 23:
                // The dialog box announces itself by its pane title.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                ee.l_2.i("$this$semantics", receiver);
                SemanticsHelper.setTitle(receiver, this.text);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown lambda kind " + this.kind);
        }
    }
}
