/*
 * Unchecked exception that carries a SkillError and derives its message from it.
 */
package app.skill;

public final class SkillException extends IllegalStateException {

    public final SkillError error;

    public SkillException(final SkillError skillError, final Exception cause) {
        super(buildMessage(skillError), cause);
        this.error = skillError;
    }

    private static String buildMessage(final SkillError e) {
        final StringBuilder sb = new StringBuilder();
        sb.append(e.code.name());
        sb.append(": ");
        sb.append(e.message);
        final String entryPath = e.entryPath;
        if (entryPath != null) {
            sb.append(" [path=" + entryPath + ']');
        }
        final Integer line = e.line;
        if (line != null) {
            final int _line = line;
            sb.append(" [line=" + _line + ']');
        }
        return sb.toString();
    }
}
