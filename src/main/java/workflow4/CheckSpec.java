/*
 * Describes one workflow check step and refuses to build one whose id, title or input link breaks
 * the rules checked below. The checks run in the constructor after the fields are assigned, and a
 * failure throws IllegalArgumentException, so no object is returned to the caller. Equality and
 * hashing cover all four fields, and inputId may be null.
 */
package workflow4;

import app.runtime3.StringFormatter;
import util.HashUtils;

public class CheckSpec {
    /**
     * The pattern admits ids of 1 to 32 characters: a lowercase ASCII letter, then up to 31
     * lowercase letters, digits or underscores. For example fetch_inputs passes, while Fetch,
     * 2fetch and fetch-inputs do not.
     */
    public static final ah.o_2 STEP_ID_PATTERN = new ah.o_2("^[a-z][a-z0-9_]{0,31}$");

    public final String id;
    public final StepCheck check;
    public final String title;
    public final String inputId;

    public CheckSpec(String id, StepCheck check, String title, String inputId) {
        this.id = id;
        this.check = check;
        this.title = title;
        this.inputId = inputId;
        if (!STEP_ID_PATTERN.f(id)) {
            throw new IllegalArgumentException("workflow step id is not a stable lowercase id");
        }
        if (ah.q_2.J0(title)) {
            throw new IllegalArgumentException("workflow step title must not be blank");
        }
        if (!title.equals(ah.q_2.l1(title).toString())) {
            throw new IllegalArgumentException("workflow step title must not start or end with whitespace");
        }
        // The limit counts code points, not chars. A title of 80 characters from outside the Basic
        // Multilingual Plane is 160 chars long and still passes.
        if (title.codePointCount(0, title.length()) > 80) {
            throw new IllegalArgumentException("workflow step title is too long");
        }
        // Character.isISOControl covers U+0000 to U+001F and U+007F to U+009F, so tabs and line
        // breaks are rejected anywhere in the title.
        for (int i = 0; i < title.length(); i++) {
            char c = title.charAt(i);
            if (c == 0 || Character.isISOControl(c)) {
                throw new IllegalArgumentException("workflow step title must be a single line without control characters");
            }
        }
        // Together the two branches make inputId present exactly when check is INPUTS_RESOLVED:
        // that kind must name an input, and every other kind must leave it null.
        switch (check) {
            case INPUTS_RESOLVED:
                if (inputId == null) {
                    throw new IllegalArgumentException("INPUTS_RESOLVED step must name the input it checks");
                }
                break;
            default:
                if (inputId != null) {
                    throw new IllegalArgumentException("only INPUTS_RESOLVED steps may name an input");
                }
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckSpec)) {
            return false;
        }
        CheckSpec checkSpec = (CheckSpec) obj;
        if (!ee.l_2.e(this.id, checkSpec.id)) {
            return false;
        }
        if (this.check != checkSpec.check) {
            return false;
        }
        if (!ee.l_2.e(this.title, checkSpec.title)) {
            return false;
        }
        if (!ee.l_2.e(this.inputId, checkSpec.inputId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int d = HashUtils.mixStringHash((this.check.hashCode() + hashCode) * 31, 31, this.title);
        String str = this.inputId;
        return d + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is AgentWorkflowStep, not CheckSpec.
        return StringFormatter.appendAllAndBuild(new StringBuilder("AgentWorkflowStep(id=").append(this.id).append(", check=").append(this.check)
                .append(", title="), this.title, ", inputId=", this.inputId, ")");
    }
}
