package app.inference;

/**
 * The local chat engine under the name LocalImageServices (its engineRef) and ResolveProfileContinuation (its
 * engine) give it: RuntimeManager implements it, so the hub's one engine is what they hold. Those
 * callers only hold and pass it on.
 */
public interface CacheRepository {
}
