/** Stands for Compose's ImeOptions under the name app.input.InputOptions (the stand-in's z2.j_2). */
package app.input

typealias InputOptions = z2.j_2
