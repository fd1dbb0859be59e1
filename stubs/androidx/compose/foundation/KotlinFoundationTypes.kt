/** Stands for Compose foundation's MutatePriority under its real name for source-level Kotlin callers (the stand-in's enum q.f1_2). */
@file:JvmName("KotlinFoundationTypes")

package androidx.compose.foundation

typealias MutatePriority = q.f1_2
