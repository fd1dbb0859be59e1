/** Stands for Compose's AnnotatedString.Range under the name app.settings.AnnotatedRange (the stand-in's u2.e_2). */
package app.settings

typealias AnnotatedRange = u2.e_2
