package com.ralbetro.mca;

/**
 * Assistant (the one-flag state reducers, chosen by caseIndex) under the name ChatActionHandler
 * builds them by. The kinds agree: 0 sets the app update's auto-check flag, 13 turns the local
 * tools on or off with their status line.
 */
public final class FlagUpdate extends Assistant {
    public FlagUpdate(boolean enabled, int caseIndex) {
        super(enabled, caseIndex);
    }
}
