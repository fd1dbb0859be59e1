package app.inference;

import java.util.List;

/**
 * AdvancedConfig under the name AppUtils2.parseConfigJson builds it: (config, source json,
 * errors); json is the raw text.
 */
public final class ParseResult extends AdvancedConfig {
    public final String json;

    public ParseResult(ModelConfig config, String json, List errors) {
        super(config, json, errors);
        this.json = json;
    }
}
