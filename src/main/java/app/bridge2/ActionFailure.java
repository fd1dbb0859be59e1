package app.bridge2;

import app.intrinsics.Intrinsics;
import app.runtime3.StringFormatter;
import ah.IdValidator;
import app.text.StringUtils;

public final class ActionFailure {
    public final CheckRunner code;
    public final String message;

    public ActionFailure(CheckRunner code, String message) {
        super();
        Intrinsics.checkNotNullParameter("code", code);
        this.code = code;
        this.message = message;
        // Message must be non-blank and at most 240 characters, and anything else throws.
        if(StringUtils.isBlank(message) || message.length() > 240) {
            throw new IllegalArgumentException("android action failure message must be 1..240 characters");
        }
        // A single character that IdValidator forbids rejects the whole message.
        for(int index = 0; index < message.length(); ++index) {
            if(IdValidator.isForbiddenChar(message.charAt(index))) {
                throw new IllegalArgumentException("android action failure message must be a prompt-free single line");
            }
        }
    }

    public final String describe() {
        // Example: a code labeled X with the message "no access" gives "X: no access".
        return StringFormatter.concat(this.code.label, ": ", this.message);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ActionFailure)) {
            return false;
        }
        return this.code != ((ActionFailure)other).code ? false : Intrinsics.areEqual(this.message, ((ActionFailure)other).message);
    }

    @Override
    public final int hashCode() {
        // Code hash times 31 plus the message hash.
        return this.message.hashCode() + this.code.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        // Only the code label is printed, and the message stays out of toString.
        return StringFormatter.wrap("DshAndroidActionFailure(", this.code.label, ")");
    }
}
