/** Stands for kotlin-reflect's KotlinClassFinder under the name app.classes.ClassSource (the same type as ye.b_2). */
package app.classes

typealias ClassSource = ye.b_2
