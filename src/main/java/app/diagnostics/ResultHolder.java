package app.diagnostics;

/**
 * A holder several diagnostics share (R8 merged them): a tuning stage's name, label and stage
 * name, or a finished step's value. Each user reads the fields it filled.
 */
public final class ResultHolder {
    public String name;
    public String label;
    public String stageName;
    public Object value;

    public ResultHolder() {
    }
}
