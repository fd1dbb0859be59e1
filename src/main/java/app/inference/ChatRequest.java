/*
 * Holds everything one chat inference call needs as an immutable value: messages, generation
 * parameters, tools, tool exchanges, runtime system context and persistence identifiers.
 * getEffectiveMessages folds every system message, the reasoning instruction and the runtime
 * context into a single leading system message. serialize turns that list into a JSON array of
 * role, id, content and created_at objects, with image attachments optionally embedded in one of
 * two content formats. The masked constructor and copy$default fill in defaults or keep existing
 * fields bit by bit, and equals, hashCode and toString cover every field.
 */
package app.inference;

import appenders.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;
import app.task.CollectionUtils;
import ee.l_2;
import app.tasks.Formatter;
import hashing.HashUtils;
import app.localapi.Utils;
import app.agent6.AgentUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import app.importer.SharedHelpers;
import org.json.JSONArray;
import org.json.JSONObject;
import text.StringUtils;

public final class ChatRequest {
    /**
     * Mixed list of SYSTEM and other ChatMessage2 entries; getEffectiveMessages reorders them so
     * that system content comes first.
     */
    public final List messages;
    public final GenerationParams params;
    public final Set protectedMessageIds;
    /**
     * Always added as the last system part, after the system messages and the reasoning
     * instruction.
     */
    public final String runtimeSystemContext;
    public final String persistentPrefixSystemPrompt;
    public final String persistentSessionId;
    public final List tools;
    public final List toolExchanges;
    public final String conversationContextRevision;
    public final String persistentRoleId;
    public final String persistentRoleCardVersion;
    public final String persistentMemoryVersion;
    /**
     * Gates getReasoningInstruction; when false, that method returns an empty string and adds
     * nothing to the system prompt.
     */
    public final boolean appendReasoningInstruction;

    /**
     * The six named arguments are passed to l_2.i with their names before any field is set; the
     * persistent strings and the context revision are stored as given and may be null, which
     * equals, hashCode and toString all handle.
     */
    public ChatRequest(List messages, GenerationParams params, Set protectedMessageIds, String runtimeSystemContext, String persistentPrefixSystemPrompt, String persistentSessionId, List tools, List toolExchanges, String conversationContextRevision, String persistentRoleId, String persistentRoleCardVersion, String persistentMemoryVersion, boolean appendReasoningInstruction) {
        l_2.i("messages", messages);
        l_2.i("params", params);
        l_2.i("protectedMessageIds", protectedMessageIds);
        l_2.i("runtimeSystemContext", runtimeSystemContext);
        l_2.i("tools", tools);
        l_2.i("toolExchanges", toolExchanges);
        this.messages = messages;
        this.params = params;
        this.protectedMessageIds = protectedMessageIds;
        this.runtimeSystemContext = runtimeSystemContext;
        this.persistentPrefixSystemPrompt = persistentPrefixSystemPrompt;
        this.persistentSessionId = persistentSessionId;
        this.tools = tools;
        this.toolExchanges = toolExchanges;
        this.conversationContextRevision = conversationContextRevision;
        this.persistentRoleId = persistentRoleId;
        this.persistentRoleCardVersion = persistentRoleCardVersion;
        this.persistentMemoryVersion = persistentMemoryVersion;
        this.appendReasoningInstruction = appendReasoningInstruction;
    }

    // Each set bit of the mask selects the default for that argument; bit 0x2000 selects the default (true) for appendReasoningInstruction.
    public ChatRequest(List messages, GenerationParams params, Set protectedMessageIds, String runtimeSystemContext, String persistentPrefixSystemPrompt, String persistentSessionId, List tools, List toolExchanges, String conversationContextRevision, String persistentRoleId, String persistentRoleCardVersion, String persistentMemoryVersion, int mask) {
        // Bits 1 and 2 are never tested, so messages and params are always taken as passed. Bit 8
        // replaces runtimeSystemContext with an empty string, and bits 16, 32 and 512 through 4096
        // replace the persistent strings and the revision with null. For example, mask 8 keeps
        // everything but the runtime context and leaves appendReasoningInstruction false.
        this(messages, params, (mask & 4) != 0 ? od.y_2.a : protectedMessageIds, (mask & 8) != 0 ? "" : runtimeSystemContext, (mask & 16) != 0 ? null : persistentPrefixSystemPrompt, (mask & 32) != 0 ? null : persistentSessionId, (mask & 64) != 0 ? od.w_2.a : tools, (mask & 256) != 0 ? od.w_2.a : toolExchanges, (mask & 512) != 0 ? null : conversationContextRevision, (mask & 1024) != 0 ? null : persistentRoleId, (mask & 2048) != 0 ? null : persistentRoleCardVersion, (mask & 4096) != 0 ? null : persistentMemoryVersion, (mask & 8192) != 0);
    }

    /**
     * Builds a modified copy. A set bit keeps the source's value (1 messages, 2 params, 4
     * protected ids, 8 runtime context, 64 tools, 256 tool exchanges); a clear bit uses the
     * argument. The prefix prompt, session id, revision, role and version fields are carried over
     * from the source unconditionally.
     */
    public static ChatRequest copy$default(ChatRequest chatRequest, List messages, GenerationParams params, LinkedHashSet protectedMessageIds, String runtimeSystemContext, ArrayList tools, List toolExchanges, int mask) {
        List messageList = (mask & 1) != 0 ? chatRequest.messages : messages;
        GenerationParams generationParams = (mask & 2) != 0 ? chatRequest.params : params;
        Set messageIds = (mask & 4) != 0 ? chatRequest.protectedMessageIds : protectedMessageIds;
        String systemContext = (mask & 8) != 0 ? chatRequest.runtimeSystemContext : runtimeSystemContext;
        String prefixPrompt = chatRequest.persistentPrefixSystemPrompt;
        String sessionId = chatRequest.persistentSessionId;
        List toolList = (mask & 64) != 0 ? chatRequest.tools : tools;
        List exchanges = (mask & 256) != 0 ? chatRequest.toolExchanges : toolExchanges;
        String contextRevision = chatRequest.conversationContextRevision;
        String roleId = chatRequest.persistentRoleId;
        String roleCardVersion = chatRequest.persistentRoleCardVersion;
        String memoryVersion = chatRequest.persistentMemoryVersion;
        boolean reasoningInstruction = (mask & 8192) != 0 ? chatRequest.appendReasoningInstruction : false;
        // The arguments are checked in the same order the main constructor uses, before the copy
        // is built.
        l_2.i("messages", messageList);
        l_2.i("params", generationParams);
        l_2.i("protectedMessageIds", messageIds);
        l_2.i("runtimeSystemContext", systemContext);
        l_2.i("tools", toolList);
        l_2.i("toolExchanges", exchanges);
        return new ChatRequest(messageList, generationParams, messageIds, systemContext, prefixPrompt, sessionId, toolList, exchanges, contextRevision, roleId, roleCardVersion, memoryVersion, reasoningInstruction);
    }

    /**
     * Bit 1 forces includeImages to false, so images are only sent when the caller clears that
     * bit; the content format is always OPENAI_PARTS.
     */
    public static String serialize$default(ChatRequest chatRequest, boolean includeImages, int mask) {
        return chatRequest.serialize((mask & 1) != 0 ? false : includeImages, ContentFormat.OPENAI_PARTS);
    }

    /** The messages JSON array a cloud chat/completions body sends (serialize with its defaults; the agent's cloud stream). */
    public static String messagesJson(ChatRequest chatRequest, boolean includeImages, int mask) {
        return serialize$default(chatRequest, includeImages, mask);
    }

    /**
     * Values are trimmed before insertion, so "A" and " A " collapse into one entry of the
     * insertion-ordered set, and blank values add nothing.
     */
    public static final void addIfNotBlank(String value, LinkedHashSet parts) {
        String trimmed = StringUtils.trim(value).toString();
        if (StringUtils.isBlank(trimmed)) {
            trimmed = null;
        }
        if (trimmed != null) {
            parts.add(trimmed);
        }
    }

    public final List getMessages() {
        return this.messages;
    }

    public final GenerationParams getParams() {
        return this.params;
    }

    public final String getRuntimeSystemContext() {
        return this.runtimeSystemContext;
    }

    /**
     * The result has at most one SYSTEM message, always first, followed by every non-system
     * message in its original order.
     */
    public final ArrayList getEffectiveMessages() {
        LinkedHashSet systemParts = new LinkedHashSet();
        ArrayList systemMessages = new ArrayList();
        for (Object message : this.messages) {
            if (((ChatMessage2) message).role == MessageRole.SYSTEM) {
                systemMessages.add(message);
            }
        }
        // With no system messages, the params system prompt and the reasoning instruction are
        // joined by a blank line into one part, e.g. "Be brief" and a non-empty instruction give
        // "Be brief\n\n" followed by the instruction.
        if (systemMessages.isEmpty()) {
            Iterable candidates = SharedHelpers.listOfElements(new String[]{this.params.systemPrompt, getReasoningInstruction()});
            ArrayList nonBlankParts = new ArrayList();
            for (Object part : candidates) {
                if (!StringUtils.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            addIfNotBlank(CollectionUtils.joinToString(nonBlankParts, "\n\n", null, null, null, 62), systemParts);
        } else {
            // When system messages exist, params.systemPrompt is ignored and each message's
            // content becomes its own part, followed by the reasoning instruction.
            Iterator it = systemMessages.iterator();
            while (it.hasNext()) {
                addIfNotBlank(((ChatMessage2) it.next()).content, systemParts);
            }
            addIfNotBlank(getReasoningInstruction(), systemParts);
        }
        addIfNotBlank(this.runtimeSystemContext, systemParts);
        ArrayList otherMessages = new ArrayList();
        for (Object message : this.messages) {
            if (((ChatMessage2) message).role != MessageRole.SYSTEM) {
                otherMessages.add(message);
            }
        }
        // If every part was blank, the original system messages are still dropped and only the
        // other messages are returned.
        if (systemParts.isEmpty()) {
            return otherMessages;
        }
        // Trace: [SYSTEM "A", USER "hi", SYSTEM " A"] with runtime context "ctx" gives parts
        // {"A","ctx"} and returns [SYSTEM "A\n\nctx", USER "hi"], stamped with the first system
        // message's createdAt, or the current time when the prompt came from params.
        ChatMessage2 firstSystemMessage = (ChatMessage2) CollectionUtils.firstOrNull(systemMessages);
        return CollectionUtils.plus(SharedHelpers.singletonListOf(new ChatMessage2(MessageRole.SYSTEM, CollectionUtils.joinToString(systemParts, "\n\n", null, null, null, 62), firstSystemMessage != null ? firstSystemMessage.createdAt : System.currentTimeMillis(), null, null, null, null, null, false, null, null, 16376)), otherMessages);
    }

    /**
     * Returns text only when appendReasoningInstruction is set and the reasoning mode has ordinal
     * 0, where it is a fixed instruction string; ordinals 1 and 2 give an empty string and any
     * other ordinal throws, so a new mode constant needs a branch here.
     */
    public final String getReasoningInstruction() {
        if (!this.appendReasoningInstruction) {
            return "";
        }
        int modeOrdinal = this.params.reasoningMode.ordinal();
        if (modeOrdinal == 0) {
            return "\u8bf7\u76f4\u63a5\u56de\u7b54\uff0c\u4e0d\u5c55\u793a\u601d\u8003\u8fc7\u7a0b\u3002";
        }
        if (modeOrdinal != 1 && modeOrdinal != 2) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        return "";
    }

    /**
     * Serializes getEffectiveMessages, not the raw list, so the merged system message is what goes
     * out.
     */
    public final String serialize(boolean includeImages, ContentFormat contentFormat) {
        try {
            JSONArray result = new JSONArray();
            for (ChatMessage2 message : (ArrayList<ChatMessage2>) getEffectiveMessages()) {
                JSONObject messageJson = new JSONObject();
                MessageRole role = message.role;
                String content = message.content;
                Object contentValue = content;
                List images = message.imageAttachments;
                // The role is lowercased with Locale.ROOT so the JSON value does not depend on the
                // device locale.
                JSONObject json = StringBuilderUtils.putLowerName(role.name(), Locale.ROOT, "toLowerCase(...)", messageJson, "role").put("id", message.id);
                // Without includeImages or attachments, content stays a plain string.
                if (includeImages && !images.isEmpty()) {
                    ArrayList usableImages = new ArrayList();
                    for (Object candidate : images) {
                        ChatImageAttachment attachment = (ChatImageAttachment) candidate;
                        // An attachment is usable only if it has inline data or a non-blank URI;
                        // the others are skipped silently.
                        if (attachment.hasData() || !StringUtils.isBlank(attachment.uriString)) {
                            usableImages.add(candidate);
                        }
                    }
                    List distinctImages = AgentUtils.distinctAttachments(usableImages);
                    // If filtering leaves nothing, the message falls back to plain string content.
                    if (!distinctImages.isEmpty()) {
                        // Image tags go before the text, e.g. two images and "hi" give
                        // "<img>u1</img><img>u2</img>hi".
                        if (contentFormat == ContentFormat.MNN_IMAGE_TAGS_FIRST) {
                            StringBuilder sb = new StringBuilder();
                            Iterator it = distinctImages.iterator();
                            while (it.hasNext()) {
                                ChatImageAttachment image = (ChatImageAttachment) it.next();
                                // Inline data, as a data URI, takes precedence over the stored
                                // URI.
                                HashUtils.appendAll(sb, "<img>", image.hasData() ? image.toDataUri() : image.uriString, "</img>");
                            }
                            sb.append(content);
                            contentValue = sb.toString();
                        } else {
                            JSONArray parts = new JSONArray();
                            // Blank text is left out, so an image-only message has only image_url
                            // parts.
                            if (!StringUtils.isBlank(content)) {
                                parts.put(new JSONObject().put("type", "text").put("text", content));
                            }
                            Iterator it = distinctImages.iterator();
                            while (it.hasNext()) {
                                ChatImageAttachment image = (ChatImageAttachment) it.next();
                                parts.put(Utils.newJsonString("type", "image_url").put("image_url", new JSONObject().put("url", image.hasData() ? image.toDataUri() : image.uriString).put("detail", "auto")));
                            }
                            contentValue = parts;
                        }
                    }
                }
                // content is either a string or a JSON parts array, depending on the branches
                // above.
                result.put(json.put("content", contentValue).put("created_at", message.createdAt));
            }
            String serialized = result.toString();
            l_2.h("toString(...)", serialized);
            return serialized;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatRequest)) {
            return false;
        }
        ChatRequest chatRequest = (ChatRequest) other;
        // Compares all thirteen fields, matching the fields hashCode mixes.
        return l_2.e(this.messages, chatRequest.messages) && l_2.e(this.params, chatRequest.params) && l_2.e(this.protectedMessageIds, chatRequest.protectedMessageIds) && l_2.e(this.runtimeSystemContext, chatRequest.runtimeSystemContext) && l_2.e(this.persistentPrefixSystemPrompt, chatRequest.persistentPrefixSystemPrompt) && l_2.e(this.persistentSessionId, chatRequest.persistentSessionId) && l_2.e(this.tools, chatRequest.tools) && l_2.e(this.toolExchanges, chatRequest.toolExchanges) && l_2.e(this.conversationContextRevision, chatRequest.conversationContextRevision) && l_2.e(this.persistentRoleId, chatRequest.persistentRoleId) && l_2.e(this.persistentRoleCardVersion, chatRequest.persistentRoleCardVersion) && l_2.e(this.persistentMemoryVersion, chatRequest.persistentMemoryVersion) && this.appendReasoningInstruction == chatRequest.appendReasoningInstruction;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines fields in the same order as equals with multiplier 31, and null strings
        // contribute 0, so equal requests hash alike.
        int baseHash = (this.params.hashCode() + (this.messages.hashCode() * 31)) * 31;
        int contextHash = HashUtils.hashString(Formatter.hashCombine(this.protectedMessageIds, baseHash, 31), 31, this.runtimeSystemContext);
        String prefixPrompt = this.persistentPrefixSystemPrompt;
        int prefixHash = (contextHash + (prefixPrompt == null ? 0 : prefixPrompt.hashCode())) * 31;
        String sessionId = this.persistentSessionId;
        int listsHash = BooleanLabelAppender.hashList(BooleanLabelAppender.hashList((prefixHash + (sessionId == null ? 0 : sessionId.hashCode())) * 31, 961, this.tools), 31, this.toolExchanges);
        String contextRevision = this.conversationContextRevision;
        int revisionHash = (listsHash + (contextRevision == null ? 0 : contextRevision.hashCode())) * 31;
        String roleId = this.persistentRoleId;
        int roleHash = (revisionHash + (roleId == null ? 0 : roleId.hashCode())) * 31;
        String roleCardVersion = this.persistentRoleCardVersion;
        int roleCardHash = (roleHash + (roleCardVersion == null ? 0 : roleCardVersion.hashCode())) * 31;
        String memoryVersion = this.persistentMemoryVersion;
        return Boolean.hashCode(this.appendReasoningInstruction) + ((roleCardHash + (memoryVersion != null ? memoryVersion.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatRequest(messages=");
        sb.append(this.messages);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", protectedMessageIds=");
        sb.append(this.protectedMessageIds);
        sb.append(", runtimeSystemContext=");
        sb.append(this.runtimeSystemContext);
        sb.append(", persistentPrefixSystemPrompt=");
        StringBuilderUtils.appendStrings(sb, this.persistentPrefixSystemPrompt, ", persistentSessionId=", this.persistentSessionId, ", tools=");
        Utils.appendListPair(sb, this.tools, ", responseFormatJson=null, toolExchanges=", this.toolExchanges, ", conversationContextRevision=");
        StringBuilderUtils.appendStrings(sb, this.conversationContextRevision, ", persistentRoleId=", this.persistentRoleId, ", persistentRoleCardVersion=");
        StringBuilderUtils.appendStrings(sb, this.persistentRoleCardVersion, ", persistentMemoryVersion=", this.persistentMemoryVersion, ", appendReasoningInstruction=");
        return Formatter.appendFlagAndClose(")", sb, this.appendReasoningInstruction);
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
