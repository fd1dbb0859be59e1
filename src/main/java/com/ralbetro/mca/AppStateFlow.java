package com.ralbetro.mca;

/**
 * MainViewModelActionAdapter (the no-argument references, chosen by selector) under the name
 * ChatActionHandler2 builds its permission check by: selector 24 is ImageToolGate.checkAvailability,
 * the chat image tool's ChatImageToolPermissionUiState (chatImageToolPermissionUiState).
 */
public final class AppStateFlow extends MainViewModelActionAdapter {
    public AppStateFlow(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int selector) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, selector);
    }
}
