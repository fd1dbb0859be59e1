/** Stands for kotlin-reflect's getSpecialCaseContainerClass under the short name app.inference.q3.G (hands on to lookup.BinaryClassLookup.find). */
package app.inference

object q3 {
    @JvmStatic
    fun G(
        container: container.MemberContainer,
        property: Boolean,
        field: Boolean,
        isConst: Boolean?,
        isMovedFromInterfaceCompanion: Boolean,
        finder: Any?,
        metadataVersion: Any?,
    ): jvm.BinaryClass? = lookup.BinaryClassLookup.find(
        container, property, field, isConst, isMovedFromInterfaceCompanion,
        finder as binary.ClassFinder, metadataVersion as app.metadata.MetadataVersion,
    )

    /** The text of the value app.ui.ContentLambda case 1 shows (app.agent4.k8_2's label). */
    @JvmStatic
    fun d0(source: app.agent4.k8_2): String = source.text
}
