package com.ralbetro.mca;

/**
 * What a transition of the chat store came to. RolledBack (the state snapshot it went back to) is
 * the one kind the code names; callers read no member of the outcome itself.
 */
public interface TransitionOutcome {
}
