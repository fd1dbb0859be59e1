/*
 * Cache state recording a failure by its reason code; equality, hash and text form all follow that
 * code alone.
 */
package mcp;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

public final class CachedFailure implements CacheState
{
    /**
     * Must be non-null, because hashCode calls reasonCode.hashCode() directly even though equals
     * tolerates null.
     */
    public final String reasonCode;

    public CachedFailure(String reasonCode)
    {
        this.reasonCode = reasonCode;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof CachedFailure))
        {
            return false;
        }
        if(!Intrinsics.areEqual(this.reasonCode, ((CachedFailure) obj).reasonCode))
        {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return this.reasonCode.hashCode();
    }

    public final String toString()
    {
        // Prints as Failed(reasonCode=...), the same prefix used by other failed outcomes.
        return StringFormatter.concat("Failed(reasonCode=", this.reasonCode, ")");
    }
}
