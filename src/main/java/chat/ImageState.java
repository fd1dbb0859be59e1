package chat;

/**
 * An attachment image's load state as ProgressCallback's attachment preview shows it: ImageLoading (a placeholder box),
 * ImageLoaded (the bitmap) or ImageFailed. The loader that produces it is not in the tree; these are the reader's cases.
 */
public interface ImageState {
}
