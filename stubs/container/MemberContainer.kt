/** Stands for kotlin-reflect's ProtoContainer (the class or package whose members are being read: its name table, type table and source) (stand-in). */
package container

abstract class MemberContainer(
    val nameResolver: metadata.NameLookup,
    val typeTable: types.ProtoTypeTable,
    val source: Any?,
) {
    /** The name table under the short name (a7.s0_2.b). */
    val b: metadata.NameLookup get() = nameResolver
}
