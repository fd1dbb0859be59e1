package app.chat3;

/**
 * ImageCacheStartupState ("Applied": the dictionary type, its status and the combined state)
 * under the name ActionCallback's dictionary import builds it by.
 */
public final class AppliedState extends ImageCacheStartupState {
    public AppliedState(DictionaryType dictionaryType, ImagePromptTagStoreStatus status, UiStateProvider loadResult) {
        super(dictionaryType, status, loadResult);
    }
}
