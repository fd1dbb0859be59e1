package com.ralbetro.mca;

/**
 * The chat composer's send button semantics under the name ComposerBar builds them by: Assistant's (enabled, case)
 * form with the same case 19 ($this$semantics: marked disabled while the flag is off), built nowhere else.
 */
public final class BooleanSemantics extends Assistant {
    public BooleanSemantics(boolean enabled, int caseIndex) {
        super(enabled, caseIndex);
    }
}
