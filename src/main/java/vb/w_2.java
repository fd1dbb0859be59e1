package vb;

/**
 * Helpers of the model lists: k0 the download size of an entry (null when unknown), which the
 * download-size order of the recommended models (lazy.layout.a_2 kind 22) sorts by, unknown last.
 */
public final class w_2 {
    private w_2() {
    }

    public static Long k0(DownloadSized entry) {
        return entry.downloadBytes();
    }
}
