/*
 * Holds the fields of a draft MCP server entry and lets callers build an updated draft through
 * copy. copy picks each of three fields from either the old draft or the new arguments by bit
 * mask, while always carrying the bearer token forward. equals, hashCode and toString cover all
 * five fields.
 */
package app.agent4;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import l.HashUtils;

/**
 * 添加 MCP 草稿投影。
 */
public final class AgentMcpAddDraftUi {
    public final String displayName;
    public final String endpoint;
    public final boolean allowLocal;
    public final String bearerToken;
    public final String validationMessage;

    /**
     * Parameter order differs from field order: bearerToken comes third and allowLocal fourth, so
     * positional calls must follow this signature, not the declarations.
     */
    public AgentMcpAddDraftUi(String displayName, String endpoint, String bearerToken, boolean allowLocal, String validationMessage) {
        this.displayName = displayName;
        this.endpoint = endpoint;
        this.allowLocal = allowLocal;
        this.bearerToken = bearerToken;
        this.validationMessage = validationMessage;
    }

    /** 掩码位为 1 的字段沿用原值；bearerToken 始终沿用原值，validationMessage 始终取新值。 */
    public static AgentMcpAddDraftUi copy(AgentMcpAddDraftUi draft, String displayName, String endpoint, boolean allowLocal,
            String validationMessage, int mask) {
        // Bit 1 keeps the draft's displayName, bit 2 its endpoint and bit 4 its allowLocal. For
        // example, mask 5 keeps displayName and allowLocal and takes the new endpoint, mask 0
        // takes all three new values, and higher bits are ignored.
        String newDisplayName = (mask & 1) != 0 ? draft.displayName : displayName;
        String newEndpoint = (mask & 2) != 0 ? draft.endpoint : endpoint;
        boolean newAllowLocal = (mask & 4) != 0 ? draft.allowLocal : allowLocal;
        String token = draft.bearerToken;
        // ee.l_2.i runs on the values chosen after the mask is applied, not on the raw arguments.
        ee.l_2.i("displayName", newDisplayName);
        ee.l_2.i("endpoint", newEndpoint);
        return new AgentMcpAddDraftUi(newDisplayName, newEndpoint, token, newAllowLocal, validationMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentMcpAddDraftUi)) {
            return false;
        }
        AgentMcpAddDraftUi other = (AgentMcpAddDraftUi) o;
        if (!ee.l_2.e(displayName, other.displayName)) {
            return false;
        }
        if (!ee.l_2.e(endpoint, other.endpoint)) {
            return false;
        }
        if (allowLocal != other.allowLocal) {
            return false;
        }
        if (!ee.l_2.e(bearerToken, other.bearerToken)) {
            return false;
        }
        if (!ee.l_2.e(validationMessage, other.validationMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // validationMessage is the only field hashed with an inline null check, adding 0 when
        // null, and it is added last without a multiply.
        int result = HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashString(displayName.hashCode() * 31, 31, endpoint), 31, allowLocal), 31, bearerToken);
        String message = this.validationMessage;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentMcpAddDraftUi(displayName=", displayName, ", endpoint=", endpoint, ", allowLocal=");
        ComposeUtilsKt.appendBooleanPair(", bearerToken=", bearerToken, ", validationMessage=", builder, allowLocal);
        return MetadataUtils.finishWith(builder, validationMessage, ")");
    }
}
