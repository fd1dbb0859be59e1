package app.chat3;

import app.format.MessageFormatter;
import app.model.MessageContent;

public abstract class UploadMarkerParser {
    /**
     * Group 1 is the image name up to the closing bracket. An optional description line may
     * follow. Group 2 is the first non-space token on the next line.
     */
    public static final ah.o_2 uploadMarkerPattern = new ah.o_2("【上传图片：([^】]+)】(?:\\s*\\n描述：[^\\n]+)?\\s*\\n(\\S+)");

    /** The same upload marker as a text.RegexPattern, as ScopedRequest's duplicate-marker pass reads it. */
    public static final text.RegexPattern MARKER_PATTERN = new text.RegexPattern("【上传图片：([^】]+)】(?:\\s*\\n描述：[^\\n]+)?\\s*\\n(\\S+)");

    /** The key two uploads are the same image by: the resolver's key for the uri (ScopedRequest's dedupe passes). */
    public static final String normalizedKey(de.k_2 resolver, String uri) {
        return (String) resolver.c(uri);
    }

    /**
     * A summarizer that throws, returns null, or returns text that is empty after l1 falls back to
     * the default formatter on the raw text.
     */
    public static final String summarize(de.k_2 summarizer, String str) {
        Object result;
        try {
            result = (String) summarizer.c(str);
        } catch (Throwable th) {
            result = a.a_2.s(th);
        }
        String summary = (String) (result instanceof nd.m_2 ? null : result);
        String trimmed = summary != null ? ah.q_2.l1(summary).toString() : null;
        if (trimmed != null && trimmed.length() > 0) {
            return trimmed;
        }
        // Fall back to the default formatting of the raw text.
        return MessageFormatter.format(new MessageContent(null, str, null, null, 0, 0, 0L, 125));
    }
}
