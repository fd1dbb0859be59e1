/*
 * Pairs a ModelRequest with an includeUsage flag. Equality and hash use both fields, and toString
 * prints Success(request=..., includeUsage=...).
 */
package app.chat2;

import dsh.model.ModelRequest;

import ee.l_2;

public final class ChatRequestResult {
    public final ModelRequest request;
    public final boolean includeUsage;

    public ChatRequestResult(ModelRequest modelRequest, boolean includeUsage) {
        this.request = modelRequest;
        this.includeUsage = includeUsage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatRequestResult)) {
            return false;
        }
        ChatRequestResult chatRequestResult = (ChatRequestResult) other;
        return l_2.e(this.request, chatRequestResult.request) && this.includeUsage == chatRequestResult.includeUsage;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, a request hashing
        // to 2 with includeUsage true yields 2*31 + 1231 = 1293. request must be non-null here.
        return Boolean.hashCode(this.includeUsage) + (this.request.hashCode() * 31);
    }

    public final String toString() {
        return "Success(request=" + this.request + ", includeUsage=" + this.includeUsage + ")";
    }
}
