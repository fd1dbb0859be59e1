/** Stands for kotlin-reflect's UnsignedTypes (whether a type is UByte / UShort / UInt / ULong) (stand-in; the type model does not carry its classifier). */
package unsigned

object UnsignedTypes {
    @JvmStatic
    fun isUnsigned(type: og.w_2): Boolean = throw UnsupportedOperationException("UnsignedTypes.isUnsigned")
}
