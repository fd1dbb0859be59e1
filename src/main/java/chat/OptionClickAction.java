package chat;

import androidx.compose.runtime.MutableState;
import app.browser2.LoadRequestHolder;

/**
 * A dialog button's click, picked by kind: 17 is the web page's JavaScript dialog confirm
 * (app.chat.ui.ComposeContentLambda kind 27, which WebViewSupport.showStatusDialog builds over the
 * page's LoadRequestHolder and the dialog's input text): the pending request is confirmed with the
 * text typed so far.
 */
public final class OptionClickAction implements functions.Function0<Object> {
    public final int kind;
    public final LoadRequestHolder holder;
    public final MutableState input;

    public OptionClickAction(int kind, LoadRequestHolder holder, MutableState input) {
        this.kind = kind;
        this.holder = holder;
        this.input = input;
    }

    @Override
    public Object invoke() {
        holder.confirm((String) input.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
