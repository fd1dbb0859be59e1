package ci;

import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue2;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Pair;

/** Builders of the protocol's JSON values (app.agent5) the workflow and tool-event encoders use. */
public final class IdentityUtils {
    private IdentityUtils() {
    }

    public static JsonString jsonString(String value) {
        return new JsonString(value);
    }

    /** A whole number, written as its decimal literal. */
    public static JsonNumber jsonNumber(long value) {
        return new JsonNumber(String.valueOf(value));
    }

    /** An object of the given name/value pairs, in their order. */
    public static JsonObject jsonObject(Pair... entries) {
        return new JsonObject(new ArrayList(Arrays.asList(entries)));
    }

    /** Appends count "?" placeholders separated by commas (Room's StringUtil, as ci.l_2.e; TuningJournalPruner). */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        l_2.e(count, builder);
    }

    /** An object as a protocol value. */
    public static JsonValue2 wrap(JsonObject object) {
        return object;
    }
}
