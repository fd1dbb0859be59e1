package com.ralbetro.mca;

/** The ui lifecycle state that ProcessUiLifecycle holds as state. Its Java callers only hold and pass it on. */
public final class UiLifecycleState {
}
