package tokenizer;

import java.util.List;

/** What tokenizes the text after the cursor (app.chat3.ActionStep kind 28): the tokens that follow for a group (null: none before), and whether it has seen the whole text. */
public interface TokenSource {
    List tokensFor(Integer group);

    boolean isComplete();
}
