package com.ralbetro.mca;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * The memory database's insert adapters (Room's EntityInsertAdapter, one class for its tables, the
 * table picked by kind): 19 agent_memory_items, 20 agent_memory_chunks, 21
 * agent_memory_task_selections (MemorySchema's tables). Each of the entity's public fields is bound
 * to the column of its name by EntityRows; a column the entity has no field for (a chunk's
 * schemaVersion) takes the schema's default. Worked out from MemoryTableHolder, which builds the
 * three, and SwitchLambda, which inserts a selection or an item (insert) and a memory's chunks
 * (insertAll) on the connection of the running transaction.
 */
public final class TableAdapter {
    public final int kind;

    public TableAdapter(int kind) {
        this.kind = kind;
    }

    private String table() {
        switch (kind) {
            case 19:
                return "agent_memory_items";
            case 20:
                return "agent_memory_chunks";
            case 21:
                return "agent_memory_task_selections";
            default:
                throw new IllegalStateException("TableAdapter kind " + kind);
        }
    }

    /** Inserts the entity; an existing row with the same key (or unique index) makes it fail. */
    public void insert(SQLiteConnection connection, Object entity) {
        ee.l_2.i("connection", connection);
        ee.l_2.i("entity", entity);
        List<String> columns = new ArrayList<>(EntityRows.fields(entity.getClass()).keySet());
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < columns.size(); i++) {
            values.append(i == 0 ? "?" : ",?");
        }
        EntityRows.execute(connection, "INSERT OR ABORT INTO `" + table() + "` (" + EntityRows.quoted(columns) + ") VALUES (" + values + ")", entity, columns);
    }

    /** Inserts every entity of the list, in order. */
    public void insertAll(SQLiteConnection connection, Iterable<?> entities) {
        ee.l_2.i("connection", connection);
        for (Object entity : entities) {
            insert(connection, entity);
        }
    }
}
