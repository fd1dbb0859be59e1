/*
 * Declares one conversion from a PromptedTranscriptContext to an AgentTranscript.
 */
package app.agent5;

public interface TranscriptSerializer {
    AgentTranscript serialize(PromptedTranscriptContext promptedTranscriptContext);
}
