/** Stands for Compose's SpanStyle under the name app.settings.SpanStyleData (the stand-in's u2.e0_2). */
package app.settings

typealias SpanStyleData = u2.e0_2
