/*
 * Converts tokens from one shared, strictly configured streaming JSON factory into the JsonValue2
 * tree types, for transcripts too large for the whole-string parser. readValue is recursive:
 * decodeTranscript calls it with the first token at depth 1, and each object field value or array
 * element is read one level deeper. Objects keep their fields as ordered name-value pairs, and
 * numbers keep their source text.
 */
package agent.runtime;

import agent.workflow.JsonNumbers;
import app.agent5.JsonArray;
import app.agent5.JsonBoolean;
import app.agent5.JsonNull;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue2;
import app.agent6.HarnessSupport;
import java.util.ArrayList;
import kotlin.Pair;

public abstract class TranscriptJson {

    // Parser factory with duplicate-key detection and bounded read constraints.
    public static final k7.c_2 JSON_FACTORY;

    static {
        // Built once when the class loads and shared by every streaming parse. Duplicate-key
        // detection is OR'd straight into the builder's feature bits.
        k7.d_2 builder = new k7.d_2();
        k7.s_2 duplicateDetection = k7.s_2.STRICT_DUPLICATE_DETECTION;
        int features = builder.b;
        builder.b = duplicateDetection.X.s | features;
        builder.a(n7.c_2.ALLOW_JAVA_COMMENTS);
        builder.a(n7.c_2.ALLOW_YAML_COMMENTS);
        builder.a(n7.c_2.ALLOW_SINGLE_QUOTES);
        builder.a(n7.c_2.ALLOW_UNQUOTED_FIELD_NAMES);
        builder.a(n7.c_2.ALLOW_TRAILING_COMMA);
        builder.a(n7.c_2.ALLOW_MISSING_VALUES);
        builder.a(n7.c_2.ALLOW_NON_NUMERIC_NUMBERS);
        builder.a(n7.c_2.ALLOW_UNESCAPED_CONTROL_CHARS);
        builder.a(n7.c_2.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER);
        builder.a(n7.c_2.ALLOW_LEADING_ZEROS_FOR_NUMBERS);
        builder.a(n7.c_2.ALLOW_LEADING_PLUS_SIGN_FOR_NUMBERS);
        builder.a(n7.c_2.ALLOW_LEADING_DECIMAL_POINT_FOR_NUMBERS);
        builder.a(n7.c_2.ALLOW_TRAILING_DECIMAL_POINT_FOR_NUMBERS);
        // Fixed numeric read constraints, attached to the factory and so applied to every parser
        // it creates.
        k7.q_2 constraints = k7.r_2.c();
        constraints.b = 16;
        constraints.d = 524288;
        constraints.e = 256;
        constraints.c = 256;
        constraints.a = 524288L;
        builder.d = constraints.a();
        JSON_FACTORY = new k7.c_2(builder);
    }

    /**
     * Returns the value that begins at token and consumes tokens up to that value's end. A depth
     * over 16 fails, so an array at the seventeenth nesting level is rejected.
     */
    public static JsonValue2 readValue(n7.f_2 parser, k7.n_2 token, int depth) throws java.io.IOException {
        if (depth > 16) {
            HarnessSupport.fail("The parked transcript exceeds the JSON nesting depth limit.");
            throw null;
        }
        int ordinal = token.ordinal();
        if (ordinal == 1) {
            ArrayList arrayList = new ArrayList();
            // Loops until the closing token; a stream that ends first is reported as an incomplete
            // object.
            while (true) {
                k7.n_2 nextToken = parser.Y0();
                if (nextToken != null) {
                    if (nextToken == k7.n_2.END_OBJECT) {
                        return new JsonObject(arrayList);
                    }
                    // Inside an object, only a field name or the closing token may come next.
                    if (nextToken != k7.n_2.FIELD_NAME) {
                        HarnessSupport.fail("A JSON object field name was expected.");
                        throw null;
                    }
                    String fieldName = parser.q0();
                    if (fieldName == null) {
                        HarnessSupport.fail("A JSON object field name was expected.");
                        throw null;
                    }
                    k7.n_2 valueToken = parser.Y0();
                    if (valueToken != null) {
                        JsonValue2 value = readValue(parser, valueToken, depth + 1);
                        // Pairs are appended in input order; no duplicate check is made here,
                        // since the factory's duplicate detection is enabled.
                        arrayList.add(new Pair(fieldName, value));
                    } else {
                        HarnessSupport.fail("The parked transcript object value is missing.");
                        throw null;
                    }
                } else {
                    HarnessSupport.fail("The parked transcript object is incomplete.");
                    throw null;
                }
            }
        } else {
            if (ordinal == 3) {
                ArrayList arrayList3 = new ArrayList();
                while (true) {
                    k7.n_2 nextToken = parser.Y0();
                    if (nextToken != null) {
                        if (nextToken == k7.n_2.END_ARRAY) {
                            return new JsonArray(arrayList3);
                        }
                        // Array elements also recurse one level deeper, so nested arrays count
                        // toward the depth limit too.
                        arrayList3.add(readValue(parser, nextToken, depth + 1));
                    } else {
                        HarnessSupport.fail("The parked transcript array is incomplete.");
                        throw null;
                    }
                }
            } else {
                if (ordinal == 7) {
                    String text = parser.X0();
                    ee.l_2.h("getText(...)", text);
                    return new JsonString(text);
                }
                // Both numeric token kinds keep their text, which must pass
                // JsonNumbers.CANONICAL_NUMBER; the number is never converted to a Java numeric
                // type here.
                if (ordinal == 8 || ordinal == 9) {
                    String numberText = parser.X0();
                    ah.o_2 canonicalNumber = JsonNumbers.CANONICAL_NUMBER;
                    ee.l_2.f(numberText);
                    if (canonicalNumber.f(numberText)) {
                        return new JsonNumber(numberText);
                    }
                    HarnessSupport.fail("The parked transcript contains a non-canonical JSON number.");
                    throw null;
                }
                if (ordinal == 10) {
                    return new JsonBoolean(true);
                }
                if (ordinal == 11) {
                    return new JsonBoolean(false);
                }
                if (ordinal == 12) {
                    return JsonNull.INSTANCE;
                }
            }
        }
        // Any token not handled by the branches above ends here.
        HarnessSupport.fail("The parked transcript contains an unexpected JSON token.");
        throw null;
    }
}
