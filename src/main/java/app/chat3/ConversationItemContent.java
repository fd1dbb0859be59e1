/*
 * Draws one conversation section's title as a lazy-list item. f receives the item scope, the
 * composer and change flags, then either renders the title through AssistantEditor.renderTitle or
 * skips it. The title's modifier is built from the scope's call with the screen's springs and
 * shape, then McaControlsKt.controlModifier with labelWidth and a flag from the two states.
 */
package app.chat3;

import ah.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o2_2;
import app.feedback.ui.McaControlsKt;
import de.o_2;
import ee.Intrinsics;
import kotlin.Unit;
import app.vscreen.LazyItemScope;

public final class ConversationItemContent implements o_2 {
    public final HistorySection conversation;
    public final int labelWidth;
    public final o2_2 titleState;
    public final e1_2 enabledState;
    public final e1_2 textState;

    public ConversationItemContent(HistorySection conversation, int labelWidth, o2_2 titleState, e1_2 enabledState, e1_2 textState) {
        this.conversation = conversation;
        this.labelWidth = labelWidth;
        this.titleState = titleState;
        this.enabledState = enabledState;
        this.textState = textState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.i("$this$item", lazyItemScope);
        // When bits 1–2 are clear, g checks the scope and sets 4 or 2. Flags of 18 make U's second
        // argument false, while 2 makes it true; when U returns false, X() runs instead of
        // drawing.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).g(lazyItemScope) ? 4 : 2;
        }
        if (((ComposerImpl) composer).U(intValue & 1, (intValue & 0x13) != 18)) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.b0(1187317973, this.titleState.g());
            // enabledState must hold a Boolean and textState a String; && skips q_2.J0 while
            // disabled.
            AssistantEditor.renderTitle(this.conversation.title, McaControlsKt.controlModifier(lazyItemScope.a(ConversationScreen.FastSpring, ConversationScreen.SlowSpring, ConversationScreen.DefaultShape), this.labelWidth, ((Boolean) this.enabledState.getValue()).booleanValue() && q_2.J0((String) this.textState.getValue()), 0, composer, 0, 4), composer, 0);
            composerImpl.q(false);
        } else {
            ((ComposerImpl) composer).X();
        }
        return Unit.INSTANCE;
    }
}
