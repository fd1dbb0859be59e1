package app.download;

/** Why a download page failed to load: NetworkState (no connection) or HttpError (a status code). */
public interface ErrorState {
}
