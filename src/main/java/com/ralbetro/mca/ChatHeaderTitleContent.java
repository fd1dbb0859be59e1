package com.ralbetro.mca;

/**
 * The title part of the chat header (worked out from app.chat3.ChatHeaderContent, its one caller,
 * which puts it above the divider and the body text): the title, the badge beside it and, while
 * the header is expanded, the subtitle. The coroutine scope and the clipboard are held for the
 * header's copy action; the three states are the header's look, read as they change.
 */
public final class ChatHeaderTitleContent implements app.callbacks.BinaryFunction {
    public final String title;
    public final String subtitle;
    public final dh.a0_2 scope;
    public final k2.y0_2 clipboard;
    public final String badge;
    public final androidx.compose.runtime.e1_2 expanded;
    public final androidx.compose.runtime.y2_2 subtitleColor;
    public final androidx.compose.runtime.y2_2 titleStyle;
    public final androidx.compose.runtime.y2_2 iconState;

    public ChatHeaderTitleContent(String title, String subtitle, dh.a0_2 scope, k2.y0_2 clipboard, String badge,
            androidx.compose.runtime.e1_2 expanded, androidx.compose.runtime.y2_2 subtitleColor,
            androidx.compose.runtime.y2_2 titleStyle, androidx.compose.runtime.y2_2 iconState) {
        this.title = title;
        this.subtitle = subtitle;
        this.scope = scope;
        this.clipboard = clipboard;
        this.badge = badge;
        this.expanded = expanded;
        this.subtitleColor = subtitleColor;
        this.titleStyle = titleStyle;
        this.iconState = iconState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            app.chat3.ChatUiSupport.texts(composer, null, this.title, this.badge);
            if (Boolean.TRUE.equals(this.expanded.getValue())) {
                app.chat3.ChatUiSupport.texts(composer, null, this.subtitle);
            }
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
