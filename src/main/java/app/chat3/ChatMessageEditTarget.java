/*
 * Pairs a message identity with the text an edit starts from. equals and hashCode use both fields,
 * and messageId is a second reference to the same identity object that takes no part in equals,
 * hashCode or toString.
 */
package app.chat3;

public final class ChatMessageEditTarget {
    public final ChatMessageIdentity identity;
    public final String initialText;
    /** The identity under the name LambdaDispatcher kind 16 hands to editAndResend(ChatMessageIdentity, String). */
    public final ChatMessageIdentity messageId;

    public ChatMessageEditTarget(String str, ChatMessageIdentity chatMessageIdentity) {
        ee.l_2.i("initialText", str);
        this.identity = chatMessageIdentity;
        this.initialText = str;
        this.messageId = chatMessageIdentity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageEditTarget)) {
            return false;
        }
        ChatMessageEditTarget chatMessageEditTarget = (ChatMessageEditTarget) obj;
        return ee.l_2.e(this.identity, chatMessageEditTarget.identity) && ee.l_2.e(this.initialText, chatMessageEditTarget.initialText);
    }

    public final int hashCode() {
        // Computed as 31 * identity hash + text hash, from the same two fields equals compares.
        return this.initialText.hashCode() + (this.identity.hashCode() * 31);
    }

    public final String toString() {
        return "ChatMessageEditTarget(identity=" + this.identity + ", initialText=" + this.initialText + ")";
    }
}
