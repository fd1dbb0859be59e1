/** Stands for Kotlin metadata's JvmProtoBuf extensions and messages (JvmPropertySignature, JvmMethodSignature / JvmFieldSignature) under the names jvmproto.* (stand-in: the fields read; names and descriptors are indexes into the name table). */
package jvmproto

import ext.Extension

/** JvmMethodSignature / JvmFieldSignature: presenceBits 1 hasName, 2 hasDesc. */
class MethodSignatureMessage(
    @JvmField val presenceBits: Int = 0,
    @JvmField val nameIndex: Int = 0,
    @JvmField val descIndex: Int = 0,
) {
    fun hasName(): Boolean = (presenceBits and 1) == 1
    fun hasDesc(): Boolean = (presenceBits and 2) == 2
}

/** JvmPropertySignature: presenceBits 1 field, 2 syntheticMethod, 4 getter, 8 setter, 16 delegateMethod. */
class PropertySignatureMessage(
    @JvmField val presenceBits: Int = 0,
    @JvmField val field: MethodSignatureMessage = MethodSignatureMessage(),
    @JvmField val syntheticMethod: MethodSignatureMessage = MethodSignatureMessage(),
    @JvmField val getter: MethodSignatureMessage = MethodSignatureMessage(),
    @JvmField val setter: MethodSignatureMessage = MethodSignatureMessage(),
    @JvmField val delegateMethod: MethodSignatureMessage = MethodSignatureMessage(),
) {
    fun hasField(): Boolean = (presenceBits and 1) == 1
    fun hasSyntheticMethod(): Boolean = (presenceBits and 2) == 2
    fun hasGetter(): Boolean = (presenceBits and 4) == 4
    fun hasSetter(): Boolean = (presenceBits and 8) == 8
}

object JvmExtensions {
    @JvmField
    val propertySignature: Extension<PropertySignatureMessage?> = Extension("propertySignature", null)

    @JvmField
    val constructorSignature: Extension<MethodSignatureMessage?> = Extension("constructorSignature", null)

    @JvmField
    val methodSignature: Extension<MethodSignatureMessage?> = Extension("methodSignature", null)
}
