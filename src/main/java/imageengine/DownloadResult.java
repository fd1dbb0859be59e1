package imageengine;

/** The download result that FileLoadContinuation (loadModel's frame) keeps across a suspension. Its Java callers only hold and pass it on. */
public final class DownloadResult {
}
