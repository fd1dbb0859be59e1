package datasource;

/**
 * Reads one entry of a DataSource (com.ralbetro.mca.ScopedRequest kind 13, worked out from it: the
 * key's file is handed to the reader; the caller passes app.memory.SemanticsLabels kind 5, a
 * function of a File, with mask 4, the reader's default slot).
 */
public final class DataSources {
    private DataSources() {
    }

    /** The reader's value for the key's file, or null when the source keeps no file for the key. */
    public static Object read(DataSource source, String key, de.k_2 reader, int mask) {
        java.io.File file = source.fileFor(key);
        if (file == null || !file.exists()) {
            return null;
        }
        return reader.invoke(file);
    }
}
