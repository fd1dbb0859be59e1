/** Stands for kotlin-reflect's TypeAliasDescriptor with its expansion (expandedClass = classDescriptor, expandedType, defaultType) under the name app.model.ExpandedAlias (stand-in). */
package app.model

import app.descriptors.AliasDescriptor
import app.descriptors.ClassModel
import app.types.TypeModel

interface ExpandedAlias : AliasDescriptor {
    fun expandedClass(): ClassModel?

    fun expandedType(): TypeModel

    fun defaultType(): TypeModel
}
