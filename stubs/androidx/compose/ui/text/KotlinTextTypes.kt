/** Stands for Compose UI text's LinkAnnotation under its real name for source-level Kotlin callers (the stand-in's u2.m_2). */
@file:JvmName("KotlinTextTypes")

package androidx.compose.ui.text

typealias LinkAnnotation = u2.m_2
