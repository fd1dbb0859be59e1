package com.ralbetro.mca;

/**
 * The local API switches as ChatActionHandler's settings toggles apply them (cases 0 / 1 / 12, after the
 * switches are saved): the local API and LAN REST servers started or stopped to match, a start failure
 * shown with the given text (LocalApiStart.startLocalApi, as the start-up restores them).
 */
public final class LocalServerSupport {
    private LocalServerSupport() {
    }

    public static kotlinx.coroutines.Job applyServerState(MainViewModel viewModel, boolean apiEnabled, boolean restEnabled, String failureMessage) {
        return LocalApiStartKt.startLocalApi(viewModel, apiEnabled, restEnabled, failureMessage);
    }
}
