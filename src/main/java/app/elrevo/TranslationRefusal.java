/*
 * Immutable rejection outcome: an ActionSpec code, optional fieldPath and symbol, and a
 * safeMessage. The code and message go through ee.l_2.i.
 */
package app.elrevo;

import app.runtime3.StringFormatter;
import util.HashUtils;

/**
 * Rejection with a required code and safeMessage. fieldPath and symbol may be null and then hash
 * as 0. toString prints the name Rejected, not TranslationRefusal.
 */
public final class TranslationRefusal implements TranslationOutcome {
    public final ActionSpec code;
    public final String fieldPath;
    public final String symbol;
    public final String safeMessage;

    /**
     * code and safeMessage are each handed to ee.l_2.i before storage. fieldPath and symbol are
     * stored as given.
     */
    public TranslationRefusal(ActionSpec code, String fieldPath, String symbol, String safeMessage) {
        ee.l_2.i("code", code);
        ee.l_2.i("safeMessage", safeMessage);
        this.code = code;
        this.fieldPath = fieldPath;
        this.symbol = symbol;
        this.safeMessage = safeMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationRefusal)) {
            return false;
        }
        TranslationRefusal rejected = (TranslationRefusal) obj;
        // code is compared by identity, while the three strings are compared through ee.l_2.e.
        if (this.code != rejected.code) {
            return false;
        }
        if (!ee.l_2.e(this.fieldPath, rejected.fieldPath)) {
            return false;
        }
        if (!ee.l_2.e(this.symbol, rejected.symbol)) {
            return false;
        }
        if (!ee.l_2.e(this.safeMessage, rejected.safeMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as ((code*31 mixed with fieldPath) + symbol)*31, plus safeMessage.hashCode()
        // added last without another multiply. safeMessage is dereferenced directly here.
        int fieldPathHash = HashUtils.mixString(this.code.hashCode() * 31, 31, this.fieldPath);
        String symbol = this.symbol;
        return this.safeMessage.hashCode() + ((fieldPathHash + (symbol == null ? 0 : symbol.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Rejected(code=");
        builder.append(this.code);
        builder.append(", fieldPath=");
        builder.append(this.fieldPath);
        builder.append(", symbol=");
        // StringFormatter.finish adds symbol, then ", safeMessage=" and the message, then the
        // closing parenthesis.
        return StringFormatter.finish(builder, this.symbol, ", safeMessage=", this.safeMessage, ")");
    }
}
