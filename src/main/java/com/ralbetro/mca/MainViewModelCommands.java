package com.ralbetro.mca;

/**
 * MainViewModelActionAdapter 2's target: a view model command with no arguments. No file builds selector 2, and its
 * metadata is the adapter's shared fallback (rejectWhileConversationMutationInProgress), so what it runs cannot be
 * told from the tree; run throws naming itself.
 */
public final class MainViewModelCommands {
    private MainViewModelCommands() {
    }

    public static void run(MainViewModel viewModel) {
        throw new IllegalStateException("MainViewModelCommands.run (MainViewModelActionAdapter 2) has no body in this build");
    }
}
