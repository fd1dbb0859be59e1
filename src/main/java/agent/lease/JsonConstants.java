package agent.lease;

import app.agent6.WorkflowRecipes;

import java.util.regex.Pattern;

public abstract class JsonConstants {
    public static final uh.n_2 JSON_MEDIA_TYPE;

    static {
        // The pattern read is unused; only the class access matters.
        Pattern pattern = uh.n_2.c;
        // Parsed once at class load and shared. The UTF-8 charset is part of the value.
        JSON_MEDIA_TYPE = WorkflowRecipes.parseMediaType("application/json; charset=utf-8");
    }
}
