/** Stands for Compose foundation's MutatePriority under the name priority.ScrollPriority that LaunchSuspendBlock imports (the stand-in's enum q.f1_2, as androidx.compose.foundation.MutatePriority). */
package priority

typealias ScrollPriority = q.f1_2
