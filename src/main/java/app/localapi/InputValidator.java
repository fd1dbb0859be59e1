package app.localapi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The refusals of the Local API Responses request check (ResponsesApiSupport.parseResponsesRequest):
 * the top-level fields it accepts, a field whose value is wrong and a field it does not accept. Both
 * answer 400 with the field named under "param" in the details. Worked out from that caller (every
 * field it reads, the messages it passes); the two error codes are this class's own, the tree names none.
 */
public final class InputValidator {
    /** The fields parseResponsesRequest reads; any other top-level key is refused. */
    public static final List<String> ALLOWED_FIELDS = Collections.unmodifiableList(Arrays.asList(
            "model", "input", "instructions", "stream", "max_output_tokens", "temperature", "top_p", "stop"));

    private InputValidator() {
    }

    public static ParseFailure invalid(String message, String field) {
        return new ParseFailure(new ApiErrorDetail(400, "invalid_request", message, paramDetails(field)));
    }

    public static ParseFailure unsupportedField(String field) {
        return new ParseFailure(new ApiErrorDetail(400, "unsupported_parameter",
                "Unsupported field '" + field + "' in a Local API Responses request.", paramDetails(field)));
    }

    private static String paramDetails(String field) {
        try {
            return new JSONObject().put("param", field).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
