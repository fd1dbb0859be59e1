/** Stands for kotlin-reflect's type layer as app.task2.MapComputer names it: TypeModel (KotlinType: unwrap), TypeSwap (TypeSubstitutor: create / substitute), TypeOps (asSimpleType / withAbbreviation), VarianceKind (Variance) (stand-in: the substitution is the identity and a combined type is the substituted one). */
package app.types

interface TypeModel {
    fun unwrap(): TypeModel
}

enum class VarianceKind {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE,
}

class TypeSwap private constructor(@JvmField val source: Any?) {
    /** The type with this substitution applied; the stand-in's substitution is empty. */
    fun substitute(type: Any?, variance: VarianceKind): Any? = type

    companion object {
        @JvmStatic
        fun create(type: Any?): TypeSwap = TypeSwap(type)
    }
}

object TypeOps {
    @JvmStatic
    fun asSimple(type: TypeModel): TypeModel = type

    @JvmStatic
    fun combine(type: TypeModel, abbreviation: TypeModel): TypeModel = type
}
