package inference;

/**
 * A model call as app.ui.ScreenLambda opcode 2 reads and rewrites it: its generation settings.
 */
public final class InferenceRequest {
    public final GenerationConfig generation;

    public InferenceRequest(GenerationConfig generation) {
        ee.l_2.i("generation", generation);
        this.generation = generation;
    }

    /**
     * The data-class copy opcode 2 calls with only the generation slot given (mask 16381 keeps every
     * other slot); this request has no other member, so the copy is the request with generation
     * replaced when one is given.
     */
    public static InferenceRequest copy(InferenceRequest source, Object slot0, GenerationConfig generation, Object slot2,
            Object slot3, Object slot4, Object slot5, int mask) {
        return new InferenceRequest(generation != null ? generation : source.generation);
    }
}
