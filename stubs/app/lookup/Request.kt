/** Stands for kotlin-reflect's ClassId under the name app.lookup.Request (the same type as xf.b_2: owner = outer class id, target = short class name). */
package app.lookup

typealias Request = xf.b_2
