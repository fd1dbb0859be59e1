package agent.memory;

/**
 * Whether an extraction proposal changed anything: extraction only proposes candidates, so its
 * side effects are always DISABLED.
 */
public enum MemoryExtractionSideEffects {
    DISABLED
}
