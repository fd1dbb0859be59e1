package app.codes

/** A value that carries a code, which MappingFunction (variant 9) maps it to. */
interface CodedValue {
    val code: Any?
}
