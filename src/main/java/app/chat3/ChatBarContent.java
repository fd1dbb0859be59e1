/*
 * Supplies one of two action-button variants as a two-argument callback, chosen by kind. Kind 0
 * enables the button only when J0 returns false for the current text value; any other kind passes
 * false for enabled. Both variants cache a ModelSettingUpdater built from onSend, state and text,
 * with the kind flag 0 or 1, and pass it as the button's action. Each also wraps a
 * ShellButtonContent over state through e1.l_2.d.
 */
package app.chat3;

public final class ChatBarContent implements app.callbacks.BinaryFunction {
    /**
     * Picks the branch in invoke: 0 takes the first case, and every other value takes the default
     * case.
     */
    public final int kind;
    public final de.o_2 onSend;
    public final ChatImageActionDraftUi state;
    public final androidx.compose.runtime.e1_2 text;

    public ChatBarContent(de.o_2 onSend, ChatImageActionDraftUi state, androidx.compose.runtime.e1_2 text, int kind) {
        this.kind = kind;
        this.onSend = onSend;
        this.state = state;
        this.text = text;
    }

    @Override
	public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
		    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
		    int intValue = (Integer) changedArg;
		    // Only the low two bits matter here: a changed value of 2 makes shouldCompose false,
		    // while 0, 1 or 3 make it true.
		    boolean shouldCompose = (intValue & 3) != 2;
		    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
		    if (composerImpl.U(intValue & 1, shouldCompose)) {
	                app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Text;
	                androidx.compose.runtime.e1_2 mutableState = this.text;
	                // Read straight from text on each pass and never cached, so enabled follows
	                // the current value rather than the one captured in the updater.
	                boolean enabled = !ah.q_2.J0((String) mutableState.getValue());
	                de.o_2 onSend = this.onSend;
	                // The non-short-circuit | runs all three g calls every time. The updater is
	                // rebuilt when any of them returns true or when R yields the l_2.a sentinel;
	                // otherwise the stored one is reused.
	                boolean changed = composerImpl.g(onSend) | composerImpl.g(this.state) | composerImpl.g(mutableState);
	                Object rememberedValue = composerImpl.R();
	                if (changed || rememberedValue == androidx.compose.runtime.l_2.a) {
	                    rememberedValue = new ModelSettingUpdater(onSend, this.state, mutableState, 0);
	                    composerImpl.n0(rememberedValue);
	                }
	                design.DesignComponents.ActionButton((de.a_2) rememberedValue, null, variant, null, enabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, e1.l_2.d(1363920207, new ShellButtonContent(this.state, 0), composer), composer, 384, 100663296, 262122);
	            } else {
	                // Taken when U returns false; only X is called before returning a0_2.a.
	                composerImpl.X();
	            }
	            return nd.a0_2.a;
                }
	    default:
                {
		    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
		    int intValue = (Integer) changedArg;
		    boolean shouldCompose = (intValue & 3) != 2;
		    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
		    if (composerImpl.U(intValue & 1, shouldCompose)) {
	                app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Text;
	                de.o_2 onSend = this.onSend;
	                boolean changed = composerImpl.g(onSend) | composerImpl.g(this.state);
	                androidx.compose.runtime.e1_2 mutableState = this.text;
	                boolean changed2 = changed | composerImpl.g(mutableState);
	                Object rememberedValue = composerImpl.R();
	                if (changed2 || rememberedValue == androidx.compose.runtime.l_2.a) {
	                    rememberedValue = new ModelSettingUpdater(onSend, this.state, mutableState, 1);
	                    composerImpl.n0(rememberedValue);
	                }
	                // Unlike kind 0, enabled is the constant false here, so text only feeds the
	                // updater and its change check.
	                design.DesignComponents.ActionButton((de.a_2) rememberedValue, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, e1.l_2.d(-1484466223, new ShellButtonContent(this.state, 1), composer), composer, 384, 100663296, 262138);
	            } else {
	                composerImpl.X();
	            }
	            return nd.a0_2.a;
                }
	}
}
}
