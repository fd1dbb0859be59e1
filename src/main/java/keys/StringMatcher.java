package keys;

import app.callbacks.BinaryFunction;
import app.chat3.ChatMessageRowUi;

/**
 * A LazyColumn item key selector (the shrinker's merged two-argument lambda), its body picked by kind.
 * Worked out from ChatMessageListContent, which builds kind 5 over its message rows: a row's key is
 * its ChatMessageIdentity (conversation, message id and the ordinal among equal ids), which tells
 * apart rows that share a message id and can be saved with the list's state. No other kind is built.
 */
public final class StringMatcher implements BinaryFunction {
    public final int kind;

    public StringMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object item) {
        switch (this.kind) {
            case 5:
                ((Number) index).intValue();
                ChatMessageRowUi row = (ChatMessageRowUi) item;
                ee.l_2.i("row", row);
                return row.identity;
            default:
                throw new IllegalStateException("unknown key selector kind " + this.kind);
        }
    }
}
