/** The code's id checks under the name text.IdValidator (extends ah.IdValidator; the checks are ah.r_2's; requireValid applies the agent id rule). */
package text;

public class IdValidator extends ah.IdValidator {
    /** The instance the code reads before its static checks. */
    public static final IdValidator INSTANCE = new IdValidator();

    protected IdValidator() {
    }

    /** An id that follows the agent id rule (agent.AgentValidation.ID_REGEX); else validation.InvalidIdentifierException naming it. */
    public static void requireValid(String id, String name) {
        if (!agent.AgentValidation.isValidId(id)) {
            throw new validation.InvalidIdentifierException(name + " is not a valid id: " + id);
        }
    }

    /** A character a display label turns into a space: Kotlin's Char.isISOControl() (line breaks, tabs, other control characters), as ah.IdValidator.isForbiddenChar. */
    public static boolean isSeparator(char c) {
        return isForbiddenChar(c);
    }

    /** A tool name: lowercase snake case. */
    public static boolean isValid(String name) {
        return G(name);
    }

    /** A qualified host API name such as "a.b_c". */
    public static boolean isValidHostOperationId(String operationId) {
        return D(operationId);
    }
}
