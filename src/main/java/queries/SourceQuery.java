package queries;

/**
 * A read of one entry of a data source by its key (com.ralbetro.mca.ScopedRequest kind 13 hands
 * the key to datasource.DataSources.read). Nothing in the tree builds one.
 */
public final class SourceQuery {
    public final String key;

    public SourceQuery(String key) {
        this.key = key;
    }
}
