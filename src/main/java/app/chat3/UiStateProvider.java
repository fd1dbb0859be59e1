package app.chat3;

/**
 * Supplies the current image prompt tag store status to UI code.
 */
public interface UiStateProvider {
    ImagePromptTagStoreStatus getState();

    /** getState under the name ActionCallback's dictionary import reads the status by. */
    default ImagePromptTagStoreStatus summary() {
        return getState();
    }
}
