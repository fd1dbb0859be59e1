package video.model

private typealias VideoLoraBindingNew = VideoLoraBinding

/** Kotlin callers build a VideoLoraBinding with named arguments; the first parameter keeps positional calls on the constructor. */
fun VideoLoraBinding(named: Unit = Unit, weight: Double, path: String?): VideoLoraBinding = VideoLoraBindingNew(weight, path)
