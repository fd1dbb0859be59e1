/*
 * Immutable HTTP result: a status code, a body, an optional content type, a header map from names
 * to value lists and an optional failure string. findHeader looks up a header by name and joins
 * its values. equals, hashCode and toString cover all five fields.
 */
package pluginclient;

import ah.x_2;

import pointer.icon.StringBuilderUtils;

import ee.l_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import util.HashUtils;

import od.p_2;

import app.metadata.MetadataUtils;

public final class HttpResponse {
    public final int code;
    public final String body;
    public final String contentType;
    public final Map headers;
    public final String failure;

    /**
     * No argument is checked before assignment. Callers must supply a non-null body and headers
     * for equals and findHeader to work.
     */
    public HttpResponse(int i, String str, String str2, Map map, String str3) {
        this.code = i;
        this.body = str;
        this.contentType = str2;
        this.headers = map;
        this.failure = str3;
    }

    /**
     * Walks the entries in the map's iteration order and returns on the first key that matches str
     * under ah.x_2.d0 with the flag true. With several matching keys, the earliest one wins.
     * Returns null when no key matches, including on an empty map.
     */
    public final String findHeader(String str) {
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            String str2 = (String) entry.getKey();
            // Each value is cast to List, so the map must hold lists as its values.
            Iterable iterable = (List) entry.getValue();
            if (x_2.d0(str2, str, true)) {
                // The matching value list goes to od.p_2.T0 with "," as its second argument, and
                // that result is returned.
                return p_2.T0(iterable, ",", null, null, null, 62);
            }
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HttpResponse) {
                HttpResponse httpResponse = (HttpResponse) obj;
                // equals is called directly on body and headers, so a null body or headers in this
                // object throws. contentType and failure go through l_2.e.
                if (this.code != httpResponse.code || !this.body.equals(httpResponse.body) || !l_2.e(this.contentType, httpResponse.contentType) || !this.headers.equals(httpResponse.headers) || !l_2.e(this.failure, httpResponse.failure)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = HashUtils.hashStep(Integer.hashCode(this.code) * 31, 31, this.body);
        String str2 = this.contentType;
        // A null contentType or failure each adds 0.
        int hashCode2 = HashUtils.hashStepObject((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.headers);
        String str3 = this.failure;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        // The printed label is DshHttpResponse.
        return MetadataUtils.appendTwo(StringBuilderUtils.buildPrefix(this.code, "DshHttpResponse(code=", ", body=", this.body, ", contentType=").append(this.contentType).append(", headers=")
                .append(this.headers).append(", failure="), this.failure, ")");
    }
}
