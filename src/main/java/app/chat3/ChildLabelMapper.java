/*
 * Maps a ChatElement child to its text: a TextElement gives its text directly, and a ParsedElement
 * is read through HtmlSummaryParser. Both variant values run identical code, so variant only
 * selects between duplicate branches.
 */
package app.chat3;

import androidx.media3.exoplayer.q0;
import app.callbacks.UnaryFunction;
import checks.Intrinsics;

public final class ChildLabelMapper implements UnaryFunction {
    public final int variant;
    public final HtmlSummaryParser parser;

    public ChildLabelMapper(HtmlSummaryParser htmlSummaryParser, int variant) {
        this.variant = variant;
        this.parser = htmlSummaryParser;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object apply(Object obj) {
        String strTextOf;
        int i = this.variant;
        // The cast runs before the parameter check, so an argument that is not a ChatElement fails
        // with ClassCastException before checkParameter is reached.
        ChatElement chatElement = (ChatElement) obj;
        switch (i) {
            case 0:
                Intrinsics.checkParameter("child", chatElement);
                // A TextElement gives its stored text and a ParsedElement is read through the
                // parser. Any other element type throws q0, so a new ChatElement kind needs its
                // own branch here.
                if (chatElement instanceof TextElement) {
                    strTextOf = ((TextElement) chatElement).text;
                } else {
                    if (!(chatElement instanceof ParsedElement)) {
                        throw new q0(false);
                    }
                    strTextOf = this.parser.textOf(chatElement);
                }
                return strTextOf;
            // Same mapping as case 0; a change to one branch has to be copied to the other to keep
            // both variants alike.
            default:
                Intrinsics.checkParameter("child", chatElement);
                if (chatElement instanceof TextElement) {
                    strTextOf = ((TextElement) chatElement).text;
                } else {
                    if (!(chatElement instanceof ParsedElement)) {
                        throw new q0(false);
                    }
                    strTextOf = this.parser.textOf(chatElement);
                }
                return strTextOf;
        }
    }
}
