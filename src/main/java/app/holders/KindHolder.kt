package app.holders

/**
 * A small value picked by kind with one flag: ServiceAdapter(kind) gives every kind other than 12
 * and 27 a KindHolder(29, false) as its delegate. Nothing reads it back beyond the kind and flag.
 */
class KindHolder(@JvmField val kind: Int, @JvmField var flag: Boolean) {
    override fun toString(): String = "KindHolder(kind=$kind, flag=$flag)"
}
