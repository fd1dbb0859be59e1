/* kf.d_2 is kotlin-reflect's TypeParameterResolver under its R8 name (typeparams.TypeParameterResolver). */
package kf

typealias d_2 = typeparams.TypeParameterResolver
