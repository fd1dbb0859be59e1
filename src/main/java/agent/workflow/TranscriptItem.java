/*
 * The shared view of transcript records: each one gives the call id it belongs to and its
 * CheckKind.
 */
package agent.workflow;

public interface TranscriptItem {
    String getCallId();

    CheckKind getType();
}
