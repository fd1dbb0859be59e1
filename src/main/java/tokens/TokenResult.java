package tokens;

import java.util.List;

/** Tokens and whether the tokenizer has seen the whole text (app.chat3.ActionStep kind 28's result). */
public final class TokenResult {
    public final List tokens;
    public final boolean complete;

    public TokenResult(List tokens, boolean complete) {
        this.tokens = tokens;
        this.complete = complete;
    }

    @Override
    public String toString() {
        return "TokenResult(tokens=" + tokens + ", complete=" + complete + ")";
    }
}
