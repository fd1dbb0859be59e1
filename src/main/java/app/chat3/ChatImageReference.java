/*
 * Immutable value pairing an image URI string with a flag for inline data; equality, hashing and
 * text form all use both fields.
 */
package app.chat3;

public final class ChatImageReference {
    public final boolean hasInlineData;
    public final String uriString;

    public ChatImageReference(String str1, boolean z) {
        ee.l_2.i("uriString", str1);
        this.uriString = str1;
        this.hasInlineData = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatImageReference)) {
            return false;
        }
        ChatImageReference reference = (ChatImageReference) obj;
        if (!ee.l_2.e(this.uriString, reference.uriString)) {
            return false;
        }
        if (this.hasInlineData != reference.hasInlineData) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the URI hash times 31 plus the flag's hash, so equal references hash alike;
        // for example, "a" (hash 97) with true (hash 1231) gives 97*31+1231 = 4238.
        return Boolean.hashCode(this.hasInlineData) + (this.uriString.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatImageReference(uriString=");
        sb.append(this.uriString);
        sb.append(", hasInlineData=");
        sb.append(this.hasInlineData);
        sb.append(')');
        return sb.toString();
    }
}
