/** Stands for kotlin-reflect's ErrorUtils / ErrorTypeKind (error types with a kind and a debug text) under the names errors.ErrorTypes and errors.ErrorTypeKind (stand-in over the types.* model). */
package errors

import types.ClassType
import types.NamedTypeConstructor
import types.SimpleType
import types.TypeConstructor

enum class ErrorTypeKind(val debugMessage: String) {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s"),
    UNRESOLVED_TYPE("Unresolved type %s"),
}

object ErrorTypes {
    @JvmStatic
    fun create(kind: ErrorTypeKind, vararg arguments: String): SimpleType =
        ClassType(NamedTypeConstructor(String.format(kind.debugMessage, *arguments), kind = TypeConstructor.Kind.ERROR))
}
