/** Stands for kotlin-reflect's DescriptorRendererOptionsImpl (RenderOptions: options held in OptionProperty fields, excludedAnnotationClasses, isLocked), its ObservableProperty (OptionProperty: value, owner) and DescriptorRendererImpl (OptionRenderer: options) (stand-in). */
package app.render

class OptionProperty(@JvmField var value: Any?, @JvmField val owner: RenderOptions)

class RenderOptions {
    private var excludedNamesProperty = OptionProperty(emptySet<xf.c_2>(), this)

    @Suppress("UNCHECKED_CAST")
    var excludedNames: Set<xf.c_2>
        get() = excludedNamesProperty.value as Set<xf.c_2>
        set(value) {
            check(!frozen) { "Cannot modify readonly DescriptorRendererOptions" }
            excludedNamesProperty.value = value
        }

    @JvmField
    var frozen: Boolean = false
}

class OptionRenderer(@JvmField val options: RenderOptions)
