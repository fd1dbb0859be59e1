package transfer;

/** The transfer progress that ImageModelInvokeContinuation (downloadApkUpdate's frame) keeps across a suspension. Its Java callers only hold and pass it on. */
public final class TransferProgress {
}
