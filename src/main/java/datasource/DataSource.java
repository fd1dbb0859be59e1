package datasource;

/**
 * A source that keeps its entries as files, one per key (com.ralbetro.mca.ScopedRequest kind 13
 * reads an entry through DataSources.read, whose reader takes the entry's File). Nothing in the
 * tree implements it.
 */
public interface DataSource {
    /** The file that holds the entry for key, or null when the source has no place for it. */
    java.io.File fileFor(String key);
}
