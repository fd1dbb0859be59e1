/*
 * Holds a transcript as a raw ArrayList of messages; equality and hash delegate to that list, so
 * two transcripts match when their lists hold equal elements in the same order.
 */
package app.agent5;

import java.util.ArrayList;
import java.util.List;

import util.HashUtils;

public final class AgentTranscript {
    public final ArrayList messages;

    public AgentTranscript(ArrayList messages) {
        this.messages = messages;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * transcript and its hash.
     */
    public final List messages() {
        return messages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AgentTranscript) {
                AgentTranscript other = (AgentTranscript) o;
                if (messages.equals(other.messages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return messages.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.wrapList("AgentTranscriptSerialization(messages=", ")", messages);
    }
}
