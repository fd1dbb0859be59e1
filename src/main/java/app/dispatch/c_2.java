package app.dispatch;

import app.agent2.ArraySchema;
import app.agent2.HttpRequestException;

/**
 * The agent store's upsert adapter under its short name (RateLimitedClient's limiter,
 * ServiceHolder); EntityUpsertAdapter, through app.agent2.ToolHelper, does the work.
 */
public class c_2 extends EntityUpsertAdapter {
    public c_2(HttpRequestException insertAdapter, ArraySchema updateAdapter) {
        super(insertAdapter, updateAdapter);
    }
}
