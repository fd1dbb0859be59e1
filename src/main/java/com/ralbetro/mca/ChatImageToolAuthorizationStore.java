package com.ralbetro.mca;

/**
 * The chat image tool's per-session approval store under the name the chat actions use;
 * AuthorizationGate does the work.
 */
public interface ChatImageToolAuthorizationStore {
}
