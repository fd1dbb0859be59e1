/*
 * Immutable pair of a ChatScrollMode and a flag for a pending user-scroll settlement. It has value
 * equality over both fields and a bitmask copy helper, and the no-argument constructor starts in
 * Restoring with nothing pending.
 */
package app.chat3;

public final class ChatScrollIntentState {
    public final ChatScrollMode mode;
    public final boolean userScrollSettlementPending;

    public ChatScrollIntentState(ChatScrollMode chatScrollMode, boolean userScrollSettlementPending) {
        ee.l_2.i("mode", chatScrollMode);
        this.mode = chatScrollMode;
        this.userScrollSettlementPending = userScrollSettlementPending;
    }

    // A set mask bit keeps the current value; a clear bit resets it to Following / not pending.
    public static ChatScrollIntentState copy$default(ChatScrollIntentState chatScrollIntentState, int mask) {
        // Examples: mask 1 keeps the mode and gives pending false, mask 3 keeps both values, and
        // mask 0 yields Following with false.
        ChatScrollMode chatScrollMode = ChatScrollMode.Following;
        if ((mask & 1) != 0) {
            chatScrollMode = chatScrollIntentState.mode;
        }
        boolean pending = (mask & 2) != 0 ? chatScrollIntentState.userScrollSettlementPending : false;
        ee.l_2.i("mode", chatScrollMode);
        return new ChatScrollIntentState(chatScrollMode, pending);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatScrollIntentState)) {
            return false;
        }
        ChatScrollIntentState chatScrollIntentState = (ChatScrollIntentState) obj;
        // mode is compared with !=, so the identity of the enum constant decides equality.
        if (this.mode != chatScrollIntentState.mode || this.userScrollSettlementPending != chatScrollIntentState.userScrollSettlementPending) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, the mode's hash times 31 plus the boolean's hash, so equal
        // instances always hash alike.
        return Boolean.hashCode(this.userScrollSettlementPending) + (this.mode.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ChatScrollIntentState(mode=" + this.mode + ", userScrollSettlementPending=" + this.userScrollSettlementPending + ')';
    }

    public ChatScrollIntentState() {
        this(ChatScrollMode.Restoring, false);
    }
}
