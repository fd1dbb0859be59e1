/*
 * Copies a state object with the captured chat sessions and messages: kind 0 updates a
 * ChatImageState and also passes true, and every other kind updates ConversationMessageFields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ListDispatcher implements app.callbacks.UnaryFunction {

    /**
     * Any value other than 0 takes the ConversationMessageFields branch, so obj must match the
     * type the kind implies.
     */
    public final int kind;
    public final ArrayList items;
    public final List options;

    public ListDispatcher(ArrayList chatSessions, List messages, int kind) {
        this.kind = kind;
        this.items = chatSessions;
        this.options = messages;
    }

    @Override
    public final Object c(Object obj) {

        switch (kind) {
            case 0:
                ChatImageState state = (ChatImageState) obj;
                Intrinsics.i("it", state);
                return ChatImageState.copy(state, this.items, this.options, true, null, 1);
            default:
                ConversationMessageFields fields = (ConversationMessageFields) obj;
                Intrinsics.i("it", fields);
                return ConversationMessageFields.copy(fields, this.items, this.options, null);
        }
    }
}
