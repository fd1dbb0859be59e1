/** Stands for kotlin-reflect's ClassId under the name ids.ClassRef (the same type as xf.b_2). */
package ids

typealias ClassRef = xf.b_2
