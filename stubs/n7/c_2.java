/** Stands for Jackson's JsonReadFeature (hands on to com.fasterxml.jackson.core.json.JsonReadFeature). */
package n7;

import com.fasterxml.jackson.core.json.JsonReadFeature;

public final class c_2 {
    public static final c_2 ALLOW_JAVA_COMMENTS = new c_2(JsonReadFeature.ALLOW_JAVA_COMMENTS);
    public static final c_2 ALLOW_YAML_COMMENTS = new c_2(JsonReadFeature.ALLOW_YAML_COMMENTS);
    public static final c_2 ALLOW_SINGLE_QUOTES = new c_2(JsonReadFeature.ALLOW_SINGLE_QUOTES);
    public static final c_2 ALLOW_UNQUOTED_FIELD_NAMES = new c_2(JsonReadFeature.ALLOW_UNQUOTED_FIELD_NAMES);
    public static final c_2 ALLOW_TRAILING_COMMA = new c_2(JsonReadFeature.ALLOW_TRAILING_COMMA);
    public static final c_2 ALLOW_MISSING_VALUES = new c_2(JsonReadFeature.ALLOW_MISSING_VALUES);
    public static final c_2 ALLOW_NON_NUMERIC_NUMBERS = new c_2(JsonReadFeature.ALLOW_NON_NUMERIC_NUMBERS);
    public static final c_2 ALLOW_UNESCAPED_CONTROL_CHARS = new c_2(JsonReadFeature.ALLOW_UNESCAPED_CONTROL_CHARS);
    public static final c_2 ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER = new c_2(JsonReadFeature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER);
    public static final c_2 ALLOW_LEADING_ZEROS_FOR_NUMBERS = new c_2(JsonReadFeature.ALLOW_LEADING_ZEROS_FOR_NUMBERS);
    public static final c_2 ALLOW_LEADING_PLUS_SIGN_FOR_NUMBERS = new c_2(JsonReadFeature.ALLOW_LEADING_PLUS_SIGN_FOR_NUMBERS);
    public static final c_2 ALLOW_LEADING_DECIMAL_POINT_FOR_NUMBERS = new c_2(JsonReadFeature.ALLOW_LEADING_DECIMAL_POINT_FOR_NUMBERS);
    public static final c_2 ALLOW_TRAILING_DECIMAL_POINT_FOR_NUMBERS = new c_2(JsonReadFeature.ALLOW_TRAILING_DECIMAL_POINT_FOR_NUMBERS);

    public final JsonReadFeature feature;

    private c_2(JsonReadFeature feature) {
        this.feature = feature;
    }
}
