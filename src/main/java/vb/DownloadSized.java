package vb;

/**
 * An entry whose download size is known or not: what the download-size order of the recommended models
 * (androidx.compose.foundation.lazy.layout.a_2 kind 22) reads through {@link w_2#k0}.
 */
public interface DownloadSized {
    /** The size in bytes, or null when it is not known. */
    Long downloadBytes();
}
