package app.chat3;

/** The outcome of saving an assistant memory: saved (LoadState.INSTANCE) or Failed with its message. */
public interface CacheStore {
}
