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

    /** writeArtifact as a Kotlin suspend function: the port resumes a frame over the caller's continuation. */
    default Object writeArtifact(String id, String ownerId, String type, String ref, String digest, String value,
                                 long atMillis, kotlin.coroutines.Continuation<? super PortOutcome> continuation) {
        return writeArtifact(id, ownerId, type, ref, digest, value, atMillis, Frames.over(continuation));
    }

    /** appendEvent as a Kotlin suspend function. */
    default Object appendEvent(String id, String ownerId, String ref, long sizeBytes, int index,
                               kotlin.coroutines.Continuation<? super PortOutcome> continuation) {
        return appendEvent(id, ownerId, ref, sizeBytes, index, Frames.over(continuation));
    }

    /** completeStep (the directory listing: limit, scope, path, cursor) as a Kotlin suspend function. */
    default Object completeStep(int index, String id, String ownerId, String ref, String value,
                                kotlin.coroutines.Continuation<? super PortOutcome> continuation) {
        return completeStep(index, id, ownerId, ref, value, Frames.over(continuation));
    }

    /** failStep (the text search: maxMatches, scope, query, path) as a Kotlin suspend function. */
    default Object failStep(int index, String id, String ownerId, String ref, String value,
                            kotlin.coroutines.Continuation<? super PortOutcome> continuation) {
        return failStep(index, id, ownerId, ref, value, Frames.over(continuation));
    }

    /** A frame that hands the port's result on to a Kotlin caller's continuation. */
    final class Frames {
        private Frames() {
        }

        static Continuation over(kotlin.coroutines.Continuation<?> completion) {
            return new Continuation(completion) {
                @Override
                public Object invokeSuspend(Object result) {
                    return result;
                }
            };
        }
    }

    Object failStep(int index, String id, String ownerId, String ref, String value,
                          Continuation continuation);
}
