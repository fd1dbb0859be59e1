package com.ralbetro.mca;

/**
 * An event telling that a piece of work completed. Its only user, ModelStatusFunction case 23,
 * takes it and does nothing with it, so the type carries no members (no sender is in the tree).
 */
public interface CompletionEvent {
}
