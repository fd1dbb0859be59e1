package app.importer;

/**
 * A failure surfaced by a Skill import / admin operation, carrying an error code and a message.
 */
public final class SkillImportException extends Exception {
    public final String code;
    public final String message;

    /**
     * The message also goes to super, so getMessage returns it. The code is not checked.
     */
    public SkillImportException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
