package app.lambdas;

import app.callbacks.UnaryFunction;
import kotlin.Unit;

/**
 * Small lambdas that screens build once and keep with remember, picked by kind. Worked out from
 * its callers: DrawerStateHolder hands kind 20 to the swipe state as its confirm handler, and
 * TitleTextLambda hands kind 25 to ModifierFactory.create as the semantics block of the box that
 * hosts the title.
 */
public final class RememberLambda implements UnaryFunction {
    public final int kind;

    public RememberLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 20:
                // Every proposed drawer value is confirmed.
                ee.l_2.i("it", obj);
                return Boolean.TRUE;
            case 25:
                // The title box adds no semantics property of its own; its content sets them.
                ee.l_2.i("$this$semantics", obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown lambda kind " + this.kind);
        }
    }
}
