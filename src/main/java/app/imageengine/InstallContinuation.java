package app.imageengine;

import kotlin.coroutines.Continuation;

/**
 * The owner of the image engine's install and probe steps, whose saved frames re-enter it on
 * resume: FetchContinuation (install: the cache and archive files, the progress callback) and
 * ProbeContinuation (probe: the SoC list walked, the attempt count, the probe lock). Nothing in
 * this code builds the owner or makes a first call of these steps, so a frame can only reach them
 * without having been started, which is an error.
 */
public final class InstallContinuation {
    public static Object install(InstallContinuation owner, Object request, Object cacheDir, Object archiveName, long expectedSize, Object onProgress, Continuation<?> frame) {
        throw new IllegalStateException("install was resumed without having been started");
    }

    public Object probe(Object socs, int attempt, Object onProgress, Continuation<?> frame) {
        throw new IllegalStateException("probe was resumed without having been started");
    }
}
