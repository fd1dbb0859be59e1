package com.ralbetro.mca;

/**
 * Reads the chat's image intent from a message. Worked out from its callers: ChatActionLambda kind 23
 * (pattern, parse(text) -> ChatImageIntent or null, extract(text, context).imageCount), ChatFunctionAdapter
 * (parseIntent, parseOptions(text).count) and the chat send of app.agent.AgentTaskController (isImageCommand,
 * parseImageCommand, analyzeCommand(text).requestedCount, decide(text, context)). The only rule the tree shows
 * is the /image slash command: on the first line, after leading spaces and tabs, "/image" and then the
 * description (ActionCallback kind 9 rewrites other slash commands into it; ChatInputBar matches the typed
 * command against "/image" ignoring case); a command with a blank description has no intent ("请在 /image
 * 后输入图片描述，再发送。"). The tree shows no rule for a requested count, nor for finding an image intent in
 * plain text, so no count is found and plain text is routed as chat.
 */
public final class ChatImageIntentParser {
    /** The /image command at the start of the first line; group 1 is the text after the command word. */
    public static final ah.o_2 pattern = new ah.o_2("^[ \\t]*/(?i:image)(?:[ \\t]+|(?=\\n)|$)([\\s\\S]*)");

    private ChatImageIntentParser() {
    }

    /** The options found in a message: the requested output count, or null when the message names none. */
    public static final class Options {
        public final Integer count;
        /** The count under the name ChatActionLambda reads. */
        public final Integer imageCount;
        /** The count under the name the chat send reads. */
        public final Integer requestedCount;

        public Options(Integer count) {
            this.count = count;
            this.imageCount = count;
            this.requestedCount = count;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Options && java.util.Objects.equals(count, ((Options) obj).count));
        }

        @Override
        public int hashCode() {
            return count == null ? 0 : count.hashCode();
        }

        @Override
        public String toString() {
            return "Options(count=" + count + ")";
        }
    }

    /** Whether the text starts with the /image command. */
    public static boolean isImageCommand(String text) {
        return pattern.regex.find(text, 0) != null;
    }

    /** The /image command's intent: its description as prompt and source text; null for no command or a blank description. */
    public static ChatImageIntent parse(String text) {
        kotlin.text.MatchResult match = pattern.regex.find(text, 0);
        if (match == null) {
            return null;
        }
        String description = match.getGroupValues().get(1).trim();
        if (description.isEmpty()) {
            return null;
        }
        return new ChatImageIntent(description, description);
    }

    /** parse under the name ChatFunctionAdapter calls. */
    public static ChatImageIntent parseIntent(String text) {
        return parse(text);
    }

    /** parse under the name the chat send calls. */
    public static ChatImageIntent parseImageCommand(String text) {
        return parse(text);
    }

    /** The options of a message (no count rule is known, so the count is null). */
    public static Options parseOptions(String text) {
        ee.l_2.i("text", text);
        return new Options(null);
    }

    /** The options of a message read with its chat context. */
    public static Options extract(String text, ChatImageIntentContext context) {
        return parseOptions(text);
    }

    /** The options of an /image command. */
    public static Options analyzeCommand(String text) {
        return parseOptions(text);
    }

    /**
     * Routes a plain message: nothing here recognises an image intent in plain text, so it goes on as
     * chat with its own text as source.
     */
    public static ChatImageIntentDecision decide(String text, ChatImageIntentContext context) {
        Options options = extract(text, context);
        return new ChatImageIntentDecision(ChatImageRoute.CHAT, text, null, "no image intent", options.count, null,
                (String) null);
    }
}
