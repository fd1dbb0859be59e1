package com.ralbetro.mca;

/**
 * One of the chat collaborators that RuntimeDependencies' first constructor takes and keeps as an
 * untyped slot; no caller uses a member of it.
 */
public interface ChatDispatcher {
}
