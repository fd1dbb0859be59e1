/** Stands for kotlin-reflect's KotlinJvmBinarySourceElement (as the annotation loader passes it) and KotlinClassFinder (stand-in interfaces). */
package binary

interface BinarySourceElement

interface ClassFinder
