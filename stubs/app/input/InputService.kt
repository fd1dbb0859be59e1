/** Stands for Compose's TextInputService under the name app.input.InputService (the stand-in's z2.w_2). */
package app.input

typealias InputService = z2.w_2
