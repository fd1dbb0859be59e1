/*
 * Immutable value holding a DictionaryType, a status and an optional loadResult, with equality,
 * hashing and a text form all built from those three fields.
 */
package app.chat3;

public class ImageCacheStartupState implements EditorMarker {
    public final DictionaryType kind;
    public final ImagePromptTagStoreStatus status;
    public final UiStateProvider loadResult;

    public ImageCacheStartupState(DictionaryType dictionaryType, ImagePromptTagStoreStatus imagePromptTagStoreStatus, UiStateProvider uiStateProvider) {
        ee.l_2.i("status", imagePromptTagStoreStatus);
        this.kind = dictionaryType;
        this.status = imagePromptTagStoreStatus;
        this.loadResult = uiStateProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageCacheStartupState)) {
            return false;
        }
        ImageCacheStartupState imageCacheStartupState = (ImageCacheStartupState) obj;
        // kind is compared by reference with ==; status and loadResult are compared through
        // ee.l_2.e.
        return this.kind == imageCacheStartupState.kind && ee.l_2.e(this.status, imageCacheStartupState.status) && ee.l_2.e(this.loadResult, imageCacheStartupState.loadResult);
    }

    @Override
    public final int hashCode() {
        // kind and status must be non-null or this throws NullPointerException. With a kind hash
        // of 1 and a status hash of 2, this gives (2 + 31) * 31 = 1023, and then loadResult's hash
        // is added, or 0 when it is null.
        int iHashCode = (this.status.hashCode() + (this.kind.hashCode() * 31)) * 31;
        UiStateProvider uiStateProvider = this.loadResult;
        return iHashCode + (uiStateProvider == null ? 0 : uiStateProvider.hashCode());
    }

    @Override
    public final String toString() {
        return "Applied(kind=" + this.kind + ", status=" + this.status + ", loadResult=" + this.loadResult + ")";
    }
}
