/*
 * Immutable bundle of the values a chat send updates: the main UI snapshot, active session id,
 * session list, input text, message list and status text, exposed as a LocalImageStateSource
 * through getSnapshot. copy$default builds a changed copy from a bit mask, and the constructor
 * allows null only for the session id and the status.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;
import runtime.Intrinsics;

public final /* data */ class SendChatImageFields implements LocalImageStateSource {
    public final MainUiState snapshot;

    public final String activeChatSessionId;

    public final List chatSessions;

    public final String input;

    public final List messages;

    public final String statusMessage;

    /**
     * activeChatSessionId and statusMessage are left unchecked and may be null.
     */
    public SendChatImageFields(MainUiState snapshot, String activeChatSessionId, List chatSessions, String input, List messages, String statusMessage) {
        super();
        Intrinsics.checkNotNullParameter("snapshot", snapshot);
        Intrinsics.checkNotNullParameter("chatSessions", chatSessions);
        Intrinsics.checkNotNullParameter("input", input);
        Intrinsics.checkNotNullParameter("messages", messages);
        this.snapshot = snapshot;
        this.activeChatSessionId = activeChatSessionId;
        this.chatSessions = chatSessions;
        this.input = input;
        this.messages = messages;
        this.statusMessage = statusMessage;
    }

    // The snapshot is always kept and the input is always taken from the arguments.
    public static SendChatImageFields copy$default(SendChatImageFields arg, String activeChatSessionId, List chatSessions, String input, ArrayList messages, String statusMessage, int mask) {
        // Bit 2 keeps the session id, 4 the session list, 16 the messages and 32 the status; a
        // clear bit takes the argument. Example: mask 52 (4 + 16 + 32) replaces only the session
        // id. Null checks run after the substitution, so a null argument passes when its bit is
        // set, but input must never be null.
        List newMessages = messages;
        String newSessionId = activeChatSessionId;
        MainUiState snapshot = arg.snapshot;
        if((mask & 2) != 0) {
            newSessionId = arg.activeChatSessionId;
        }

        if((mask & 4) != 0) {
            chatSessions = arg.chatSessions;
        }

        if((mask & 16) != 0) {
            newMessages = arg.messages;
        }

        String newStatusMessage = (mask & 0x20) != 0 ? arg.statusMessage : statusMessage;
        Intrinsics.checkNotNullParameter("snapshot", snapshot);
        Intrinsics.checkNotNullParameter("chatSessions", chatSessions);
        Intrinsics.checkNotNullParameter("input", input);
        Intrinsics.checkNotNullParameter("messages", newMessages);
        return new SendChatImageFields(snapshot, newSessionId, chatSessions, input, newMessages, newStatusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    /**
     * All six fields count, including the snapshot, through Intrinsics.areEqual.
     */
    public final boolean equals(Object arg) {
        if(this == arg) {
            return true;
        }

        if(!(arg instanceof SendChatImageFields)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.snapshot, ((SendChatImageFields)arg).snapshot)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.activeChatSessionId, ((SendChatImageFields)arg).activeChatSessionId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.chatSessions, ((SendChatImageFields)arg).chatSessions)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.input, ((SendChatImageFields)arg).input)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.messages, ((SendChatImageFields)arg).messages)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.statusMessage, ((SendChatImageFields)arg).statusMessage)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields with multiplier 31; a null session id or status adds 0, and the other four
     * must be non-null.
     */
    public final int hashCode() {
        int result = (this.snapshot.hashCode()) * 31;
        result = (result + (this.activeChatSessionId == null ? 0 : this.activeChatSessionId.hashCode())) * 31;
        result = (result + this.chatSessions.hashCode()) * 31;
        result = (result + this.input.hashCode()) * 31;
        result = (result + this.messages.hashCode()) * 31;
        return result + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
    }

    /**
     * Prints the whole snapshot and both lists, so the text grows with the message count.
     */
    public final String toString() {
        return "SendChatImageFields(snapshot=" + this.snapshot + ", activeChatSessionId=" + this.activeChatSessionId + ", chatSessions=" + this.chatSessions + ", input=" + this.input + ", messages=" + this.messages + ", statusMessage=" + this.statusMessage + ")";
    }
}
