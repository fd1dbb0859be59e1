/*
 * Routes a Regenerate or DeleteLastTurn request to one of several callbacks. The providers are
 * read again on every dispatch. A non-null handler from handlerProvider takes the request on its
 * own; otherwise the key from keyProvider is looked up in the page list.
 */
package app.chat3;

import java.util.List;

public final class ResultDispatcher {
    public final ChatStateAction handlerProvider;
    public final ChatStateAction keyProvider;
    public final ChatStateAction pageList;
    public final ChatStateAction onFirstMatch;
    public final ChatStateAction onLastMatch;
    public final StateSetter2 onDeleteMessage;

    public ResultDispatcher(ChatStateAction chatStateAction, ChatStateAction chatStateAction2, ChatStateAction chatStateAction3, StateSetter2 stateSetter2, ChatStateAction chatStateAction4, ChatStateAction chatStateAction5) {
        this.pageList = chatStateAction;
        this.keyProvider = chatStateAction2;
        this.handlerProvider = chatStateAction3;
        this.onFirstMatch = chatStateAction4;
        this.onLastMatch = chatStateAction5;
        this.onDeleteMessage = stateSetter2;
    }

    public final void dispatch(DataSourceProvider dataSourceProvider) {
        de.k_2 handler = (de.k_2) this.handlerProvider.b();
        if (handler != null) {
            handler.c(dataSourceProvider);
            return;
        }
        List list = (List) this.pageList.b();
        // A null index ends the call for any request type, and no callback runs.
        Integer index = dataSourceProvider.getSource().findMessageIndex((String) this.keyProvider.b(), list);
        if (index != null) {
            int intValue = index.intValue();
            if (dataSourceProvider instanceof Regenerate) {
                // Regenerate acts only on the last assistant reply: if lastAssistantIndex is 5,
                // index 5 runs onFirstMatch and index 3 does nothing.
                if (intValue == AssistantSettingsKt.lastAssistantIndex(list)) {
                    this.onFirstMatch.b();
                    return;
                }
                return;
            }
            if (!(dataSourceProvider instanceof DeleteLastTurn)) {
                // Any other request type reaches this throw only after its key was found in the
                // list.
                throw new androidx.media3.exoplayer.q0(false);
            }
            // The last reply's delete takes its whole turn; any other message is deleted alone, by its index.
            if (intValue == AssistantSettingsKt.lastAssistantIndex(list)) {
                this.onLastMatch.b();
            } else {
                // For example, index 3 in a list whose lastAssistantIndex is 5 passes 3 to
                // onDeleteMessage.
                this.onDeleteMessage.c(intValue);
            }
        }
    }
}
