/*
 * Turns a tool's JSON Schema text into a tree of SchemaNode values, accepting only a small subset
 * of keywords and types and reporting anything else as an UnsupportedSchema with a readable
 * reason. parse checks that the text is JSON with an object root and keeps a canonical
 * serialization and its hash. It then walks the tree through parseNode, which recurses into
 * properties and items and hands numeric types to parseNumber. One ParseState is shared by the
 * whole walk, counting nodes and recording whether the root object closed additionalProperties.
 * Every policy violation is thrown as PolicyException and turned into a result only in parse, so
 * callers of the static helpers outside parse receive the exception rather than a result.
 */
package schema;

import ad.n0_2;

import ah.x_2;

import abi.AbiSets;
import app.identity.IdentityUtils;

import app.runtime3.StringFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import app.agent5.JsonArray;
import app.agent5.JsonBoolean;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue;
import app.agent5.ParseFailure;
import app.agent5.ParseResult;
import app.agent5.ParsedValue;

import kotlin.Pair;

import mcp.McpJsonCodec;

import app.tasks.Formatter;

import app.metadata.MetadataUtils;

import od.c0_2;
import od.h0_2;
import od.p_2;

import state.ParseState;

import strings.StringConcat;

public final class ToolSchemaParser {
    /**
     * Names allowed alone in 'type', or as the non-null half of a nullable pair such as ["string",
     * "null"].
     */
    public static final Set SCALAR_TYPES = od.l_2.p1(new String[]{"string", "number", "integer", "boolean"});
    /**
     * Container type names, used when checking whether a nullable type is allowed.
     */
    public static final Set CONTAINER_TYPES = od.l_2.p1(new String[]{"object", "array"});
    /**
     * Keywords that parseNode accepts only on the root node, and there only as strings of at most
     * 256 characters.
     */
    public static final Set ROOT_ONLY_KEYWORDS = od.l_2.p1(new String[]{"$schema", "$id"});
    /**
     * Allowed keyword set for nodes whose type is "null" or "boolean".
     */
    public static final LinkedHashSet COMMON_KEYWORDS = h0_2.N(od.l_2.p1(new String[]{"type", "title", "description", "examples",
            "deprecated", "default"}), (Iterable) ToolSchemaParser.ROOT_ONLY_KEYWORDS);
    /**
     * Allowed keywords for object nodes, enforced by rejectUnknownKeywords once the type is known.
     */
    public static final LinkedHashSet OBJECT_KEYWORDS = h0_2.N(ToolSchemaParser.COMMON_KEYWORDS,
            (Iterable) od.l_2.p1(new String[]{"properties", "required", "additionalProperties"}));
    /**
     * Allowed keywords for array nodes.
     */
    public static final LinkedHashSet ARRAY_KEYWORDS = h0_2.N(ToolSchemaParser.COMMON_KEYWORDS,
            (Iterable) od.l_2.p1(new String[]{"items", "minItems", "maxItems"}));
    /**
     * Allowed keywords for string nodes.
     */
    public static final LinkedHashSet STRING_KEYWORDS = h0_2.N(ToolSchemaParser.COMMON_KEYWORDS,
            (Iterable) od.l_2.p1(new String[]{"enum", "minLength", "maxLength"}));
    /**
     * Allowed keywords for both "integer" and "number" nodes, enforced in parseNumber.
     */
    public static final LinkedHashSet NUMERIC_KEYWORDS = h0_2.N(ToolSchemaParser.COMMON_KEYWORDS,
            (Iterable) od.l_2.p1(new String[]{"minimum", "maximum"}));
    /**
     * Map from refused keyword to the reason quoted in the error, declared as Object and cast to
     * Map where parseNode looks keys up. It is consulted before the per-type allowed sets, so
     * these keywords get their specific reason instead of the generic unknown-keyword message.
     */
    public static final Object UNSUPPORTED_KEYWORDS;

    /**
     * Codec used by parse to read the schema text and to serialize its canonical form.
     */
    public final McpJsonCodec json;

    static {
        // Each pair is a keyword and its reason; parseNode appends the reason after a colon in the
        // PolicyException text.
        UNSUPPORTED_KEYWORDS = c0_2.R(new Pair[]{
                new Pair("$ref", "remote and local references are not supported; recursive schemas are rejected"),
                new Pair("$dynamicRef", "dynamic references are not supported"),
                new Pair("$defs", "reusable definitions are not supported"),
                new Pair("definitions", "reusable definitions are not supported"),
                new Pair("allOf", "combinators are not supported"),
                new Pair("anyOf", "combinators are not supported"),
                new Pair("oneOf", "combinators are not supported"),
                new Pair("not", "combinators are not supported"),
                new Pair("if", "conditional schemas are not supported"),
                new Pair("then", "conditional schemas are not supported"),
                new Pair("else", "conditional schemas are not supported"),
                new Pair("patternProperties", "pattern properties are not supported"),
                new Pair("propertyNames", "propertyNames is not supported"),
                new Pair("dependentSchemas", "dependent schemas are not supported"),
                new Pair("dependentRequired", "dependent required is not supported"),
                new Pair("const", "const is not supported; use enum"),
                new Pair("pattern", "regular expressions are not supported in V1"),
                new Pair("format", "formats are not validated in V1"),
                new Pair("uniqueItems", "uniqueItems is not supported"),
                new Pair("contains", "contains is not supported"),
                new Pair("prefixItems", "tuple arrays are not supported"),
                new Pair("exclusiveMinimum", "exclusive bounds are not supported"),
                new Pair("exclusiveMaximum", "exclusive bounds are not supported"),
                new Pair("multipleOf", "multipleOf is not supported"),
                new Pair("minProperties", "minProperties is not supported"),
                new Pair("maxProperties", "maxProperties is not supported"),
                new Pair("contentEncoding", "content keywords are not supported"),
                new Pair("contentMediaType", "content keywords are not supported"),
                new Pair("unevaluatedProperties", "unevaluatedProperties is not supported"),
                new Pair("unevaluatedItems", "unevaluatedItems is not supported"),
                new Pair("$anchor", "anchors are not supported"),
                new Pair("$comment", "comments are not part of the executable subset")
        });
    }

    public ToolSchemaParser(McpJsonCodec json) {
        this.json = json;
    }

    /**
     * Returns a result in every policy case. JSON syntax errors, a non-object root, any
     * PolicyException from the walk, a root whose type is not object, and an open root all come
     * back as UnsupportedSchema, and only a fully accepted schema yields SupportedSchema.
     * Exceptions other than PolicyException are not caught here.
     */
    public final SchemaResult parse(String schemaJson) {
        ee.l_2.i("schemaJson", schemaJson);
        ParseResult parsed = json.parseControlResponse(schemaJson);
        if (parsed instanceof ParseFailure) {
            String reason = StringFormatter.concat("The tool schema is not strict JSON (", ((ParseFailure) parsed).errorCode, ").");
            return new UnsupportedSchema(reason);
        }
        JsonValue rootValue = ((ParsedValue) parsed).value;
        JsonObject rootObject = rootValue instanceof JsonObject ? (JsonObject) rootValue : null;
        if (rootObject == null) return new UnsupportedSchema("The tool schema root must be a JSON object.");
        // Built from the whole root object before any policy checks run. SupportedSchema carries
        // this text and its AbiSets.hash rather than the caller's original string.
        String canonicalJson = json.serializeProtocolValue(IdentityUtils.canonicalize(rootObject));
        try {
            // One state object serves the whole walk, so the node count in parseNode is a total
            // across all recursion rather than a count per branch.
            ParseState state = new ParseState(16, (byte) 0);
            // The root starts at path "$" and depth 1, so nested paths read like
            // $.properties.name.items.
            SchemaNode root = parseNode(rootObject, "$", true, 1, state);
            if (!(root instanceof ObjectNode objectRoot)) return new UnsupportedSchema("The tool schema root must have type 'object'.");
            // A second guard on the root: the object branch of parseNode stores the root's closed
            // additionalProperties in state.flag, and a root that did not record it is rejected
            // here.
            if (!ee.l_2.e(state.flag, Boolean.TRUE)) return new UnsupportedSchema("The tool schema root object must set additionalProperties=false.");
            return new SupportedSchema(objectRoot, canonicalJson, AbiSets.hash(canonicalJson));
        } catch (PolicyException e) {
            return new UnsupportedSchema(e.safeMessage);
        }
    }

    /**
     * Validates one schema object and returns its node, recursing for object properties and array
     * items with depth + 1 and a longer path. Checks run in a fixed order: limits, refused
     * keywords, shared annotations, root-only keywords, type, and then the keyword set and
     * constraints for that type. The first failure throws a PolicyException that names the path.
     */
    public static SchemaNode parseNode(JsonValue node, String path, boolean isRoot, int depth, ParseState state) {
        // The root is depth 1, so a chain of 12 nested schemas passes and a 13th level fails.
        if (depth > 12) throw new PolicyException("The tool schema nesting exceeds 12 levels.");
        // Counted before any validation, so a schema that then fails still adds to the shared
        // total. With the root counted as 1, a root with 255 scalar properties reaches 256 and
        // passes, while one more property makes 257 and fails.
        state.count++;
        if (state.count > 256) throw new PolicyException("The tool schema is too large (more than 256 nodes).");
        JsonObject object = node instanceof JsonObject ? (JsonObject) node : null;
        if (object == null) throw new PolicyException(StringFormatter.concat("A schema at ", path, " must be an object."));
        Map keywords = c0_2.X(object.fields);

        // Every key is scanned against the refused list first, so {"type": "string", "pattern":
        // ...} fails with the pattern reason rather than the generic unknown-keyword message.
        for (Object keyword : keywords.keySet()) {
            String reason = (String) ((Map) UNSUPPORTED_KEYWORDS).get((String) keyword);
            if (reason != null) {
                throw new PolicyException(MetadataUtils.concat(StringConcat.concat("Unsupported schema keyword '", (String) keyword, "' at ", path, ": "), reason, "."));
            }
        }

        // Shared annotations.
        JsonValue title = (JsonValue) keywords.get("title");
        // Annotations are checked on every node whatever its type. A title that is not a string,
        // or is longer than 256 characters, fails.
        if (title != null && (!(title instanceof JsonString) || ((JsonString) title).value.length() > 256)) {
            throw new PolicyException(StringFormatter.concat("'title' must be a string of at most 256 characters at ", path, "."));
        }
        JsonValue description = (JsonValue) keywords.get("description");
        if (description != null && (!(description instanceof JsonString) || ((JsonString) description).value.length() > 2048)) {
            throw new PolicyException(StringFormatter.concat("'description' must be a string of at most 2048 characters at ", path, "."));
        }
        JsonValue examples = (JsonValue) keywords.get("examples");
        // Only the array shape and its count are checked; the example values themselves are not
        // validated against this schema.
        if (examples != null && (!(examples instanceof JsonArray) || ((JsonArray) examples).items.size() > 8)) {
            throw new PolicyException(StringFormatter.concat("'examples' must be an array of at most 8 values at ", path, "."));
        }
        JsonValue deprecated = (JsonValue) keywords.get("deprecated");
        if (deprecated != null && !(deprecated instanceof JsonBoolean)) {
            throw new PolicyException(StringFormatter.concat("'deprecated' must be a boolean at ", path, "."));
        }
        // Nodes below the root may not carry $schema or $id at all. On the root they are optional
        // but must be strings of at most 256 characters.
        for (String key : (Set<String>) ROOT_ONLY_KEYWORDS) {
            if (!isRoot && keywords.containsKey(key)) {
                throw new PolicyException(Formatter.concat("'", key, "' is only allowed on the schema root at ", path, "."));
            }
            if (isRoot) {
                JsonValue rootKeyword = (JsonValue) keywords.get(key);
                if (rootKeyword != null && (!(rootKeyword instanceof JsonString) || ((JsonString) rootKeyword).value.length() > 256)) {
                    throw new PolicyException(Formatter.concat("'", key, "' must be a string of at most 256 characters at ", path, "."));
                }
            }
        }

        JsonValue typeValue = (JsonValue) keywords.get("type");
        // A missing type is always an error, because no default type is assumed.
        if (typeValue == null) throw new PolicyException(StringFormatter.concat("A schema at ", path, " must declare 'type'."));

        // A type is either a single name or a pair of a scalar type and "null".
        List types = null;
        if (typeValue instanceof JsonString) {
            types = n0_2.O(((JsonString) typeValue).value);
        } else if (typeValue instanceof JsonArray) {
            JsonArray jArr = (JsonArray) typeValue;
            if (jArr.items.size() == 2) {
                ArrayList list = new ArrayList(od.q_2.t0(jArr.items, 10));
                for (Object obj : jArr.items) {
                    String name = obj instanceof JsonString ? ((JsonString) obj).value : null;
                    // A single non-string entry abandons the whole pair.
                    if (name == null) { list = null; break; }
                    list.add(name);
                }
                if (list != null && p_2.z1(list).size() == 2 && list.contains("null")) {
                    String other = null;
                    for (Object obj : list) {
                        if (!ee.l_2.e((String) obj, "null")) { other = (String) obj; break; }
                    }
                    if (other == null) throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    if (SCALAR_TYPES.contains(other)) types = list;
                }
            }
        }
        if (types == null) throw new PolicyException(StringFormatter.concat("The schema 'type' at ", path, " must be one scalar type or a nullable pair."));

        // For ["integer","null"] this gives nullable true and type "integer". For the plain string
        // "integer", nullable is false.
        boolean nullable = types.contains("null") && types.size() == 2;
        String type = null;
        for (Object candidate : types) { if (!ee.l_2.e((String) candidate, "null")) { type = (String) candidate; break; } }

        LinkedHashSet allowed = COMMON_KEYWORDS;
        // With no non-null name, only the plain type "null" passes. It becomes the shared
        // NullSchema after its keywords are limited to COMMON_KEYWORDS.
        if (type == null) {
            if (!types.equals(n0_2.O("null"))) throw new PolicyException(StringFormatter.concat("The schema 'type' at ", path, " is invalid."));
            rejectUnknownKeywords(path, keywords, allowed);
            return NullSchema.INSTANCE;
        }
        if (types.size() == 2 && CONTAINER_TYPES.contains(type)) {
            throw new PolicyException(StringFormatter.concat("Only scalar types may be nullable at ", path, "."));
        }

        // Unrecognised names such as "date" fall through to the default branch.
        switch (type) {
            case "string":
                // The keyword set is enforced before any constraint values are read, so an unknown
                // keyword is reported ahead of a bad bound.
                rejectUnknownKeywords(path, keywords, STRING_KEYWORDS);
                Integer minLength = readInteger(keywords, "minLength", path);
                Integer maxLength = readInteger(keywords, "maxLength", path);
                // readInteger lets negative literals through, so the sign and ordering checks
                // happen here. Equal bounds, such as 3 and 3, are allowed.
                if (minLength != null && minLength < 0) throw new PolicyException(StringFormatter.concat("'minLength' must not be negative at ", path, "."));
                if (maxLength != null && maxLength < 0) throw new PolicyException(StringFormatter.concat("'maxLength' must not be negative at ", path, "."));
                if (minLength != null && maxLength != null && minLength > maxLength) throw new PolicyException(StringFormatter.concat("'minLength' must not exceed 'maxLength' at ", path, "."));
                JsonValue enumValue = (JsonValue) keywords.get("enum");
                ArrayList enumList = null;
                if (enumValue != null) {
                    if (!(enumValue instanceof JsonArray)) throw new PolicyException(StringFormatter.concat("'enum' must be an array at ", path, "."));
                    List items = ((JsonArray) enumValue).items;
                    // The enum must hold 1 to 64 string values with no repeats, and their written
                    // order is kept. When enum is absent, enumList stays null rather than empty.
                    if (items.isEmpty() || items.size() > 64) throw new PolicyException(StringFormatter.concat("'enum' must contain 1..64 values at ", path, "."));
                    enumList = new ArrayList(items.size());
                    for (Object obj : items) {
                        String string = obj instanceof JsonString ? ((JsonString) obj).value : null;
                        if (string == null) throw new PolicyException(StringFormatter.concat("V1 'enum' supports string values only at ", path, "."));
                        if (enumList.contains(string)) throw new PolicyException(StringFormatter.concat("'enum' values must be unique at ", path, "."));
                        enumList.add(string);
                    }
                }
                return new StringNode(enumList, minLength, maxLength, nullable);
            case "integer":
                // Both numeric types share parseNumber, and only the final flag tells integer from
                // number.
                return parseNumber(keywords, path, nullable, true);
            case "number":
                return parseNumber(keywords, path, nullable, false);
            case "boolean":
                // Booleans accept only the common keywords and carry no constraints beyond
                // nullability.
                rejectUnknownKeywords(path, keywords, allowed);
                return new BooleanNode(nullable);
            case "object":
                if (nullable) throw new PolicyException(StringFormatter.concat("Object schemas cannot be nullable in V1 at ", path, "."));
                rejectUnknownKeywords(path, keywords, OBJECT_KEYWORDS);
                JsonValue additionalValue = (JsonValue) keywords.get("additionalProperties");
                // Nested objects without additionalProperties default to open (true). Only the
                // root must state it, and it must set it to false.
                boolean additionalProperties = true;
                if (additionalValue == null) {
                    if (isRoot) throw new PolicyException(StringFormatter.concat("The root object must set additionalProperties=false at ", path, "."));
                } else if (additionalValue instanceof JsonBoolean) {
                    additionalProperties = ((JsonBoolean) additionalValue).value;
                } else {
                    throw new PolicyException(StringFormatter.concat("additionalProperties must be a boolean at ", path, "; schema-valued forms are unsupported."));
                }
                if (isRoot && additionalProperties) throw new PolicyException(StringFormatter.concat("The root object must set additionalProperties=false at ", path, "."));
                // Recorded for parse, which checks it again after the walk. By this point it is
                // always true, because an open root has already thrown.
                if (isRoot) state.flag = !additionalProperties;
                LinkedHashMap properties = new LinkedHashMap();
                JsonValue propertiesValue = (JsonValue) keywords.get("properties");
                if (propertiesValue != null) {
                    JsonObject propsObj = propertiesValue instanceof JsonObject ? (JsonObject) propertiesValue : null;
                    if (propsObj == null) throw new PolicyException(StringFormatter.concat("'properties' must be an object at ", path, "."));
                    // Properties are parsed in their written order into a LinkedHashMap, each at
                    // depth + 1 with a path like $.properties.name.
                    for (Pair pair : (List<Pair>) propsObj.fields) {
                        String pName = (String) pair.getFirst();
                        JsonValue pValue = (JsonValue) pair.getSecond();
                        // Names longer than 128 characters, or names that fail the blank check,
                        // are refused before their schema is parsed.
                        if (ah.q_2.J0(pName) || pName.length() > 128) throw new PolicyException(StringFormatter.concat("Property names must be 1..128 non-blank characters at ", path, "."));
                        properties.put(pName, parseNode(pValue, StringFormatter.concatPath(path, ".properties.", pName), false, depth + 1, state));
                    }
                }
                // Properties must be read first, because each required name is checked against
                // them. A required name with no matching property fails, and so do duplicates and
                // non-string entries.
                LinkedHashSet required = new LinkedHashSet();
                JsonValue requiredValue = (JsonValue) keywords.get("required");
                if (requiredValue != null) {
                    JsonArray reqArray = requiredValue instanceof JsonArray ? (JsonArray) requiredValue : null;
                    if (reqArray == null) throw new PolicyException(StringFormatter.concat("'required' must be an array at ", path, "."));
                    for (Object obj : reqArray.items) {
                        String name = obj instanceof JsonString ? ((JsonString) obj).value : null;
                        if (name == null) throw new PolicyException(StringFormatter.concat("'required' must contain only strings at ", path, "."));
                        if (!required.add(name)) throw new PolicyException(Formatter.concat("'required' contains duplicate '", name, "' at ", path, "."));
                        if (!properties.containsKey(name)) throw new PolicyException(Formatter.concat("'required' names '", name, "' which is not declared in properties at ", path, "."));
                    }
                }
                return new ObjectNode(properties, required, additionalProperties);
            case "array":
                if (nullable) throw new PolicyException(StringFormatter.concat("Array schemas cannot be nullable in V1 at ", path, "."));
                rejectUnknownKeywords(path, keywords, ARRAY_KEYWORDS);
                JsonValue itemsValue = (JsonValue) keywords.get("items");
                // items is optional; without it the ArrayNode holds null. The item schema is
                // parsed before the count bounds, so an error inside items is reported ahead of a
                // bad minItems.
                SchemaNode items = itemsValue == null ? null : parseNode(itemsValue, StringConcat.append(path, ".items"), false, depth + 1, state);
                Integer minItems = readInteger(keywords, "minItems", path);
                Integer maxItems = readInteger(keywords, "maxItems", path);
                if (minItems != null && minItems < 0) throw new PolicyException(StringFormatter.concat("'minItems' must not be negative at ", path, "."));
                if (maxItems != null && maxItems < 0) throw new PolicyException(StringFormatter.concat("'maxItems' must not be negative at ", path, "."));
                // The same sign and ordering rules apply as for string lengths: minItems 2 with
                // maxItems 1 fails, while 0 with 0 passes.
                if (minItems != null && maxItems != null && minItems > maxItems) throw new PolicyException(StringFormatter.concat("'minItems' must not exceed 'maxItems' at ", path, "."));
                return new ArrayNode(items, minItems, maxItems);
            default:
                throw new PolicyException(Formatter.concat("Unsupported schema type '", type, "' at ", path, "."));
        }
    }

    /**
     * Builds a NumberNode for both integer and number after limiting keywords to NUMERIC_KEYWORDS.
     * Bounds are compared with compareTo, so a minimum of 1.0 and a maximum of 1 count as equal
     * and pass, while 2 and 1.5 fail.
     */
    public static NumberNode parseNumber(Map keywords, String path, boolean nullable, boolean integer) {
        rejectUnknownKeywords(path, keywords, NUMERIC_KEYWORDS);
        BigDecimal min = readDecimal(keywords, "minimum", path);
        BigDecimal max = readDecimal(keywords, "maximum", path);
        if (min != null && max != null && min.compareTo(max) > 0) throw new PolicyException(StringFormatter.concat("'minimum' must not exceed 'maximum' at ", path, "."));
        return new NumberNode(integer, min, max, nullable);
    }

    /**
     * Returns null only when the key is absent. A present value must be a JsonNumber whose literal
     * BigDecimal can parse. A non-number value falls past the try block to the final
     * must-be-a-number error, and a literal that BigDecimal rejects gets the finite-number message
     * instead.
     */
    public static BigDecimal readDecimal(Map m, String key, String path) {
        if (!m.containsKey(key)) return null;
        Object value = m.get(key);
        JsonNumber number = value instanceof JsonNumber ? (JsonNumber) value : null;
        String literal = number != null ? number.literal : null;
        try {
            if (literal != null) return new BigDecimal(literal);
        } catch (NumberFormatException e) {
            throw new PolicyException(Formatter.concat("'", key, "' must be a finite number at ", path, "."));
        }
        throw new PolicyException(Formatter.concat("'", key, "' must be a number at ", path, "."));
    }

    /**
     * Reports only the first key that the iteration meets outside allowed, so a node with several
     * stray keywords needs several rounds before all of them are seen. It runs after the
     * refused-keyword scan in parseNode, so any key reported here is neither in the refused list
     * nor allowed for the node's type.
     */
    public static void rejectUnknownKeywords(String path, Map keywords, Set allowed) {
        String bad = null;
        for (Object keyword : keywords.keySet()) {
            if (!allowed.contains((String) keyword)) { bad = (String) keyword; break; }
        }
        if (bad != null) throw new PolicyException(Formatter.concat("Unsupported schema keyword '", bad, "' at ", path, "."));
    }

    /**
     * Returns null when the key is absent, and otherwise a value parsed from the number's literal
     * text. Negative values pass here, and callers do the sign checks.
     */
    public static Integer readInteger(Map m, String key, String path) {
        if (!m.containsKey(key)) return null;
        Object value = m.get(key);
        JsonNumber number = value instanceof JsonNumber ? (JsonNumber) value : null;
        String literal = number != null ? number.literal : null;
        if (literal == null) throw new PolicyException(Formatter.concat("'", key, "' must be a non-negative integer at ", path, "."));
        // Literals caught by these checks for a decimal point or an exponent are refused with the
        // integer message rather than converted, so a bound must be written in plain integer form.
        if (ah.q_2.t0(literal, '.') || ah.q_2.t0(literal, 'e') || ah.q_2.t0(literal, 'E')) {
            throw new PolicyException(Formatter.concat("'", key, "' must be an integer at ", path, "."));
        }
        // The literal has already passed the integer-form checks, so a null result at this point
        // is reported as out of range rather than as malformed.
        Integer v = x_2.p0(literal);
        if (v == null) throw new PolicyException(Formatter.concat("'", key, "' is out of range at ", path, "."));
        return v;
    }
}
