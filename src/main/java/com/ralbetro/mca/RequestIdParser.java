/*
 * Extracts a request id from a JSON object string. It takes the first value from the keys
 * conversationOwnerId then requestId that ah.q_2.J0 rejects, normalises it and returns it only if
 * requestIdPattern accepts it. Unparsable JSON or no usable value gives null.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import org.json.JSONObject;

public abstract class RequestIdParser {
    /**
     * Allowed characters are ASCII letters, digits, ':', '.', '_' and '-', with a length of 1 to
     * 64. A value containing a space or '/' falls outside this set.
     */
    public static final ah.o_2 requestIdPattern = new ah.o_2("[A-Za-z0-9:._-]{1,64}");

    public static String parseRequestId(String json) {
        Object parsed;
        Object firstValue;
        try {
            // A null input becomes "". Any input that J0 accepts becomes "{}", which parses to an
            // empty object and so reaches the null return.
            if (json == null) {
                json = "";
            }
            if (ah.q_2.J0(json)) {
                json = "{}";
            }
            parsed = new JSONObject(json);
        } catch (Throwable th) {
            parsed = a.a_2.s(th);
        }
        // A parse failure leaves no object, and the method returns null.
        if (parsed instanceof nd.m_2) {
            parsed = null;
        }
        JSONObject jsonObject = (JSONObject) parsed;
        String result = null;
        if (jsonObject == null) {
            return null;
        }
        // Key order sets priority: a usable conversationOwnerId wins over requestId.
        zg.s_2 map = zg.l_2.n0(od.l_2.x0(new String[]{"conversationOwnerId", "requestId"}), new JsonConfigReader(1, jsonObject));
        Iterator it = map.iterator();
        // First non-blank value among the candidate keys.
        while (true) {
            if (!it.hasNext()) {
                firstValue = null;
                break;
            }
            Object next = it.next();
            String value = (String) next;
            ee.l_2.f(value);
            if (!ah.q_2.J0(value)) {
                firstValue = value;
                break;
            }
        }
        String candidate = (String) firstValue;
        if (candidate == null) {
            return null;
        }
        // The candidate goes through ah.q_2.l1, then ah.q_2.S0 with "request:", then l1 again
        // before the pattern check.
        String normalized = ah.q_2.l1(ah.q_2.S0("request:", ah.q_2.l1(candidate).toString())).toString();
        if (requestIdPattern.f(normalized)) {
            result = normalized;
        }
        return result;
    }
}
