package app.agent4;

/** A memory candidate's confidence as the review list shows it; label is its one-character text. */
public enum Priority {
    HIGH("高"),
    MEDIUM("中"),
    LOW("低");

    public final String label;

    Priority(String label) {
        this.label = label;
    }
}
