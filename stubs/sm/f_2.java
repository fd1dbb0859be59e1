/** Stands for an outside parser's token source under its short name (stand-in; McaServiceHub kind 16 reads tokens from it): f peeks at the next token, d takes it. */
package sm;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    private final List<lm.c_2> tokens;
    private int position;

    public f_2(List<lm.c_2> tokens) {
        this.tokens = new ArrayList<>(tokens);
    }

    /** The next token without taking it, or null at the end. */
    public lm.c_2 f() {
        return position < tokens.size() ? tokens.get(position) : null;
    }

    /** Takes the next token (null at the end). */
    public lm.c_2 d() {
        return position < tokens.size() ? tokens.get(position++) : null;
    }
}
