/*
 * Holds one module entry of a third-party package with value equality over all five fields. id,
 * path and exports are dereferenced in equals and hashCode, so they must be non-null there, while
 * abi and sourceLanguage may be null and then hash as 0.
 */
package app.elrevo;

import java.util.List;

/**
 * One WASM module declaration of a third-party package.
 */
public final class ThirdPartyModuleDescriptor {

    public final String id;
    public final String path;
    /**
     * Declared as Object although the constructor takes a List. Equality and hashing call the
     * list's own equals and hashCode, so element order matters whenever the List implementation
     * counts it.
     */
    public final Object exports;
    public final String abi;
    public final String sourceLanguage;

    public ThirdPartyModuleDescriptor(String id, String path, List exports, String abi, String sourceLanguage) {
        this.id = id;
        this.path = path;
        this.exports = exports;
        this.abi = abi;
        this.sourceLanguage = sourceLanguage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThirdPartyModuleDescriptor) {
                ThirdPartyModuleDescriptor descriptor = (ThirdPartyModuleDescriptor) other;
                // abi and sourceLanguage go through ee.l_2.e instead of equals, because either may
                // be null.
                if (this.id.equals(descriptor.id) && this.path.equals(descriptor.path) && this.exports.equals(descriptor.exports) && ee.l_2.e(this.abi, descriptor.abi) && ee.l_2.e(this.sourceLanguage, descriptor.sourceLanguage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + this.exports.hashCode();
        String abi = this.abi;
        result = result * 31 + (abi == null ? 0 : abi.hashCode());
        String sourceLanguage = this.sourceLanguage;
        return result * 31 + (sourceLanguage != null ? sourceLanguage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with ThirdPartyWasmModuleDescriptor( rather than the class name, so
        // anything matching log output has to use that prefix.
        StringBuilder builder = new StringBuilder("ThirdPartyWasmModuleDescriptor(id=");
        builder.append(this.id);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", exports=");
        builder.append(this.exports);
        builder.append(", abi=");
        builder.append(this.abi);
        builder.append(", sourceLanguage=");
        builder.append(this.sourceLanguage);
        builder.append(")");
        return builder.toString();
    }
}
