package app.dispatch;

import app.agent2.ArraySchema;
import app.agent2.HttpRequestException;
import app.agent2.ToolHelper;

/**
 * The agent store's upsert adapter under the name CommandResultDao gives it (Room's
 * EntityUpsertAdapter); app.agent2.ToolHelper does the work.
 */
public class EntityUpsertAdapter extends ToolHelper {
    public EntityUpsertAdapter(HttpRequestException insertAdapter, ArraySchema updateAdapter) {
        super(insertAdapter, updateAdapter);
    }
}
