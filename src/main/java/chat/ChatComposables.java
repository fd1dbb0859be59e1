package chat;

import app.chat3.ChatUiSupport;
import app.composables.ComposableHolder;

/** The fixed labels of the chat's section blocks: buttons, a field label and the quote's close icon. */
public final class ChatComposables {
    public static final ComposableHolder selectLabel = ChatUiSupport.label(0x43440301, "选择");
    public static final ComposableHolder cancelQuoteIcon = ChatUiSupport.label(0x43440302, "×");
    public static final ComposableHolder draftLabel = ChatUiSupport.label(0x43440303, "应用");
    public static final ComposableHolder fieldLabel = ChatUiSupport.label(0x43440304, "值");
    /** The browser task row's cancel button content (ContentLambda2 kind 27, whose text is 取消检索). */
    public static final ComposableHolder cancelSearchContent = ChatUiSupport.label(0x43440305, "取消检索");
    /** The round floating button's content (ContentLambda2 kind 28, a dismiss action: judgement). */
    public static final ComposableHolder floatingButtonContent = ChatUiSupport.label(0x43440306, "×");

    private ChatComposables() {
    }
}
