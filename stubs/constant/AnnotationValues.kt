/** Stands for kotlin-reflect's ConstantValue, ConstantValueFactory and ErrorValue under the names constant.* (values are the app.metadata constant classes) (stand-in). */
package constant

import app.metadata.ByteValue
import app.metadata.ConstantValue
import app.metadata.FloatValue
import app.metadata.IntValue
import app.metadata.LongValue
import app.metadata.ShortValue
import app.metadata.StringValue

typealias AnnotationValue = ConstantValue

/** An argument that could not be read; its value is the message. */
class ErrorAnnotationValue(@JvmField val message: String) : ConstantValue() {
    override fun getValue(): Any = message
}

object AnnotationValueFactory {
    /** The constant for a raw annotation argument, or null for a kind that has no constant class here. */
    @JvmStatic
    fun create(value: Any?, mapper: descriptor.AnnotationValueMapper): ConstantValue? = when (value) {
        is Byte -> ByteValue(value)
        is Short -> ShortValue(value)
        is Int -> IntValue(value)
        is Long -> LongValue(value)
        is Float -> FloatValue(value)
        is String -> StringValue(value)
        else -> null
    }
}
