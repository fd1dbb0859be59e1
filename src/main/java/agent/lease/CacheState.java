package agent.lease;

/**
 * The cache state handle an AttemptOutcome pairs with its attempt. Nothing in the tree builds or reads one
 * beyond that pairing, so it holds no members.
 */
public interface CacheState {
}
