package app.chat3;

import java.util.List;

/**
 * Case 0 returns whether the row's message is still found in the current page list.
 * Case 1 dispatches a regenerate intent for the row's message.
 * Other cases dispatch a delete-last-turn intent for it.
 */
public final class ModelActionTask implements app.callbacks.ValueSupplier {
    public final int caseIndex;
    public final ResultDispatcher state;
    public final ChatMessageRowUi host;

    public ModelActionTask(ResultDispatcher state, ChatMessageRowUi host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.host = host;
    }

    @Override
    public final Object b() {
        switch (this.caseIndex) {
            case 0: {
                ChatMessageIdentity identity = this.host.identity;
                ResultDispatcher state = this.state;
                List chatMessages = (List) state.pageList.b();
                // The key and the page list are read fresh on every call, so the answer reflects
                // the current list. A null index means the message was not found and yields false.
                return identity.findMessageIndex((String) state.keyProvider.b(), chatMessages) != null;
            }
            case 1: {
                ChatMessageIdentity identity = this.host.identity;
                ResultDispatcher state2 = this.state;
                // getClass() is called only so that a null state throws NullPointerException
                // before any intent is built.
                state2.getClass();
                state2.dispatch(new Regenerate(identity));
                return nd.a0_2.a;
            }
            default: {
                ChatMessageIdentity identity2 = this.host.identity;
                ResultDispatcher state3 = this.state;
                state3.getClass();
                state3.dispatch(new DeleteLastTurn(identity2));
                return nd.a0_2.a;
            }
        }
    }
}
