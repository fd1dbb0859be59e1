/*
 * Immutable value that groups a ChatRequest with a DiscardPopupTask tool mode and the list of
 * offered tool names, with field-by-field equality, hash and text form.
 */
package app.dsh2;

import java.util.List;

import app.inference.ChatRequest;
import app.localapi.Utils;

public final class MappedToolRequest {
    public final ChatRequest chatRequest;
    public final DiscardPopupTask toolMode;
    public final List offeredToolNames;

    public MappedToolRequest(ChatRequest chatRequest, DiscardPopupTask toolMode, List offeredToolNames) {
        ee.l_2.i("chatRequest", chatRequest);
        this.chatRequest = chatRequest;
        this.toolMode = toolMode;
        this.offeredToolNames = offeredToolNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MappedToolRequest)) {
            return false;
        }
        MappedToolRequest that = (MappedToolRequest) other;
        if (!ee.l_2.e(this.chatRequest, that.chatRequest)) {
            return false;
        }
        // toolMode is compared by reference with !=, while the other two fields go through
        // ee.l_2.e.
        if (this.toolMode != that.toolMode) {
            return false;
        }
        if (!ee.l_2.e(this.offeredToolNames, that.offeredToolNames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: if the three field hashes are 1, 2 and 3, the
        // result is (1*31+2)*31+3 = 1026.
        return (((this.chatRequest.hashCode() * 31) + this.toolMode.hashCode()) * 31) + this.offeredToolNames.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is DshMappedRequest, not the class name.
        return Utils.appendList(new StringBuilder("DshMappedRequest(chatRequest=").append(this.chatRequest).append(", toolMode=").append(this.toolMode).append(", offeredToolNames="), this.offeredToolNames, ")");
    }
}
