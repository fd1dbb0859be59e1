/*
 * Checks a JSON expression tree and turns it into Expression objects, returning a ParsedResult
 * with the tree or an InvalidResult with a code and message. The keys of each JSON object pick one
 * of three node kinds: a literal, a dotted reference path, or an operation with one or two
 * operands. Operations recurse into their operands with depth + 1 and the same node counter. The
 * first rejection is passed straight back up, so no partial tree is returned. Fixed limits on
 * depth, node count, string and path length and array size bound what one expression can hold.
 */
package workflow3;

import app.agent5.JsonArray;
import app.agent5.JsonBoolean;
import app.agent5.JsonNull;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue2;
import app.runtime3.StringFormatter;
import app.task.MapUtils;
import app.task.SetFactory;
import app.task.SwitchTask;
import ah.StringUtils;
import ah.o_2;
import androidx.media3.exoplayer.q0;
import ee.l_2;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import nd.m_2;
import results.ResultUtils;
import sets.AbiSets;

public abstract class ExpressionParser {
    /**
     * A path is an identifier starting with a letter or underscore, followed by one or more
     * dot-separated segments of letters, digits, underscores or hyphens; node_1.output.value fits,
     * while a bare output or 1node.x does not.
     */
    public static final o_2 referencePathPattern = new o_2("^[A-Za-z_][A-Za-z0-9_-]*(\\.[A-Za-z0-9_-]+)+$");

    /**
     * nodeCount is invoked once at the top of every call, recursive ones included, and its result
     * is checked against 128; this method never advances it, so any counting has to happen inside
     * the supplied function.
     */
    public static ParseResult parse(JsonValue2 jsonValue, int depth, kotlin.jvm.functions.Function0 nodeCount) {
        // Depth is checked before count and shape, so an over-deep node reports WF_EXPR_DEPTH even
        // if it is also malformed; each operand level adds one to the depth the caller starts
        // with.
        if (depth > 16) {
            return new InvalidResult("WF_EXPR_DEPTH", "The expression is nested too deeply.");
        }
        if (((Number) nodeCount.invoke()).intValue() > 128) {
            return new InvalidResult("WF_EXPR_TOO_LARGE", "The expression has too many nodes.");
        }
        JsonObject jsonObject = jsonValue instanceof JsonObject ? (JsonObject) jsonValue : null;
        if (jsonObject == null) {
            return new InvalidResult("WF_EXPR_SHAPE", "An expression node must be a JSON object.");
        }
        // The kind is chosen by key presence in the order literal, ref, op, and each kind then
        // demands its exact key set, so an object holding both literal and ref is rejected as a
        // literal with an extra field, not read as a reference.
        Map map = MapUtils.copyOf(jsonObject.fields);
        if (map.containsKey("literal")) {
            if (!l_2.e(map.keySet(), AbiSets.setOf("literal"))) {
                return new InvalidResult("WF_EXPR_UNKNOWN_FIELD", "A literal node has no other fields.");
            }
            JsonValue2 literal = (JsonValue2) MapUtils.getValue("literal", map);
            // The 4096 cap uses String.length, which counts UTF-16 code units rather than
            // characters.
            if (literal instanceof JsonString) {
                if (((JsonString) literal).value.length() > 4096) {
                    return new InvalidResult("WF_EXPR_LITERAL_TOO_LARGE", "A literal string is too long.");
                }
            } else {
                if (!(literal instanceof JsonNumber) && !(literal instanceof JsonBoolean) && !l_2.e(literal, JsonNull.INSTANCE)) {
                    if (literal instanceof JsonArray) {
                        List<JsonValue2> items = ((JsonArray) literal).items;
                        // Arrays may hold at most 64 items and only scalars: [1, "a", null, true]
                        // and an empty array pass, while [[1]] or [{}] fails with
                        // WF_EXPR_LITERAL_SHAPE.
                        if (items.size() > 64) {
                            return new InvalidResult("WF_EXPR_LITERAL_TOO_LARGE", "A literal array has too many items.");
                        }
                        if (!items.isEmpty()) {
                            Iterator<JsonValue2> it = items.iterator();
                            while (it.hasNext()) {
                                JsonValue2 item = it.next();
                                if (item instanceof JsonString) {
                                    continue;
                                } else if (item instanceof JsonNumber) {
                                    continue;
                                } else if (item instanceof JsonBoolean) {
                                    continue;
                                } else if (!l_2.e(item, JsonNull.INSTANCE)) {
                                    return new InvalidResult("WF_EXPR_LITERAL_SHAPE", "A literal array may contain scalars only.");
                                }
                            }
                        }
                    } else {
                        if (!(literal instanceof JsonObject)) {
                            throw new q0(false);
                        }
                        return new InvalidResult("WF_EXPR_LITERAL_SHAPE", "A literal object is not supported.");
                    }
                }
            }
            return new ParsedResult(new Literal(literal));
        }
        JsonString refString = null;
        if (map.containsKey("ref")) {
            if (!l_2.e(map.keySet(), AbiSets.setOf("ref"))) {
                return new InvalidResult("WF_EXPR_UNKNOWN_FIELD", "A reference node has no other fields.");
            }
            // A ref that is not a JSON string leaves refString null and falls through to the
            // generic WF_EXPR_REF message below.
            Object obj = map.get("ref");
            if (obj instanceof JsonString) {
                refString = (JsonString) obj;
            }
            if (refString != null) {
                String path = refString.value;
                if (path != null) {
                    // Blank paths and paths over 256 characters are rejected before the pattern is
                    // tried.
                    if (StringUtils.isBlank(path) || path.length() > 256) {
                        return new InvalidResult("WF_EXPR_REF", "A reference path is blank or too long.");
                    }
                    if (!referencePathPattern.f(path)) {
                        return new InvalidResult("WF_EXPR_REF", "A reference path contains unsupported characters.");
                    }
                    return new ParsedResult(new PathReference(path));
                }
            }
            return new InvalidResult("WF_EXPR_REF", "A reference must be a string path.");
        }
        if (!map.containsKey("op")) {
            return new InvalidResult("WF_EXPR_SHAPE", "An expression node needs literal, ref or op.");
        }
        Object obj2 = map.get("op");
        JsonString opString = obj2 instanceof JsonString ? (JsonString) obj2 : null;
        String opName = opString != null ? opString.value : null;
        if (opName == null) {
            return new InvalidResult("WF_EXPR_OP", "An operation node needs a string op.");
        }
        // An unknown operator name resolves to null instead of throwing.
        Object unaryResult;
        try {
            // The same name is looked up among both unary and binary operator kinds; because the
            // unary branch is tested first, a name found in both always parses as unary.
            unaryResult = UnaryOperatorKind.valueOf(opName);
        } catch (Throwable e) {
            unaryResult = ResultUtils.failure(e);
        }
        UnaryOperatorKind unaryOperator = (UnaryOperatorKind) (unaryResult instanceof m_2 ? null : unaryResult);
        Object binaryResult;
        try {
            binaryResult = BinaryOp.valueOf(opName);
        } catch (Throwable e) {
            binaryResult = ResultUtils.failure(e);
        }
        BinaryOp binaryOp = (BinaryOp) (binaryResult instanceof m_2 ? null : binaryResult);
        if (unaryOperator != null) {
            if (!l_2.e(map.keySet(), SetFactory.setOf(new String[]{"op", "arg"}))) {
                return new InvalidResult("WF_EXPR_UNKNOWN_FIELD", "A unary operation has op+arg only.");
            }
            JsonValue2 arg = (JsonValue2) map.get("arg");
            if (arg == null) {
                return new InvalidResult("WF_EXPR_SHAPE", "A unary operation needs an arg.");
            }
            // The operand is parsed with depth + 1 and the same counter, and an InvalidResult is
            // returned unchanged, so the innermost rejection's code reaches the caller.
            ParseResult argResult = parse(arg, depth + 1, nodeCount);
            if (argResult instanceof InvalidResult) {
                return argResult;
            }
            if (!(argResult instanceof ParsedResult)) {
                throw new q0(false);
            }
            return new ParsedResult(new UnaryOperation(unaryOperator, ((ParsedResult) argResult).expression));
        }
        if (binaryOp == null) {
            return new InvalidResult("WF_EXPR_OP", StringFormatter.concat("The operator '", opName, "' is not supported."));
        }
        if (!l_2.e(map.keySet(), SetFactory.setOf(new String[]{"op", "left", "right"}))) {
            return new InvalidResult("WF_EXPR_UNKNOWN_FIELD", "A binary operation has op+left+right only.");
        }
        JsonValue2 left = (JsonValue2) map.get("left");
        if (left == null) {
            return new InvalidResult("WF_EXPR_SHAPE", "A binary operation needs left.");
        }
        JsonValue2 right = (JsonValue2) map.get("right");
        if (right == null) {
            return new InvalidResult("WF_EXPR_SHAPE", "A binary operation needs right.");
        }
        // The left operand is parsed completely before the right, so when both are invalid the
        // left error is reported, and the counter sees every left node first.
        ParseResult leftResult = parse(left, depth + 1, nodeCount);
        if (leftResult instanceof InvalidResult) {
            return leftResult;
        }
        ParseResult rightResult = parse(right, depth + 1, nodeCount);
        if (rightResult instanceof InvalidResult) {
            return rightResult;
        }
        return new ParsedResult(new BinaryExpression(binaryOp, ((ParsedResult) leftResult).expression, ((ParsedResult) rightResult).expression));
    }
}
