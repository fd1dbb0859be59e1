/*
 * Checks the args object of a browser request and turns it into one action value per CallType.
 * parseCall switches on the call type and reads each argument through the shared helpers
 * getRawArg, requireString, optString, optBoolean and optInt, then builds the action from the
 * checked values. Any broken rule throws BrowserException with a message that names the key as
 * args.<key>. The helpers share one convention: a missing key and an explicit JSON null mean the
 * same thing, so an optional argument sent as null gets its default. The two static tables list
 * the envelope keys and, for each call type, the argument names parseCall reads.
 */
package app.browser;

import androidx.media3.exoplayer.q0;

import app.runtime3.StringFormatter;

import app.tasks.Formatter;

import app.task.CapabilitySet;

import app.task.MapUtils;

import app.task.SetFactory;

import collections.AbiSets;

import common.StringUtils;

import numbers.MathUtils;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Set;

/**
 * Validates browser request arguments and builds the matching call for each operation.
 */
public abstract class BrowserRequestParser {
    /**
     * Names of the top-level request fields; the per-operation argument names are kept in
     * ARGUMENT_SCHEMAS instead.
     */
    public static final Set<String> ENVELOPE_KEYS =
            SetFactory.setOf(new String[]{"op", "args", "timeout_ms", "request_id"});
    /**
     * Maps each CallType to the argument names its case in parseCall reads, and each name here
     * matches such a key, so the table and the switch must change together. NAV's single argument
     * is also called op, the same name as an envelope key.
     */
    public static final Object ARGUMENT_SCHEMAS =
            MapUtils.mapOf(
                    new Pair[]{
                        new Pair(CallType.CAPS, CapabilitySet.EMPTY),
                        new Pair(CallType.OPEN, SetFactory.setOf(new String[]{"url", "newTab"})),
                        new Pair(CallType.TABS_LIST, CapabilitySet.EMPTY),
                        new Pair(CallType.TABS_NEW, SetFactory.setOf(new String[]{"url", "front", "tabId"})),
                        new Pair(CallType.TABS_SWITCH, AbiSets.setOf("tabId")),
                        new Pair(CallType.TABS_CLOSE, AbiSets.setOf("tabId")),
                        new Pair(CallType.SNAPSHOT, SetFactory.setOf(new String[]{"since", "includeText"})),
                        new Pair(CallType.FIND, SetFactory.setOf(new String[]{"query", "role", "limit"})),
                        new Pair(CallType.CLICK, SetFactory.setOf(new String[]{"ref", "tabId"})),
                        new Pair(CallType.TYPE, SetFactory.setOf(new String[]{"ref", "text", "replace", "tabId"})),
                        new Pair(CallType.READ, SetFactory.setOf(new String[]{"ref", "tabId"})),
                        new Pair(CallType.NAV, AbiSets.setOf("op")),
                        new Pair(CallType.SCROLL, SetFactory.setOf(new String[]{"direction", "amount"}))
                    });

    /**
     * Builds the InvalidOutcome for a request that cannot be parsed; the failure carries the
     * BAD_ARGS code, a fixed summary message and the caller's detail text.
     */
    public static InvalidOutcome malformed(String detail) {
        return new InvalidOutcome(
                org.mozilla.gecko.util.e_2.i(BrowserErrorCode.BAD_ARGS, "The browser request is malformed", detail, 8));
    }

    /**
     * Reads only from a and returns the action for call; keys that a case does not read are not
     * checked here, and a JSONException can only come from the JSONObject accessors.
     */
    public static BrowserAction parseCall(CallType call, JSONObject a)
            throws BrowserException, JSONException {
        switch (call) {
            // CAPS and TABS_LIST take no arguments, so they return a static instance without
            // reading a.
            case CAPS:
                return HttpRequestException.INSTANCE;
            case OPEN:
                {
                    // url is required, must not be blank and is capped at 2048 characters; newTab
                    // defaults to false.
                    String url = requireString(a, "url", 2048);
                    boolean newTab = optBoolean(a, "newTab", false);
                    return new OpenAction(url, newTab);
                }
            case TABS_LIST:
                return CacheError.INSTANCE;
            case TABS_NEW:
                {
                    // Every TABS_NEW argument is optional: url and tabId stay null when absent,
                    // and front defaults to true.
                    String url = optString(a, "url", 2048);
                    boolean front = optBoolean(a, "front", true);
                    String tabId = optString(a, "tabId", 16);
                    return new NewTab(url, tabId, front);
                }
            case TABS_SWITCH:
                {
                    String tabId = requireString(a, "tabId", 16);
                    return new TabsSwitch(tabId);
                }
            case TABS_CLOSE:
                {
                    // TABS_CLOSE accepts a missing tabId and passes null, while TABS_SWITCH
                    // requires one.
                    String tabId = optString(a, "tabId", 16);
                    return new CommitRejected(tabId);
                }
            case SNAPSHOT:
                {
                    // since stays null when absent. It is checked inline rather than with optInt,
                    // which rejects anything past the int range, so since can take any whole,
                    // finite, non-negative value.
                    Long since = null;
                    Object sinceRaw = getRawArg(a, "since");
                    if (sinceRaw != null) {
                        if (!(sinceRaw instanceof Number)) {
                            throw new BrowserException("args.since must be a number");
                        }
                        double sinceValue = ((Number) sinceRaw).doubleValue();
                        // The first test is false for NaN and both infinities; the second catches
                        // fractions: 12.0 passes, while 12.5 leaves a remainder of 0.5 and is
                        // rejected.
                        if (!(Math.abs(sinceValue) <= Double.MAX_VALUE)
                                || sinceValue % 1.0 != 0.0) {
                            throw new BrowserException("args.since must be an integer");
                        }
                        if (sinceValue < 0) {
                            throw new BrowserException("args.since must be >= 0");
                        }
                        // The checks above leave a whole number at or above 0, so the cast drops
                        // no fraction; 7.0 becomes 7L.
                        since = (long) sinceValue;
                    }
                    boolean includeText = optBoolean(a, "includeText", false);
                    return new SnapshotAction(since, includeText);
                }
            case FIND:
                {
                    String query = requireString(a, "query", 200);
                    String role = optString(a, "role", 32);
                    // limit defaults to 5 and is then forced into 1..20, so 0 becomes 1 and 50
                    // becomes 20 rather than being rejected; a fractional or non-number limit
                    // still throws in optInt.
                    int limit = MathUtils.clamp(optInt(a, "limit", 5), 1, 20);
                    return new Find(limit, query, role);
                }
            case CLICK:
                {
                    String ref = requireString(a, "ref", 40);
                    String tabId = optString(a, "tabId", 16);
                    return new Click(ref, tabId);
                }
            case TYPE:
                {
                    String ref = requireString(a, "ref", 40);
                    // text is checked by hand rather than with requireString, so an empty or
                    // all-space string is accepted; only a missing, null or non-string value, or
                    // one over 4000 characters, throws.
                    Object rawText = getRawArg(a, "text");
                    if (rawText == null) {
                        throw new BrowserException("args.text must be a string");
                    }
                    String text =
                            rawText instanceof String ? (String) rawText : null;
                    if (text == null) {
                        throw new BrowserException("args.text must be a string");
                    }
                    if (text.length() > 4000) {
                        throw new BrowserException("args.text exceeds 4000 characters");
                    }
                    boolean replace = optBoolean(a, "replace", true);
                    String tabId = optString(a, "tabId", 16);
                    return new TypeAction(ref, text, tabId, replace);
                }
            case READ:
                {
                    // READ treats both ref and tabId as optional, unlike CLICK and TYPE, where ref
                    // is required.
                    String ref = optString(a, "ref", 40);
                    String tabId = optString(a, "tabId", 16);
                    return new ReadAction(ref, tabId);
                }
            case NAV:
                {
                    // op must equal the value of one CacheStore entry exactly, case included; the
                    // loop stops at the first match, and a miss throws.
                    String op = requireString(a, "op", 16);
                    CacheStore nav = null;
                    for (Iterator it = CacheStore.ENTRIES.iterator(); it.hasNext(); ) {
                        CacheStore candidate = (CacheStore) it.next();
                        if (candidate.value.equals(op)) {
                            nav = candidate;
                            break;
                        }
                    }
                    if (nav == null) {
                        throw new BrowserException("args.op must be back / forward / reload / close");
                    }
                    return new NavAction(nav);
                }
            case SCROLL:
                {
                    // Same lookup as NAV, matched by value against the ReadResult entries.
                    String direction = requireString(a, "direction", 16);
                    ReadResult dir = null;
                    for (Iterator it = ReadResult.ENTRIES.iterator(); it.hasNext(); ) {
                        ReadResult candidate = (ReadResult) it.next();
                        if (candidate.value.equals(direction)) {
                            dir = candidate;
                            break;
                        }
                    }
                    if (dir == null) {
                        throw new BrowserException("args.direction must be down / up / top / bottom");
                    }
                    // amount defaults to 700 and is forced into 1..20000, so -5 becomes 1 and
                    // 50000 becomes 20000.
                    int amount = MathUtils.clamp(optInt(a, "amount", 700), 1, 20000);
                    return new ScrollAction(dir, amount);
                }
            // Any CallType without a case above ends here and throws.
            default:
                throw new q0(false);
        }
    }

    /**
     * Returns null both when key is absent and when it holds JSON null, so every helper treats an
     * explicit null like a missing argument; {"url": null} for OPEN fails with "args.url must be a
     * string".
     */
    public static Object getRawArg(JSONObject a, String key) throws JSONException {
        if (!a.has(key) || a.isNull(key)) {
            return null;
        }
        return a.get(key);
    }

    /**
     * Checks type, then blankness, then length: 42 fails as not a string, "   " fails as blank,
     * and a 2049-character url against a max of 2048 fails as too long. Length is String.length,
     * counted in UTF-16 code units.
     */
    public static String requireString(JSONObject a, String key, int max)
            throws BrowserException, JSONException {
        Object raw = getRawArg(a, key);
        String v = raw instanceof String ? (String) raw : null;
        if (v == null) {
            throw new BrowserException(StringFormatter.concat("args.", key, " must be a string"));
        }
        if (StringUtils.isBlank(v)) {
            throw new BrowserException(StringFormatter.concat("args.", key, " must not be blank"));
        }
        if (v.length() > max) {
            throw new BrowserException(Formatter.formatWithInt(max, "args.", key, " exceeds ", " characters"));
        }
        return v;
    }

    /**
     * Runs the same checks as requireString, except that a missing or null value returns null; a
     * value that is present but blank or too long still throws.
     */
    public static String optString(JSONObject a, String key, int max)
            throws BrowserException, JSONException {
        if (getRawArg(a, key) == null) {
            return null;
        }
        Object raw = getRawArg(a, key);
        String v = raw instanceof String ? (String) raw : null;
        if (v == null) {
            throw new BrowserException(StringFormatter.concat("args.", key, " must be a string"));
        }
        if (StringUtils.isBlank(v)) {
            throw new BrowserException(StringFormatter.concat("args.", key, " must not be blank"));
        }
        if (v.length() > max) {
            throw new BrowserException(Formatter.formatWithInt(max, "args.", key, " exceeds ", " characters"));
        }
        return v;
    }

    /**
     * Only a real JSON boolean passes: the string "true" or the number 1 throws rather than being
     * converted.
     */
    public static boolean optBoolean(JSONObject a, String key, boolean fallback)
            throws BrowserException, JSONException {
        Object raw = getRawArg(a, key);
        if (raw == null) {
            return fallback;
        }
        Boolean v = raw instanceof Boolean ? (Boolean) raw : null;
        if (v == null) {
            throw new BrowserException(StringFormatter.concat("args.", key, " must be a boolean"));
        }
        return v;
    }

    /**
     * Accepts any JSON number that is a whole value within int range: 3 and 3.0 both give 3, 2.5
     * fails as not an integer, 3000000000 fails as out of range, and the string "3" fails as not a
     * number.
     */
    public static int optInt(JSONObject a, String key, int fallback)
            throws BrowserException, JSONException {
        Object raw = getRawArg(a, key);
        if (raw == null) {
            return fallback;
        }
        double d;
        if (raw instanceof Number) {
            d = ((Number) raw).doubleValue();
        } else {
            throw new BrowserException(StringFormatter.concat("args.", key, " must be a number"));
        }
        // NaN and the infinities fail the first test; fractions fail the second.
        if (!(Math.abs(d) <= Double.MAX_VALUE) || d % 1.0 != 0.0) {
            throw new BrowserException(StringFormatter.concat("args.", key, " must be an integer"));
        }
        if (d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) {
            throw new BrowserException(StringFormatter.concat("args.", key, " is out of range"));
        }
        return (int) d;
    }
}
