/** Stands for kotlin-reflect's TypeParameterResolver (a Java type parameter to its descriptor) under the name typeparams.TypeParameterResolver (stand-in interface). */
package typeparams

fun interface TypeParameterResolver {
    fun resolveTypeParameter(javaTypeParameter: Any): Any?
}
