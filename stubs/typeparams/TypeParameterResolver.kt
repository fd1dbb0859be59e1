/** Stands for kotlin-reflect's TypeParameterResolver (a Java type parameter to its descriptor) under the name typeparams.TypeParameterResolver (stand-in interface). */
package typeparams

fun interface TypeParameterResolver {
    /** resolveTypeParameter, under its R8 name. */
    fun a(javaTypeParameter: Any): Any?
}
