package com.ralbetro.mca;

/**
 * ValueMapper (the fixed state updates, chosen by caseIndex) under the name ChatActionHandler2 builds
 * its image library backup updates by. Kind 14 is the invalid backup file (kind 5, a restore from a
 * uri that does not parse or has no scheme), beside TwoArgFunctionReference's StatusUpdate 15 for an
 * invalid backup target.
 */
public final class BackupStateReducer extends ValueMapper {
    public BackupStateReducer(int caseIndex) {
        super(caseIndex);
    }
}
