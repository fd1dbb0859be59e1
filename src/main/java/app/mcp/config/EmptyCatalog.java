/*
 * Value type for a model catalog at a base URL with no models. It is a BooleanSchema variant keyed
 * only by baseUrl, so two instances with the same URL are equal and hash alike.
 */
package app.mcp.config;

import app.runtime3.StringFormatter;

public final class EmptyCatalog implements BooleanSchema {

    public final String baseUrl;

    public EmptyCatalog(String baseUrl) {
        ee.l_2.i("baseUrl", baseUrl);
        this.baseUrl = baseUrl;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof EmptyCatalog)) return false;
        EmptyCatalog other = (EmptyCatalog)o;

        if(!ee.l_2.e(this.baseUrl, other.baseUrl)) return false;
        return true;
    }

    public final int hashCode() {
        return this.baseUrl.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("McaCatalogEmpty(baseUrl=", this.baseUrl, ")");
    }
}
