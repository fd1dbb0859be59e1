/*
 * Builds, once at class initialization, an int table that maps JsonToken ordinals to case numbers
 * 1 through 8, so code can switch on a plain int.
 */
package mcp;

import com.fasterxml.jackson.core.JsonToken;

/** Switch table for {@link JsonToken}, indexed by {@code ordinal()}. */
public abstract class JsonTokenSwitchMap {

    public static final int[] $SwitchMap$com$fasterxml$jackson$core$JsonToken;

    static {
        // The table is sized from values() so every ordinal has a slot, and tokens not set below,
        // such as END_OBJECT or FIELD_NAME, stay 0.
        int[] table = new int[JsonToken.values().length];
        // If a listed constant is missing from the JsonToken class loaded at run time, the
        // NoSuchFieldError is swallowed and its slot stays 0, so class initialization does not
        // fail.
        try {
            table[JsonToken.START_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[JsonToken.START_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[JsonToken.VALUE_STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[JsonToken.VALUE_NUMBER_INT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[JsonToken.VALUE_NUMBER_FLOAT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[JsonToken.VALUE_TRUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[JsonToken.VALUE_FALSE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[JsonToken.VALUE_NULL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fasterxml$jackson$core$JsonToken = table;
    }
}
