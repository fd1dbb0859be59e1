/** Stands for kotlin-reflect's DescriptorFactory.createExtensionReceiverParameterForCallable under the name app.resolve.ReceiverFactory (stand-in: a receiver parameter "<this>" of the given type, none for a null type). */
package app.resolve

import annotations.AnnotationSet
import app.descriptors.ReceiverParameter
import app.naming.Identifier
import app.receivers.ExtensionReceiverValue

object ReceiverFactory {
    @JvmStatic
    fun createExtensionReceiver(owner: Any?, type: Any?, annotations: AnnotationSet): ReceiverParameter? =
        if (type == null) null else ReceiverParameter(owner, ExtensionReceiverValue(owner, type), annotations, Identifier.of("<this>"))
}
