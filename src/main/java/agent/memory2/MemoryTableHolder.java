/*
 * Stores one DataSource as given and creates three TableAdapter objects in the constructor, each
 * from its own constant code, so every holder gets new adapters.
 */
package agent.memory2;

import app.dispatch.DataSource;

import com.ralbetro.mca.TableAdapter;

// Holds the memory database and the adapters of its tables.
public final class MemoryTableHolder {
    public final DataSource database;
    public final TableAdapter itemAdapter;
    public final TableAdapter chunkAdapter;
    public final TableAdapter selectionAdapter;

    public MemoryTableHolder(DataSource dataSource) {
        this.database = dataSource;
        this.itemAdapter = new TableAdapter(19);
        this.chunkAdapter = new TableAdapter(20);
        this.selectionAdapter = new TableAdapter(21);
    }
}
