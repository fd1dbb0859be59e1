package app.chat3;

/**
 * The chat screens' merged slot lambdas that AppComponents wraps (kinds 8 to 29), chosen by
 * {@link #kind}. Worked out from AppComponents and the callers that place its tokens: kind 11
 * (token11) is ChatLazyListContent's fixed item after the header, kind 12 (token12) the first
 * list's empty item, kind 13 (token16) the second list's empty item, and kind 25 (token35)
 * GenerationPanelContent's button content while an upscale job runs. The class is not in the
 * first commit and no caller, comment or string shows the label, icon or body of any kind, so,
 * as ChatSlotRenderer does for DictionaryFiles' slots, every kind only takes its group (skipping
 * when Compose says so) and emits nothing of its own: the same slot body, so it extends ChatSlotRenderer.
 */
public final class ChatConversation extends ChatSlotRenderer {
    public ChatConversation(int kind) {
        super(kind);
    }
}
