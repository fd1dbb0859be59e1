package app.loader;

/** No workflow import in progress. */
public final class ImportNone implements ImportRevision {
    public static final ImportNone INSTANCE = new ImportNone();

    private ImportNone() {
    }

    @Override
    public final String toString() {
        return "ImportNone";
    }
}
