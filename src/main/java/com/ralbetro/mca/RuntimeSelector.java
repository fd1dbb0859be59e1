package com.ralbetro.mca;

/** The runtime a state's chat runs on (ViewModelActionHandler's assistant save keys the model profile by it): the selected chat backend. */
public final class RuntimeSelector {
    private RuntimeSelector() {
    }

    public static ChatBackend activeRuntime(MainUiState state) {
        return state.selectedChatBackend;
    }
}
