package com.ralbetro.mca;

/**
 * ValueMapper (the fixed state updates and mappings, chosen by caseIndex) under the name
 * TwoArgFunctionReference builds its status updates by. The kinds agree: 15 reports an invalid
 * backup target, 27 that an image task of the UI or the local API is already running.
 */
public final class StatusUpdate extends ValueMapper {
    public StatusUpdate(int caseIndex) {
        super(caseIndex);
    }
}
