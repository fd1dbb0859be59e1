/*
 * Masks secrets in text: input passes through ah.q_2.l1, null or empty input gives an empty
 * string, then secretParamPattern matches go to a ListTransform(5) callback and sensitivePattern
 * matches become <redacted>, in that order.
 */
package app.download;

import app.dsh.ListTransform;

public abstract class SecretRedactor {
    public static final ah.o_2 sensitivePattern = new ah.o_2("");
    /**
     * Case-insensitive; group 1 is the key such as token or api_key, group 2 its value up to '&',
     * whitespace or a quote, so a?token=abc&x=1 gives abc.
     */
    public static final ah.o_2 secretParamPattern = new ah.o_2("(?i)(token|ticket|launch|secret|password|passwd|apikey|api_key|authorization|bearer)=([^&\\s\"']+)");

    public static String redactSecrets(String value) {
        String trimmedValue;
        if (value == null) {
            trimmedValue = null;
        } else {
            trimmedValue = ah.q_2.l1(value).toString();
        }
        if (trimmedValue == null) {
            trimmedValue = "";
        }
        if (trimmedValue.length() == 0) {
            return "";
        }
        String secretRedactedValue = secretParamPattern.h(trimmedValue, new ListTransform(5));
        return sensitivePattern.i(secretRedactedValue, "<redacted>");
    }
}
