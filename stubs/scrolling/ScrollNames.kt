/** Stands for Compose foundation's BringIntoViewSpec and UpdatableAnimationState under the scrolling names LaunchSuspendBlock imports (the same types as app.runtime3.ScrollSpec / SpecHolder). */
package scrolling

typealias ScrollSpec = app.runtime3.ScrollSpec

typealias AnimationStateHolder = app.runtime3.SpecHolder
