/*
 * JSON string node holding a non-null value; equality, hash and text form all follow that value,
 * so "abc" prints as Str(value=abc).
 */
package mcp;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

public final class StringValue implements JsonValue
{
    public final String value;

    public StringValue(String value)
    {
        // Rejects null, which lets hashCode and toString use the value without a null branch.
        Intrinsics.checkParameterNotNull("value", value);
        this.value = value;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof StringValue))
        {
            return false;
        }
        if(!Intrinsics.areEqual(this.value, ((StringValue) obj).value))
        {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return this.value.hashCode();
    }

    public final String toString()
    {
        return StringFormatter.concat("Str(value=", this.value, ")");
    }
}
