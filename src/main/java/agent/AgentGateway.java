package agent;

import ud.Continuation;

// Suspending operations in continuation-passing form: each returns the coroutine result.
public interface AgentGateway {

    /**
     * Every method takes the Continuation to resume last. Callers treat the returned Object as the
     * coroutine result.
     */
    Object completeStep(int index, String id, String ownerId, String ref, String value,
                         Continuation continuation);

    Object writeArtifact(String id, String ownerId, String type, String ref, String digest, String value,
                        long atMillis, Continuation continuation);

    Object appendEvent(String id, String ownerId, String ref, long sizeBytes, int index,
                       Continuation continuation);

    Object failStep(int index, String id, String ownerId, String ref, String value,
                          Continuation continuation);
}
