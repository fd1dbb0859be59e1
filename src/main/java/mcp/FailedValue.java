package mcp;

import ee.Intrinsics;

/**
 * Failed outcome wrapping a non-null failure. Equality and hash delegate entirely to it, and
 * toString uses the same "Failed(" prefix as CachedFailure.
 */
public final class FailedValue implements CreateTaskRequest
{
    public final KnowledgeTables failure;

    public FailedValue(KnowledgeTables table)
    {
        Intrinsics.checkParameterNotNull("failure", table);
        this.failure = table;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof FailedValue))
        {
            return false;
        }
        if(!Intrinsics.areEqual(this.failure, ((FailedValue) obj).failure))
        {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return this.failure.hashCode();
    }

    public final String toString()
    {
        return "Failed(failure=" + this.failure + ")";
    }
}
