package app.chat4;

/**
 * The outcome of refreshing the DSH catalog: it changed (previous and current), it is unchanged,
 * or it could not be read (the retained catalog and what went wrong).
 */
public interface LoadState {
}
