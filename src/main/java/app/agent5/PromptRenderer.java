/*
 * Declares a single method that renders a list, id, text and ProtocolMode into one String.
 */
package app.agent5;

import java.util.List;

import agent.ProtocolMode;

public interface PromptRenderer {
    String render(List list, long id, String text, ProtocolMode protocolMode);
}
