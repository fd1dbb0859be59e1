/*
 * Turns a JSON config of MCP servers into an McpCatalog of accepted specs plus diagnostics.
 * parseFile handles file existence, kind and size, then passes the text to parseJson. parseJson
 * checks the root shape first and answers any root problem with a one-diagnostic catalog from
 * singleDiagnostic. Past that, each servers entry is validated on its own into an Accepted or a
 * Refused, so one bad entry never drops the others. The ids set, shared across entries, makes a
 * later entry collide only with names already accepted. isSafeText is the common length and
 * character check for commands, args, URLs, env values and header values.
 */
package app.mcp.config;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.Formatter;

/**
 * Small frozen-field JSON parser. Every accepted string/list/env/header is bounded before it
 * becomes a {@link McpServerSpec}. Unknown fields are diagnostic errors rather than ignored.
 */
public abstract class McpConfigParser {

    /**
     * Accepted versions run from 1 to 2 inclusive. Anything outside that gives
     * SCHEMA_VERSION_UNSUPPORTED for the whole document, and version 1 also forbids capabilities.
     */
    private static final int SCHEMA_VERSION_MAX = 2;
    private static final int SCHEMA_VERSION_MIN = 1;

    /**
     * Going over these counts refuses the whole entry, or for servers the whole document, rather
     * than cutting the list short.
     */
    private static final int MAX_SERVERS = 8;
    private static final int MAX_ARGS = 32;
    private static final int MAX_ENV = 32;
    private static final int MAX_HEADERS = 16;

    /**
     * Applied twice in parseFile: to the file length before reading, and to the encoded byte
     * length of the text after reading.
     */
    private static final int MAX_FILE_BYTES = 65536;

    /**
     * These limits are counted by String.length() in isSafeText, so in UTF-16 units. For example,
     * a 513-character command is refused and a 512-character one passes.
     */
    private static final int MAX_COMMAND_CHARS = 512;
    private static final int MAX_ARG_CHARS = 1024;
    private static final int MAX_URL_CHARS = 2048;
    private static final int MAX_ENV_VALUE_CHARS = 512;
    private static final int MAX_HEADER_VALUE_CHARS = 1024;

    /**
     * Any root key other than version and servers fails the whole document. STDIO_KEYS lacks url
     * and headers and HTTP_KEYS lacks command, args and env, so a stdio entry carrying url is
     * refused as UNKNOWN_FIELD.
     */
    public static final Set ROOT_KEYS = od.l_2.p1(new String[]{"version", "servers"});
    public static final Set STDIO_KEYS = od.l_2.p1(new String[]{"transport", "serverName", "command", "args", "env", "capabilities"});
    public static final Set HTTP_KEYS = od.l_2.p1(new String[]{"transport", "serverName", "url", "headers", "capabilities"});

    /**
     * Per the regexes: a server name starts with a letter or digit and adds up to 31 letters,
     * digits, underscores or hyphens, so 1 to 32 chars. An env key starts with a letter or
     * underscore, up to 64 chars. A header name starts with a letter or digit and allows letters,
     * digits and hyphens, up to 64 chars.
     */
    public static final ah.o_2 SERVER_NAME_PATTERN = new ah.o_2("[A-Za-z0-9][A-Za-z0-9_-]{0,31}");
    public static final ah.o_2 ENV_KEY_PATTERN = new ah.o_2("[A-Za-z_][A-Za-z0-9_]{0,63}");
    public static final ah.o_2 HEADER_NAME_PATTERN = new ah.o_2("[A-Za-z0-9][A-Za-z0-9-]{0,63}");

    /**
     * A missing file is not an error and yields EMPTY with no diagnostics. A path that exists but
     * is not a regular file, such as a directory, gives FILE_UNREADABLE.
     */
    public static McpCatalog parseFile(File file) {
        if(!file.exists()) {
            return McpCatalog.EMPTY;
        }
        if(!file.isFile()) {
            return singleDiagnostic(DiagnosticCode.FILE_UNREADABLE, (String)null);
        }
        // Checking the reported length first means an oversized file is never read.
        if(file.length() > MAX_FILE_BYTES) {
            return singleDiagnostic(DiagnosticCode.FILE_TOO_LARGE, (String)null);
        }

        Object text;
        try {
            // A read failure is caught rather than thrown, and the captured value counts as
            // unreadable when it is an nd.m_2.
            text = zd.k_2.K(file, ah.a_2.a);
        } catch(Throwable e) {
            text = a.a_2.s(e);
        }
        text = text instanceof nd.m_2 ? null : (String)text;
        if(text == null) {
            return singleDiagnostic(DiagnosticCode.FILE_UNREADABLE, (String)null);
        }

        // The limit is checked again on the text actually read, because the file can change
        // between length() and the read.
        int length = ((String)text).getBytes(ah.a_2.a).length;
        if(length > MAX_FILE_BYTES) {
            return singleDiagnostic(DiagnosticCode.FILE_TOO_LARGE, (String)null);
        }
        else {
            return parseJson((String)text);
        }
    }

    /**
     * Root-level problems end parsing with a single diagnostic at index -1. Entry-level problems
     * are collected, and parsing goes on with the next entry.
     */
    public static McpCatalog parseJson(String json) {
        JSONObject root;
        try {
            root = new JSONObject(json);
        } catch(JSONException e) {
            return singleDiagnostic(DiagnosticCode.JSON_INVALID, (String)null);
        }

        // Unknown root keys are checked before anything else. So {"version":9,"extra":1} reports
        // UNKNOWN_FIELD, not an unsupported version.
        Iterator iterator = root.keys();
        ee.l_2.h("keys(...)", iterator);
        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            if(!ROOT_KEYS.contains(key)) {
                return singleDiagnostic(DiagnosticCode.UNKNOWN_FIELD, (String)null);
            }
        }

        // opt returns null for an absent key, so a missing version and a string version both give
        // ROOT_SHAPE_INVALID with field version.
        Object version_ = root.opt("version");
        if(!(version_ instanceof Number)) {
            return singleDiagnostic(DiagnosticCode.ROOT_SHAPE_INVALID, "version");
        }
        int version = ((Number)version_).intValue();
        if(version >= SCHEMA_VERSION_MIN && version <= SCHEMA_VERSION_MAX) {
            Object servers_ = root.opt("servers");
            // servers must likewise be present and an array. A ninth entry fails the whole
            // document with TOO_MANY_SERVERS instead of being dropped.
            if(!(servers_ instanceof JSONArray)) {
                return singleDiagnostic(DiagnosticCode.ROOT_SHAPE_INVALID, "servers");
            }
            else if(((JSONArray)servers_).length() > MAX_SERVERS) {
                return singleDiagnostic(DiagnosticCode.TOO_MANY_SERVERS, "servers");
            }
            else {
                // Version 1 predates capabilities.
                if(version == SCHEMA_VERSION_MIN) {
                    // This scan runs before any entry is validated. A capabilities key on any
                    // object entry therefore fails the whole version-1 document, even on an entry
                    // that would be refused anyway.
                    int length = ((JSONArray)servers_).length();
                    for(int idx = 0; idx < length; idx++) {
                        Object raw = ((JSONArray)servers_).opt(idx);
                        if(raw instanceof JSONObject && ((JSONObject)raw).has("capabilities")) {
                            return singleDiagnostic(DiagnosticCode.SCHEMA_VERSION_UNSUPPORTED, "version");
                        }
                    }
                }

                int size = ((JSONArray)servers_).length();
                // specs_ keeps accepted entries in input order. ids holds only the names of
                // entries accepted so far.
                ArrayList specs_ = new ArrayList<>(size);
                ArrayList diagnostics_ = new ArrayList<>();
                LinkedHashSet ids = new LinkedHashSet();

                for(int j = 0; j < ((JSONArray)servers_).length(); j++) {
                    Object raw_server = ((JSONArray)servers_).opt(j);
                    // A non-object entry is refused with no id and a field naming its position;
                    // for example, the value 5 at index 0 gives servers[0].
                    if(!(raw_server instanceof JSONObject)) {
                        diagnostics_.add(new McpConfigDiagnostic(j, (String)null, Formatter.indexed(j, "servers[", "]"), DiagnosticCode.ROOT_SHAPE_INVALID));
                        continue;
                    }

                    Object transport_ = ((JSONObject)raw_server).opt("transport");
                    Object result;
                    // Every path through this labeled block sets result exactly once, either to a
                    // Refused from the first failing check or to an Accepted. The dispatch after
                    // the block files it.
                    outcome: {
                        // Checks run in a fixed order and stop at the first failure, so each entry
                        // gets at most one diagnostic. The order is transport, allowed keys,
                        // serverName, capabilities, then transport-specific fields.
                        if(transport_ == null) {
                            result = rejection(j, "transport", (String)null, DiagnosticCode.MISSING_FIELD);
                            break outcome;
                        }
                        if(!(transport_ instanceof String)) {
                            result = rejection(j, "transport", (String)null, DiagnosticCode.FIELD_TYPE_INVALID);
                            break outcome;
                        }

                        Set allowedKeys;
                        // The value passed through ah.q_2.l1 selects the key set here and also
                        // decides the stdio branch further down.
                        String transport = ah.q_2.l1((String)transport_).toString();
                        if(ee.l_2.e(transport, "stdio")) {
                            allowedKeys = STDIO_KEYS;
                        }
                        else if(ee.l_2.e(transport, "streamable-http")) {
                            allowedKeys = HTTP_KEYS;
                        }
                        else {
                            result = rejection(j, "transport", (String)null, DiagnosticCode.TRANSPORT_UNSUPPORTED);
                            break outcome;
                        }

                        // Allowed keys depend on the transport, so this check runs only once the
                        // transport is known. The diagnostic field is the literal unknown, not the
                        // offending key.
                        Iterator it_ = ((JSONObject)raw_server).keys();
                        ee.l_2.h("keys(...)", it_);
                        while(it_.hasNext()) {
                            String key = (String)it_.next();
                            if(!allowedKeys.contains(key)) {
                                result = rejection(j, "unknown", (String)null, DiagnosticCode.UNKNOWN_FIELD);
                                break outcome;
                            }
                        }

                        // Diagnostics up to the name pattern check carry a null id, since no valid
                        // name is known yet. The duplicate check and every later check carry the
                        // name.
                        Object id_ = ((JSONObject)raw_server).opt("serverName");
                        if(id_ == null) {
                            result = rejection(j, "serverName", (String)null, DiagnosticCode.MISSING_FIELD);
                            break outcome;
                        }
                        if(!(id_ instanceof String)) {
                            result = rejection(j, "serverName", (String)null, DiagnosticCode.FIELD_TYPE_INVALID);
                            break outcome;
                        }
                        if(!SERVER_NAME_PATTERN.f((CharSequence)id_)) {
                            result = rejection(j, "serverName", (String)null, DiagnosticCode.SERVER_NAME_INVALID);
                            break outcome;
                        }
                        // Only accepted names are in ids. If entry 0 named fs is refused for a bad
                        // command, entry 1 named fs can still be accepted; if entry 0 is accepted,
                        // entry 1 is refused as SERVER_NAME_DUPLICATE.
                        if(ids.contains(id_)) {
                            result = rejection(j, "serverName", (String)id_, DiagnosticCode.SERVER_NAME_DUPLICATE);
                            break outcome;
                        }

                        // Capabilities are optional, and absent means an empty set. They are
                        // validated before the transport-specific fields, so a bad capability is
                        // reported even when command or url is also wrong.
                        LinkedHashSet capabilities = new LinkedHashSet();
                        Object rawCapabilities = ((JSONObject)raw_server).opt("capabilities");
                        if(rawCapabilities != null) {
                            if(!(rawCapabilities instanceof JSONArray)) {
                                result = rejection(j, "capabilities", (String)id_, DiagnosticCode.FIELD_TYPE_INVALID);
                                break outcome;
                            }
                            if(((JSONArray)rawCapabilities).length() > DefinitionsContinuation.ENTRIES.b()) {
                                result = rejection(j, "capabilities", (String)id_, DiagnosticCode.CAPABILITY_INVALID);
                                break outcome;
                            }

                            int length = ((JSONArray)rawCapabilities).length();
                            for(int index = 0; index < length; index++) {
                                Object rawCapability = ((JSONArray)rawCapabilities).opt(index);
                                // A non-string item is refused with an indexed field, for example
                                // capabilities[2].
                                String text = rawCapability instanceof String ? (String)rawCapability : null;
                                if(text == null) {
                                    result = rejection(j, Formatter.indexed(index, "capabilities[", "]"), (String)id_, DiagnosticCode.CAPABILITY_INVALID);
                                    break outcome;
                                }

                                DefinitionsContinuation.Companion.getClass();
                                // Linear search over DefinitionsContinuation.ENTRIES for the first
                                // entry whose wireName equals the text. No match leaves found
                                // null, which is refused as CAPABILITY_INVALID.
                                Iterator entries = DefinitionsContinuation.ENTRIES.iterator();
                                Object found;
                                do {
                                    if(!entries.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = entries.next();
                                } while(!((DefinitionsContinuation)found).wireName.equals(text));

                                DefinitionsContinuation cap = (DefinitionsContinuation) found;
                                if(cap == null) {
                                    result = rejection(j, Formatter.indexed(index, "capabilities[", "]"), (String)id_, DiagnosticCode.CAPABILITY_INVALID);
                                    break outcome;
                                }

                                // A repeated capability is refused. Otherwise the set's insertion
                                // order keeps the order given in the file.
                                if(!capabilities.add(cap)) {
                                    result = rejection(j, "capabilities", (String)id_, DiagnosticCode.CAPABILITY_INVALID);
                                    break outcome;
                                }

                                List resourceToolNames = McpResourceTools.RESOURCE_TOOL_NAMES;
                                ServerEntryStatus status;
                                // Ordinals 0 and 1 are served and ordinal 2 is blocked. A
                                // recognised but blocked capability is therefore refused as
                                // CAPABILITY_UNSUPPORTED rather than CAPABILITY_INVALID. Any other
                                // ordinal throws.
                                int i2 = cap.ordinal();
                                if(i2 == 0 || i2 == 1) {
                                    status = ServerEntryStatus.SERVED;
                                }
                                else if(i2 == 2) {
                                    status = ServerEntryStatus.BLOCKED;
                                }
                                else {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }

                                if(status != ServerEntryStatus.SERVED) {
                                    result = rejection(j, "capabilities", (String)id_, DiagnosticCode.CAPABILITY_UNSUPPORTED);
                                    break outcome;
                                }
                            }
                        }

                        // Transport is by now either stdio or streamable-http, so everything after
                        // this branch handles the HTTP case.
                        if(ee.l_2.e(transport, "stdio")) {
                            Object command_ = ((JSONObject)raw_server).opt("command");
                            if(command_ == null) {
                                result = rejection(j, "command", (String)id_, DiagnosticCode.MISSING_FIELD);
                                break outcome;
                            }
                            if(!(command_ instanceof String)) {
                                result = rejection(j, "command", (String)id_, DiagnosticCode.FIELD_TYPE_INVALID);
                                break outcome;
                            }
                            // Unlike args, env values and header values, the command may not be
                            // empty, because allowEmpty is false. It is also passed through
                            // ah.q_2.J0 first.
                            if(ah.q_2.J0((CharSequence)command_) || !isSafeText((String)command_, MAX_COMMAND_CHARS, false)) {
                                result = rejection(j, "command", (String)id_, DiagnosticCode.COMMAND_INVALID);
                                break outcome;
                            }

                            // args is optional: up to 32 strings, each at most 1024 chars and
                            // possibly empty, kept in order. A non-string item such as 3 at index
                            // 1 is refused with field args[1], since numbers are not converted.
                            ArrayList args = new ArrayList();
                            Object rawArgs = ((JSONObject)raw_server).opt("args");
                            if(rawArgs != null) {
                                if(!(rawArgs instanceof JSONArray)) {
                                    result = rejection(j, "args", (String)id_, DiagnosticCode.FIELD_TYPE_INVALID);
                                    break outcome;
                                }
                                if(((JSONArray)rawArgs).length() > MAX_ARGS) {
                                    result = rejection(j, "args", (String)id_, DiagnosticCode.ARG_INVALID);
                                    break outcome;
                                }
                                int length2 = ((JSONArray)rawArgs).length();
                                for(int k = 0; k < length2; k++) {
                                    Object arg = ((JSONArray)rawArgs).opt(k);
                                    if(!(arg instanceof String) || !isSafeText((String)arg, MAX_ARG_CHARS, true)) {
                                        result = rejection(j, Formatter.indexed(k, "args[", "]"), (String)id_, DiagnosticCode.ARG_INVALID);
                                        break outcome;
                                    }

                                    args.add(arg);
                                }
                            }

                            // env keeps the JSON object's key iteration order. A key-format
                            // failure uses the fixed field env key, while reserved-prefix and
                            // value failures name the key, for example env.PATH.
                            LinkedHashMap env = new LinkedHashMap();
                            Object rawEnv = ((JSONObject)raw_server).opt("env");
                            if(rawEnv != null) {
                                if(!(rawEnv instanceof JSONObject)) {
                                    result = rejection(j, "env", (String)id_, DiagnosticCode.FIELD_TYPE_INVALID);
                                    break outcome;
                                }
                                if(((JSONObject)rawEnv).length() > MAX_ENV) {
                                    result = rejection(j, "env", (String)id_, DiagnosticCode.ENV_INVALID);
                                    break outcome;
                                }
                                Iterator it_2 = ((JSONObject)rawEnv).keys();
                                ee.l_2.h("keys(...)", it_2);
                                while(it_2.hasNext()) {
                                    String key = (String)it_2.next();
                                    ee.l_2.f(key);
                                    if(!ENV_KEY_PATTERN.f((CharSequence)key)) {
                                        result = rejection(j, "env key", (String)id_, DiagnosticCode.ENV_INVALID);
                                        break outcome;
                                    }

                                    // The DSH_ prefix is reserved for the host's own variables.
                                    if(ah.x_2.m0(key, "DSH_", true)) {
                                        result = rejection(j, "env." + key, (String)id_, DiagnosticCode.ENV_KEY_RESERVED);
                                        break outcome;
                                    }

                                    Object value = ((JSONObject)rawEnv).opt(key);
                                    // Values must be JSON strings; a number or a JSON null is
                                    // refused as ENV_INVALID.
                                    if(!(value instanceof String) || !isSafeText((String)value, MAX_ENV_VALUE_CHARS, true)) {
                                        result = rejection(j, "env." + key, (String)id_, DiagnosticCode.ENV_INVALID);
                                        break outcome;
                                    }
                                    env.put(key, value);
                                }
                            }

                            McpServerSpec accepted = new McpStdioServer((String)id_, (String)command_, args, env, capabilities);
                            result = new Accepted(accepted);
                            break outcome;
                        }

                        // Reached only for streamable-http, where url is required.
                        Object url_ = ((JSONObject)raw_server).opt("url");
                        if(url_ == null) {
                            result = rejection(j, "url", (String)id_, DiagnosticCode.MISSING_FIELD);
                            break outcome;
                        }
                        if(!(url_ instanceof String)) {
                            result = rejection(j, "url", (String)id_, DiagnosticCode.FIELD_TYPE_INVALID);
                            break outcome;
                        }

                        String url = (String)url_;
                        // usable stays false unless the text passes isSafeText as a non-empty
                        // value of at most 2048 chars, parses as a URI, and meets the scheme and
                        // host test. Every failure maps to the same URL_INVALID.
                        boolean usable = false;
                        if(isSafeText(url, MAX_URL_CHARS, false)) {
                            Object uri_;
                            try {
                                // A parse failure is captured instead of thrown, and a captured
                                // value of type nd.m_2 becomes null.
                                uri_ = new URI(url);
                            } catch(Throwable e) {
                                uri_ = a.a_2.s(e);
                            }
                            if(uri_ instanceof nd.m_2) {
                                uri_ = null;
                            }
                            URI usableUri = (URI)uri_;
                            String scheme;
                            // Only http(s) URLs with a non-blank host are accepted.
                            if(usableUri != null && (scheme = usableUri.getScheme()) != null
                                    && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                                String host_ = usableUri.getHost();
                                usable = host_ != null && !ah.q_2.J0(host_);
                            }
                        }

                        if(!usable) {
                            result = rejection(j, "url", (String)id_, DiagnosticCode.URL_INVALID);
                            break outcome;
                        }

                        // headers mirror env: optional, up to 16 entries, and names must fit
                        // HEADER_NAME_PATTERN, failing with field header name. Values are up to
                        // 1024 chars and may be empty, failing with field headers.<name>.
                        LinkedHashMap headers = new LinkedHashMap();
                        Object rawHeaders = ((JSONObject)raw_server).opt("headers");
                        if(rawHeaders != null) {
                            if(!(rawHeaders instanceof JSONObject)) {
                                result = rejection(j, "headers", (String)id_, DiagnosticCode.FIELD_TYPE_INVALID);
                                break outcome;
                            }
                            if(((JSONObject)rawHeaders).length() > MAX_HEADERS) {
                                result = rejection(j, "headers", (String)id_, DiagnosticCode.HEADER_INVALID);
                                break outcome;
                            }
                            Iterator it_3 = ((JSONObject)rawHeaders).keys();
                            ee.l_2.h("keys(...)", it_3);
                            while(it_3.hasNext()) {
                                String key = (String)it_3.next();
                                ee.l_2.f(key);
                                if(!HEADER_NAME_PATTERN.f((CharSequence)key)) {
                                    result = rejection(j, "header name", (String)id_, DiagnosticCode.HEADER_INVALID);
                                    break outcome;
                                }

                                Object value = ((JSONObject)rawHeaders).opt(key);
                                if(!(value instanceof String) || !isSafeText((String)value, MAX_HEADER_VALUE_CHARS, true)) {
                                    result = rejection(j, "headers." + key, (String)id_, DiagnosticCode.HEADER_INVALID);
                                    break outcome;
                                }
                                headers.put(key, value);
                            }
                        }

                        // Both spec kinds receive the same validated capabilities set.
                        McpServerSpec accepted = new HttpMcpServer((String)id_, url, headers, capabilities);
                        result = new Accepted(accepted);
                    }

                    // Accepting records the id, so later entries with the same name are refused. A
                    // refusal only adds its diagnostic.
                    if(result instanceof Accepted) {
                        McpServerSpec spec = ((Accepted)result).spec;
                        ids.add(spec.id());
                        specs_.add(spec);
                    }
                    else if(result instanceof Refused) {
                        diagnostics_.add(((Refused)result).diagnostic);
                    }
                    else {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                }

                // A catalog can hold specs and diagnostics together. For example, two valid
                // entries and one with a bad url give two specs and one URL_INVALID diagnostic.
                return new McpCatalog(specs_, diagnostics_);
            }
        }
        else {
            return singleDiagnostic(DiagnosticCode.SCHEMA_VERSION_UNSUPPORTED, "version");
        }
    }

    /**
     * Parameters are ordered (index, field, id, code), but McpConfigDiagnostic takes (index, id,
     * field, code), so mind the swap when calling either.
     */
    public static Refused rejection(int index, String field, String id, DiagnosticCode code) {
        return new Refused(new McpConfigDiagnostic(index, id, field, code));
    }

    /**
     * Index -1 and an empty server list mark a document-level failure. Entry diagnostics instead
     * carry the entry's index.
     */
    public static McpCatalog singleDiagnostic(DiagnosticCode code, String field) {
        List d = ad.n0_2.O(new McpConfigDiagnostic(-1, (String)null, field, code));
        od.w_2 none = od.w_2.a;
        return new McpCatalog(none, d);
    }

    /** Bounded length and no control characters (below U+0020 or U+007F). */
    public static boolean isSafeText(String value, int max, boolean allowEmpty) {
        // Emptiness is judged first, so an empty value with allowEmpty true skips the loop and
        // passes. With max 512, a 513-char value fails before any character is scanned.
        if(value.length() == 0 && !allowEmpty) {
            return false;
        }

        if(value.length() > max) {
            return false;
        }

        for(int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if(ee.l_2.j(c, 32) < 0 || c == '\u007f') {
                return false;
            }
        }

        return true;
    }
}
