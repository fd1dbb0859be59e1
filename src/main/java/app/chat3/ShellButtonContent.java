/*
 * Draws the text inside an McaButton for an image-action draft, choosing among fixed label
 * literals. kind 0 uses the first pair of literals and any other kind the second. Within a pair,
 * the first literal is shown when the draft's kind is AMBIGUOUS and the second otherwise.
 */
package app.chat3;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import w.McaButtonScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ShellButtonContent implements TernaryFunction {
    public final int kind;
    public final ChatImageActionDraftUi state;
    public ShellButtonContent(ChatImageActionDraftUi backendInfo0, int v) {
        this.kind = v;
        this.state = backendInfo0;
    }

    @Override
    public final Object apply(Object object0, Object object1, Object object2) {
        McaButtonScope mcaButtonScope0 = (McaButtonScope)object0;
        Composer composer0 = (Composer)object1;
        int v = (Integer)object2;
        switch(this.kind) {
            case 0: {
                ee.l_2.i("$this$McaButton", mcaButtonScope0);
                // When U returns false, X is called and no text is drawn; the same value is
                // returned either way. The third argument must be an Integer or its cast throws.
                if(((ComposerImpl)composer0).U(v & 1, (v & 17) != 16)) {
                    TextComposables.Text((this.state.kind == LaunchResult.AMBIGUOUS ? "生成图片" : "使用云端整理"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 0x3FFFE);
                    return nd.a0_2.a;
                }
                ((ComposerImpl)composer0).X();
                return nd.a0_2.a;
            }
            default: {
                ee.l_2.i("$this$McaButton", mcaButtonScope0);
                if(((ComposerImpl)composer0).U(v & 1, (v & 17) != 16)) {
                    TextComposables.Text((this.state.kind == LaunchResult.AMBIGUOUS ? "继续聊天" : "取消"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 0x3FFFE);
                    return nd.a0_2.a;
                }
                ((ComposerImpl)composer0).X();
                return nd.a0_2.a;
            }
        }
    }
}
