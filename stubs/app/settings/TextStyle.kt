/** Stands for Compose's TextStyle under the name app.settings.TextStyle (the stand-in's u2.m0_2; a Kotlin alias, as the Java users name u2.m0_2). */
package app.settings

typealias TextStyle = u2.m0_2
