package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;

/**
 * Restart lambda (kinds 3, 6 and 8) calling its composable again with the captured content and the changed flags
 * (force bit set); kind 2 is a surface's content, which shows the captured content.
 */
public final class m1_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object content;
    public final int changed;
    public final int kind;

    public m1_2(Object content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    public m1_2(Object content, int kind) {
        this(content, 0, kind);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int flags = s_2.R(this.changed | 1);
        switch (this.kind) {
            case 2:
                androidx.compose.foundation.Widgets.content(this.content, composer);
                break;
            case 3:
                app.chat3.AppComponents.SurfaceWithContent((e1.f_2) this.content, composer, flags);
                break;
            case 6:
                app.feedback.ui.FeedbackComposables.WithFeedbackState((e1.f_2) this.content, composer, flags);
                break;
            case 8:
                app.overlay.OverlayUi.OverlayTheme((e1.f_2) this.content, composer, flags);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
