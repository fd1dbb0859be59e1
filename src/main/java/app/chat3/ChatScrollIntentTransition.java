/*
 * Immutable value that pairs a target scroll intent state with whether to cancel a programmatic
 * scroll and an optional request kind, and compares by all three fields.
 */
package app.chat3;

import ee.l_2;
import l.e0_2;

public final class ChatScrollIntentTransition {
    public final ChatScrollIntentState state;
    public final boolean cancelProgrammaticScroll;
    public final ChatScrollRequestKind requestKind;

    // Bit 2 of the mask turns cancelProgrammaticScroll off, bit 4 leaves requestKind null.
    public ChatScrollIntentTransition(ChatScrollIntentState state, int i) {
        // For example, a mask of 6 gives cancelProgrammaticScroll false and a null requestKind,
        // while 0 gives true and FollowGrowth; other bits have no effect.
        boolean z = (i & 2) == 0;
        ChatScrollRequestKind followGrowth = ChatScrollRequestKind.FollowGrowth;
        l_2.i("state", state);
        this.state = state;
        this.cancelProgrammaticScroll = z;
        this.requestKind = (i & 4) != 0 ? null : followGrowth;
    }

    /** Every field given (ScrollController's transitions, through ScrollControllerNames.kt); requestKind may be null. */
    public ChatScrollIntentTransition(ChatScrollRequestKind requestKind, ChatScrollIntentState state, boolean cancelProgrammaticScroll) {
        l_2.i("state", state);
        this.state = state;
        this.cancelProgrammaticScroll = cancelProgrammaticScroll;
        this.requestKind = requestKind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatScrollIntentTransition)) {
            return false;
        }
        ChatScrollIntentTransition chatScrollIntentTransition = (ChatScrollIntentTransition) obj;
        // State is compared through l_2.e and requestKind by reference, which suits an enum and
        // lets two null kinds match.
        return l_2.e(this.state, chatScrollIntentTransition.state) && this.cancelProgrammaticScroll == chatScrollIntentTransition.cancelProgrammaticScroll && this.requestKind == chatScrollIntentTransition.requestKind;
    }

    public final int hashCode() {
        // The state hash times 31 is combined with the boolean by e0_2.e, and a null requestKind
        // then adds 0, so transitions that differ only in holding null hash alike.
        int e = e0_2.e(this.state.hashCode() * 31, 31, this.cancelProgrammaticScroll);
        ChatScrollRequestKind requestKind = this.requestKind;
        return e + (requestKind == null ? 0 : requestKind.hashCode());
    }

    public final String toString() {
        return "ChatScrollIntentTransition(state=" + this.state + ", cancelProgrammaticScroll=" + this.cancelProgrammaticScroll + ", requestKind=" + this.requestKind + ")";
    }
}
