/** Stands for Compose's AutofillTree (the autofill nodes by id) and the Autofill interface (requests to the platform autofill service) under the names autofill.AutofillTree and autofill.AutofillHost (stand-in: no node requests autofill under the stand-in, so the host's requests do nothing by default). */
package autofill

/** The autofill nodes of a composition, by id. */
class AutofillTree {
    val children: MutableMap<Int, Any> = LinkedHashMap()
}

/** Compose's Autofill: asks the platform service to fill, or stop filling, a node. */
interface AutofillHost {
    fun requestAutofillForNode(node: Any) {}

    fun cancelAutofillForNode(node: Any) {}
}
