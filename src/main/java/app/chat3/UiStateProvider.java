package app.chat3;

/**
 * Supplies the current image prompt tag store status to UI code.
 */
public interface UiStateProvider {
    ImagePromptTagStoreStatus getState();
}
