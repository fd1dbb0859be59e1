package app.chat3;

/**
 * The chat screen's merged section lambdas that DictionaryFiles wraps (lambda171 ... lambda220),
 * chosen by {@link #kind}. Worked out from DictionaryFiles and the callers that place them:
 * kind 7 (lambda191) is BindingContent's text field label slot, kinds 10, 12 and 13 (lambda194,
 * lambda196, lambda197) ModelMenuContent's menu item contents and kind 11 (lambda195) the filter
 * item's trailing content, kind 22 (lambda218) the icon of the "打开历史" icon button.
 * No caller, comment or string in the tree shows the label, icon or body of any kind, so every
 * kind only takes its group (skipping when Compose says so) and emits nothing of its own, as
 * ChatSlotRenderer's kinds do.
 */
public final class ChatSectionContent extends ChatSlotRenderer {
    public ChatSectionContent(int kind) {
        super(kind);
    }
}
