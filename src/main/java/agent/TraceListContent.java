package agent;

import app.agent.ui2.SwitchLambda;

/**
 * The context trace dialog's list content under the name app.chat.ui.ComposeContentLambda kind 3
 * builds it by: app.agent.ui2.SwitchLambda's kind 8 over the same trace detail and library names
 * (header, then the selected / skipped world books and knowledge), as the functions.Function1 the
 * list takes.
 */
public final class TraceListContent implements functions.Function1<Object, Object> {
    private final SwitchLambda block;

    public TraceListContent(int kind, Object detail, Object names) {
        this.block = new SwitchLambda(kind, detail, names);
    }

    @Override
    public Object invoke(Object scope) {
        return block.invoke(scope);
    }
}
