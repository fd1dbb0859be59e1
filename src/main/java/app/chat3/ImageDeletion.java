package app.chat3;

/**
 * The outcome of deleting one stored image (ErrorMessages.deleteImage, which ScopedRequest's bulk
 * delete runs per asset): result is Unit when the image is gone, or the failure (a
 * results.ResultHelpers.createFailure value) when it could not be deleted.
 */
public final class ImageDeletion {
    public final Object result;

    public ImageDeletion(Object result) {
        this.result = result;
    }
}
