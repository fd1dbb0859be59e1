package app.models;

/** An entry of a held list, known by id (androidx.compose.runtime.g0_2 body 14 removes every entry sharing an id). */
public final class ListEntry {
    public final String id;

    public ListEntry(String id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "ListEntry(" + "id=" + this.id + ")";
    }
}
