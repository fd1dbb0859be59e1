/** Stands for kotlin-reflect's KotlinType under the name typing.TypeInfo (the same type as og.w_2). */
package typing

typealias TypeInfo = og.w_2
