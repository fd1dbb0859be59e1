/** Stands for kotlin-reflect's RawTypeImpl (a Java raw type, lower..upper) under the name jvmtypes.RawType (stand-in flexible type). */
package jvmtypes

import types.FlexibleTypeImpl
import types.SimpleType
import types.UnwrappedType

class RawType(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleTypeImpl(lowerBound, upperBound) {
    override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType =
        RawType(lowerBound.makeNullableAsSpecified(newNullability), upperBound.makeNullableAsSpecified(newNullability))
}
