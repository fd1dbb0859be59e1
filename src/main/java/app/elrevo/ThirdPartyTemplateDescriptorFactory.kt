package app.elrevo

private typealias ThirdPartyTemplateDescriptorNew = ThirdPartyTemplateDescriptor

/** Kotlin callers build a ThirdPartyTemplateDescriptor with named arguments; the first parameter keeps positional calls on the constructor. */
fun ThirdPartyTemplateDescriptor(named: Unit = Unit, id: String?, resourceKey: String?, projectType: String?): ThirdPartyTemplateDescriptor = ThirdPartyTemplateDescriptorNew(id, resourceKey, projectType)
