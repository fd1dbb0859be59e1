/** Stands for kotlin-reflect's KotlinType under the name typesystem.TypeRef (the same type as og.w_2). */
package typesystem

typealias TypeRef = og.w_2
