package pending;

/**
 * The conversation mutation now in progress, as ChatActionHandler 18 reads it under the mutation gate's lock
 * (get(): the active mutation, null when none).
 */
public interface MutationRef {
    Object get();
}
