package app.chat3;

/** The dictionary import state before anything was imported: no file yet ("未导入"). */
public final class ImportStatus implements ParameterMarker {
    public static final ImportStatus INSTANCE = new ImportStatus();

    private ImportStatus() {
    }

    @Override
    public String toString() {
        return "NotImported";
    }
}
