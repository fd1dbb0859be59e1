package app.agent5;

/**
 * What the transcript's JSON parser hands back: a JSON value (every JsonValue2 is one), or the
 * outcome of a parse (ParsedValue with the value, ParseFailure with the reason).
 */
public interface JsonValue extends ParseResult {
}
