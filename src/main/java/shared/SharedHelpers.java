package shared;

/**
 * Another name of app.importer.SharedHelpers; the pieces that differ under this name stand here.
 */
public class SharedHelpers extends app.importer.SharedHelpers {
    protected SharedHelpers() {
    }

    /** kotlin-reflect's getPropertySignature as getCallableSignature calls it for a property (AgentTaskController's callableSignature). */
    public static signatures.MemberSignatureKey propertyMemberSignature(proto.PropertyProto proto, metadata.NameLookup nameResolver,
            types.ProtoTypeTable typeTable, boolean field, boolean synthetic, boolean requireHasFieldFlag) {
        return lookup.SignatureBuilder.propertySignature(proto, nameResolver, typeTable, field, synthetic, requireHasFieldFlag);
    }
}
