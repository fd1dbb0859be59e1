/** Stands for kotlin-reflect's KotlinBuiltIns under the name builtins.BuiltIns (stand-in: the built-in types the type system names). */
package builtins

import types.ClassType
import types.NamedTypeConstructor
import types.SimpleType
import types.TypeConstructor

open class BuiltIns {
    val anyType: SimpleType = ClassType(NamedTypeConstructor("kotlin.Any", isFinal = false, kind = TypeConstructor.Kind.ANY))
    val nullableAnyType: SimpleType = anyType.makeNullableAsSpecified(true)
    val nothingType: SimpleType = ClassType(NamedTypeConstructor("kotlin.Nothing", kind = TypeConstructor.Kind.NOTHING))
}
