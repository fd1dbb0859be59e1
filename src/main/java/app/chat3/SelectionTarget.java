package app.chat3;

/** An item a selection action names by id (androidx.compose.runtime.g0_2 body 26). */
public final class SelectionTarget {
    public final String id;

    public SelectionTarget(String id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "SelectionTarget(" + "id=" + this.id + ")";
    }
}
