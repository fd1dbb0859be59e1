/*
 * Value type for a model catalog reached at a base URL with a known model count. It is one
 * BooleanSchema variant, like EmptyCatalog, and SeedReport holds a BooleanSchema as its provider.
 */
package app.mcp.config;

import app.tasks.Formatter;

public final class BoundModelCatalog implements BooleanSchema {

    public final String baseUrl;
    public final int modelCount;

    public BoundModelCatalog(String baseUrl, int modelCount) {
        ee.l_2.i("baseUrl", baseUrl);
        this.baseUrl = baseUrl;
        this.modelCount = modelCount;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof BoundModelCatalog)) return false;
        BoundModelCatalog other = (BoundModelCatalog)o;

        if(!ee.l_2.e(this.baseUrl, other.baseUrl)) return false;
        if(this.modelCount != other.modelCount) return false;
        return true;
    }

    public final int hashCode() {
        // Hash is baseUrl.hashCode() * 31 + modelCount, built from the same two fields equals
        // compares. So equal catalogs hash alike.
        int tmph = this.baseUrl.hashCode() * 31;
        return Integer.hashCode(this.modelCount) + tmph;
    }

    public final String toString() {
        return Formatter.format(this.modelCount, "McaBound(baseUrl=", this.baseUrl, ", modelCount=", ")");
    }
}
