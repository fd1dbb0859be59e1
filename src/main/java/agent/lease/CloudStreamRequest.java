/*
 * Value object for one cloud streaming call: the API config, chat request, tool list, optional
 * native input array and promptedJson flag. The same values go to CloudModelRequest and are also
 * kept in this class's own fields. Its hash and text forms fold in the fixed limits 65536 and
 * 1048576.
 */
package agent.lease;

import app.chat3.ComposeUtilsKt;
import app.inference.ChatRequest;
import com.ralbetro.mca.CloudApiConfig;
import app.tasks.Formatter;
import text.BooleanLabelAppender;
import util.HashUtils;

import java.util.List;

import org.json.JSONArray;

public final class CloudStreamRequest extends CloudModelRequest {
    public final CloudApiConfig config;
    public final ChatRequest chatRequest;
    public final List tools;
    public final JSONArray nativeInput;
    public final boolean promptedJson;

    public CloudStreamRequest(CloudApiConfig config, ChatRequest chatRequest, List tools, JSONArray nativeInput, boolean promptedJson) {
        super(config, chatRequest, tools, nativeInput, promptedJson);
        ee.l_2.i("tools", tools);
        this.config = config;
        this.chatRequest = chatRequest;
        this.tools = tools;
        this.nativeInput = nativeInput;
        this.promptedJson = promptedJson;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudStreamRequest)) {
            return false;
        }
        CloudStreamRequest o = (CloudStreamRequest) other;
        if (!this.config.equals(o.config)) {
            return false;
        }
        if (!this.chatRequest.equals(o.chatRequest)) {
            return false;
        }
        if (!this.tools.equals(o.tools)) {
            return false;
        }
        // nativeInput is the only field allowed to be null here. config, chatRequest and tools are
        // dereferenced, so equals and hashCode throw if any of them is null.
        if (!ee.l_2.e(this.nativeInput, o.nativeInput)) {
            return false;
        }
        return this.promptedJson == o.promptedJson;
    }

    public final int hashCode() {
        int i = this.config.hashCode() * 31;
        int hashCode = BooleanLabelAppender.addListHash((this.chatRequest.hashCode() + i) * 31, 31, this.tools);
        JSONArray input = this.nativeInput;
        // A null nativeInput contributes 0 before the promptedJson flag is folded in.
        int e = HashUtils.addBooleanHash((hashCode + (input == null ? 0 : input.hashCode())) * 31, 31, this.promptedJson);
        // These two constants are the values toString reports as maxSseEventChars and
        // maxAttemptChars. Every instance gets them the same way, so they never separate two
        // instances that would otherwise collide.
        return Integer.hashCode(1048576) + ComposeUtilsKt.addIntHash(65536, e, 31);
    }

    public final String toString() {
        // The label is AgentCloudStreamRequest, not the class name, which matters when searching
        // logs.
        StringBuilder sb = new StringBuilder("AgentCloudStreamRequest(config=");
        sb.append(this.config);
        sb.append(", chatRequest=");
        sb.append(this.chatRequest);
        sb.append(", tools=");
        sb.append(this.tools);
        sb.append(", nativeInput=");
        sb.append(this.nativeInput);
        sb.append(", promptedJson=");
        // The limits are written into the closing text as literals, so they must be kept in step
        // with the constants in hashCode.
        return Formatter.appendBooleanAndClose(", maxSseEventChars=65536, maxAttemptChars=1048576)", sb, this.promptedJson);
    }
}
