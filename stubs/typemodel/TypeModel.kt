/** Stands for the Kotlin compiler's type-system markers (org.jetbrains.kotlin.types.model: KotlinTypeMarker, RigidTypeMarker, SimpleTypeMarker, CapturedTypeMarker, TypeConstructorMarker, TypeArgumentListMarker, ArgumentList, CaptureStatus, TypeVariance ...) under the names typemodel.* (the same marker interfaces; RigidTypeMarker is in kotlin-compiler 2.x only, kotlin-reflect 1.6 has the rest, neither is on the class path). */
package typemodel

interface KotlinTypeMarker

interface RigidTypeMarker : KotlinTypeMarker

interface SimpleTypeMarker : RigidTypeMarker

interface CapturedTypeMarker : SimpleTypeMarker

interface DefinitelyNotNullTypeMarker : SimpleTypeMarker

interface FlexibleTypeMarker : KotlinTypeMarker

interface DynamicTypeMarker : FlexibleTypeMarker

interface TypeArgumentMarker

interface TypeArgumentListMarker

interface TypeConstructorMarker

interface CapturedTypeConstructorMarker : TypeConstructorMarker

interface TypeParameterMarker

/** A type argument list that is not a type itself. */
class ArgumentList(initialSize: Int) : ArrayList<TypeArgumentMarker>(initialSize), TypeArgumentListMarker

enum class CaptureStatus { FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION }

enum class TypeVariance(val presentation: String) {
    IN("in"),
    OUT("out"),
    INV(""),
    ;

    override fun toString(): String = presentation
}
