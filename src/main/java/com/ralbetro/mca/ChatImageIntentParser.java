package com.ralbetro.mca;

/**
 * Reads the chat's image intent from a message. Worked out from its callers: ChatActionLambda kind 23
 * (pattern, parse(text) -> ChatImageIntent or null, extract(text, context).imageCount), ChatFunctionAdapter
 * (parseIntent, parseOptions(text).count) and the chat send of app.agent.AgentTaskController (isImageCommand,
 * parseImageCommand, analyzeCommand(text).requestedCount, decide(text, context)). The only rule the tree shows
 * is the /image slash command: on the first line, after leading spaces and tabs, "/image" and then the
 * description (ActionCallback kind 9 rewrites other slash commands into it; ChatInputBar matches the typed
 * command against "/image" ignoring case); a command with a blank description has no intent ("请在 /image
 * 后输入图片描述，再发送。"). The tree shows no rule for a requested count, so no count is found. Plain text
 * takes the three routes of ChatImageRoute (see decide).
 */
public final class ChatImageIntentParser {
    /** The /image command at the start of the first line; group 1 is the text after the command word. */
    public static final ah.o_2 pattern = new ah.o_2("^[ \\t]*/(?i:image)(?:[ \\t]+|(?=\\n)|$)([\\s\\S]*)");

    /** A plain message that asks for an image to be made: draw one, or generate/create/make one. */
    public static final ah.o_2 requestPattern = new ah.o_2(
            "(?i)画(?:一|两|几|个|张|幅|出|下|只|位)|(?:生成|创作|来)(?:一|两|几)?(?:张|幅|个)?[^，。,.!?！？\\n]{0,12}(?:图|照片|插画|画作|壁纸|头像|自拍)"
                    + "|\\b(?:draw|paint|sketch)\\b|\\b(?:generate|create|make)\\b[^,.!?\\n]{0,20}\\b(?:image|picture|photo|drawing|illustration)s?\\b");

    /** A plain message that names an image without asking for one. */
    public static final ah.o_2 imageWordPattern = new ah.o_2(
            "(?i)图片|图像|照片|插画|画作|壁纸|头像|自拍|\\b(?:image|picture|photo|selfie|drawing|illustration)s?\\b");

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
     * Routes a plain message (ChatImageRoute): one that asks for an image (requestPattern) generates it from its
     * own text, while the chat's image skill is selected; one that names an image without asking for one
     * (imageWordPattern) is ambiguous, and the send parks it for the choice dialog; any other goes on as chat.
     */
    public static ChatImageIntentDecision decide(String text, ChatImageIntentContext context) {
        Options options = extract(text, context);
        if (context != null && !context.imageSkillSelected) {
            return new ChatImageIntentDecision(ChatImageRoute.CHAT, text, null, "image skill not selected", options.count,
                    null, (String) null);
        }
        if (requestPattern.regex.find(text, 0) != null) {
            return new ChatImageIntentDecision(ChatImageRoute.GENERATE, text, text.trim(), "image requested",
                    options.count, null, (String) null);
        }
        if (imageWordPattern.regex.find(text, 0) != null) {
            return new ChatImageIntentDecision(ChatImageRoute.AMBIGUOUS, text, text.trim(), "image named, not requested",
                    options.count, null, (String) null);
        }
        return new ChatImageIntentDecision(ChatImageRoute.CHAT, text, null, "no image intent", options.count, null,
                (String) null);
    }
}
