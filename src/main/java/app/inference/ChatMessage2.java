/*
 * Holds one immutable chat message: its role and text, creation time, optional token count,
 * reasoning text and duration, image attachments, source references, web search trace, generation
 * metrics, image generation request, pin flag, context trace JSON and id. The full constructor
 * stores every value as given. The second constructor and the static copy fill some values from a
 * bit mask, either with defaults or with the values of an existing message. Four extra fields hold
 * the same references as other fields, so equals, hashCode and toString work on the fourteen
 * underlying fields only.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import format.BooleanLabelAppender;
import java.util.List;
import od.w_2;
import util.HashUtils;

/** 一条聊天消息及其推理内容、附件与生成元数据。 */
public final class ChatMessage2 {

    public final MessageRole role;
    public final String content;
    public final long createdAt;
    /**
     * Boxed so a message can carry no count; the short constructor leaves it null when bit 8 of
     * its mask is set.
     */
    public final Integer tokenCount;
    public final String reasoningContent;
    public final long reasoningDurationMs;
    public final List imageAttachments;
    public final List sourceReferences;
    /** sourceReferences under the name AssistantReplyFixer checks citations against. */
    public final List sources;
    public final ChatWebSearchTrace webSearchTrace;
    public final ChatGenerationMetrics generationMetrics;
    public final GeneratedImageRequest generatedImageRequest;
    public final boolean pinned;
    public final String contextAssemblyTraceJson;
    public final String id;
    /** id and generatedImageRequest under the names StateReducer reads. */
    public final String messageId;
    public final GeneratedImageRequest imageRequest;
    /** content under the name app.chat.ui.ContentComposable reads (the message's label text). */
    public final String text;

    /**
     * Every value is given explicitly; role, content, both lists and id go through l_2.i first,
     * while the rest are stored as passed.
     */
    public ChatMessage2(MessageRole messageRole, String str, long j, Integer num, String str2, long j2, List list, List list2, ChatWebSearchTrace chatWebSearchTrace, ChatGenerationMetrics chatGenerationMetrics, GeneratedImageRequest generatedImageRequest, boolean z, String str3, String str4) {
        l_2.i("role", messageRole);
        l_2.i("content", str);
        l_2.i("imageAttachments", list);
        l_2.i("sourceReferences", list2);
        l_2.i("id", str4);
        this.role = messageRole;
        this.content = str;
        this.createdAt = j;
        this.tokenCount = num;
        this.reasoningContent = str2;
        this.reasoningDurationMs = j2;
        this.imageAttachments = list;
        this.sourceReferences = list2;
        this.sources = this.sourceReferences;
        this.webSearchTrace = chatWebSearchTrace;
        this.generationMetrics = chatGenerationMetrics;
        this.generatedImageRequest = generatedImageRequest;
        this.pinned = z;
        this.contextAssemblyTraceJson = str3;
        this.id = str4;
        this.messageId = str4;
        this.imageRequest = generatedImageRequest;
        this.text = str;
    }

    /**
     * Each set bit in i keeps the original's value for one parameter and each clear bit takes the
     * argument: 2 content, 8 tokenCount, 16 reasoningContent, 32 reasoningDurationMs, 64
     * imageAttachments, 128 sourceReferences, 256 webSearchTrace, 512 generationMetrics, 1024
     * generatedImageRequest, 2048 pinned, 4096 contextAssemblyTraceJson. Role, createdAt and id
     * always come from the original, so a copy keeps its identity and timestamp. For example, i =
     * 2 | 8 = 10 keeps content and tokenCount and takes every other changeable value from the
     * arguments.
     */
    public static ChatMessage2 copy(ChatMessage2 chatMessage2, String str, Integer num, String str2, long j, List list, List list2, ChatWebSearchTrace chatWebSearchTrace, ChatGenerationMetrics chatGenerationMetrics, GeneratedImageRequest generatedImageRequest, boolean z, String str3, int i) {
        MessageRole messageRole = chatMessage2.role;
        if ((i & 2) != 0) {
            str = chatMessage2.content;
        }
        long j2 = chatMessage2.createdAt;
        Integer num2 = (i & 8) != 0 ? chatMessage2.tokenCount : num;
        String str4 = (i & 16) != 0 ? chatMessage2.reasoningContent : str2;
        long j3 = (i & 32) != 0 ? chatMessage2.reasoningDurationMs : j;
        List list3 = (i & 64) != 0 ? chatMessage2.imageAttachments : list;
        List list4 = (i & 128) != 0 ? chatMessage2.sourceReferences : list2;
        ChatWebSearchTrace chatWebSearchTrace2 = (i & 256) != 0 ? chatMessage2.webSearchTrace : chatWebSearchTrace;
        ChatGenerationMetrics chatGenerationMetrics2 = (i & 512) != 0 ? chatMessage2.generationMetrics : chatGenerationMetrics;
        GeneratedImageRequest generatedImageRequest2 = (i & 1024) != 0 ? chatMessage2.generatedImageRequest : generatedImageRequest;
        boolean z2 = (i & 2048) != 0 ? chatMessage2.pinned : z;
        String str5 = (i & 4096) != 0 ? chatMessage2.contextAssemblyTraceJson : str3;
        String str6 = chatMessage2.id;
        chatMessage2.getClass();
        l_2.i("role", messageRole);
        l_2.i("content", str);
        l_2.i("reasoningContent", str4);
        l_2.i("imageAttachments", list3);
        l_2.i("sourceReferences", list4);
        l_2.i("id", str6);
        return new ChatMessage2(messageRole, str, j2, num2, str4, j3, list3, list4, chatWebSearchTrace2, chatGenerationMetrics2, generatedImageRequest2, z2, str5, str6);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Compares the fourteen underlying fields: role with ==, primitives directly and the rest
     * through l_2.e. The alias fields need no check because each holds its source field's
     * reference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage2)) {
            return false;
        }
        ChatMessage2 chatMessage2 = (ChatMessage2) obj;
        return this.role == chatMessage2.role && l_2.e(this.content, chatMessage2.content) && this.createdAt == chatMessage2.createdAt && l_2.e(this.tokenCount, chatMessage2.tokenCount) && l_2.e(this.reasoningContent, chatMessage2.reasoningContent) && this.reasoningDurationMs == chatMessage2.reasoningDurationMs && l_2.e(this.imageAttachments, chatMessage2.imageAttachments) && l_2.e(this.sourceReferences, chatMessage2.sourceReferences) && l_2.e(this.webSearchTrace, chatMessage2.webSearchTrace) && l_2.e(this.generationMetrics, chatMessage2.generationMetrics) && l_2.e(this.generatedImageRequest, chatMessage2.generatedImageRequest) && this.pinned == chatMessage2.pinned && l_2.e(this.contextAssemblyTraceJson, chatMessage2.contextAssemblyTraceJson) && l_2.e(this.id, chatMessage2.id);
    }

    /**
     * Folds the fields in constructor order with multiplier 31, adding 0 for a null tokenCount,
     * trace, metrics, image request or JSON, and adds id's hash last. It reads the same fields as
     * equals, so equal messages hash alike.
     */
    public final int hashCode() {
        int mixLong = HashUtils.mixLong(this.createdAt, HashUtils.mixString(this.role.hashCode() * 31, 31, this.content), 31);
        Integer num = this.tokenCount;
        int mixLong2 = HashUtils.mixLong(this.reasoningDurationMs, HashUtils.mixString((mixLong + (num == null ? 0 : num.hashCode())) * 31, 31, this.reasoningContent), 31);
        int mixList = BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(mixLong2, 31, this.imageAttachments), 31, this.sourceReferences);
        ChatWebSearchTrace chatWebSearchTrace = this.webSearchTrace;
        int hashCode = (mixList + (chatWebSearchTrace == null ? 0 : chatWebSearchTrace.hashCode())) * 31;
        ChatGenerationMetrics chatGenerationMetrics = this.generationMetrics;
        int hashCode2 = (hashCode + (chatGenerationMetrics == null ? 0 : chatGenerationMetrics.hashCode())) * 31;
        GeneratedImageRequest generatedImageRequest = this.generatedImageRequest;
        int mixBoolean = HashUtils.mixBoolean((hashCode2 + (generatedImageRequest == null ? 0 : generatedImageRequest.hashCode())) * 31, 31, this.pinned);
        String str = this.contextAssemblyTraceJson;
        return this.id.hashCode() + ((mixBoolean + (str != null ? str.hashCode() : 0)) * 31);
    }

    /**
     * Prints every underlying field under the label ChatMessage and leaves out the alias fields.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatMessage(role=");
        sb.append(this.role);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", tokenCount=");
        sb.append(this.tokenCount);
        HashUtils.appendStringPart(sb, ", reasoningContent=", this.reasoningContent, ", reasoningDurationMs=");
        sb.append(this.reasoningDurationMs);
        sb.append(", imageAttachments=");
        sb.append(this.imageAttachments);
        sb.append(", sourceReferences=");
        sb.append(this.sourceReferences);
        sb.append(", webSearchTrace=");
        sb.append(this.webSearchTrace);
        sb.append(", generationMetrics=");
        sb.append(this.generationMetrics);
        sb.append(", generatedImageRequest=");
        sb.append(this.generatedImageRequest);
        sb.append(", pinned=");
        sb.append(this.pinned);
        sb.append(", contextAssemblyTraceJson=");
        sb.append(this.contextAssemblyTraceJson);
        HashUtils.appendStringPart(sb, ", id=", this.id, ")");
        return sb.toString();
    }

    /**
     * A set bit replaces the argument with a default: 4 System.currentTimeMillis() for createdAt,
     * 8 null tokenCount, 64 and 128 w_2.a for the lists, 256 null trace, 1024 null image request,
     * 2048 unpinned, 4096 null JSON, 8192 an id from ComposeUtilsKt.generateUuidTag. Reasoning
     * content is always the empty string, reasoning duration 0 and metrics null. With i = 4 |
     * 8192, the message gets the current time and a fresh id and keeps the other arguments.
     */
    public ChatMessage2(MessageRole messageRole, String str, long j, Integer num, List list, List list2, ChatWebSearchTrace chatWebSearchTrace, GeneratedImageRequest generatedImageRequest, boolean z, String str2, String str3, int i) {
        this(messageRole, str, (i & 4) != 0 ? System.currentTimeMillis() : j, (i & 8) != 0 ? null : num, "", 0L, (i & 64) != 0 ? w_2.a : list, (i & 128) != 0 ? w_2.a : list2, (i & 256) != 0 ? null : chatWebSearchTrace, (ChatGenerationMetrics) null, (i & 1024) != 0 ? null : generatedImageRequest, (i & 2048) != 0 ? false : z, (i & 4096) != 0 ? null : str2, (i & 8192) != 0 ? ComposeUtilsKt.generateUuidTag("toString(...)") : str3);
    }
}
