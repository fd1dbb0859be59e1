/*
 * Answers one read of the conversation state per instance, chosen by caseIndex: the cache entry
 * for the current chat sessions, the whole state, the active chat session id, or whether any
 * message came from the assistant. Every case reads holder.current() at call time, so results
 * follow the latest state.
 */
package app.chat4;

import com.ralbetro.mca.CacheWriter;
import com.ralbetro.mca.ConversationStateHolder;
import com.ralbetro.mca.SupportUtils;

import java.util.Iterator;
import java.util.List;

import app.inference.ChatMessage2;
import app.inference.MessageRole;

/** State-only {@code () -> T} projections that read from a {@link ConversationStateHolder}. */
public final class ConversationStateProvider implements app.callbacks.ValueSupplier {

    public final int caseIndex;
    public final ConversationStateHolder state;

    public ConversationStateProvider(ConversationStateHolder state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override public final Object b() {
        switch (this.caseIndex) {
            case 0: {
                final ConversationStateHolder holder = this.state;
                // current() is read twice here, once for the session list and once for the cache
                // key.
                return CacheWriter.entryFor(((com.ralbetro.mca.MainUiState) holder.current()).chatSessions, SupportUtils.cacheKeyOf(holder.current()));
            }
            case 1:
                return this.state.current();
            case 2:
                return ((com.ralbetro.mca.MainUiState) this.state.current()).activeChatSessionId;
            // Every caseIndex above 2 lands here, and an empty message list yields false.
            default: {
                // True when any message was written by the assistant.
                List messages = ((com.ralbetro.mca.MainUiState) this.state.current()).messages;
                Iterator iterator = messages.iterator();
                while (iterator.hasNext()) {
                    if (((ChatMessage2) iterator.next()).role == MessageRole.ASSISTANT) {
                        return true;
                    }
                }
                return false;
            }
        }
    }


    /** b under the name AgentRunService reads the active chat session id by. */
    public final Object get() {
        return b();
    }
}
