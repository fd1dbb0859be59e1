package adb;

/**
 * The block that caused a stop (Stop.block: compared by identity, printed in Stop's toString). No
 * code in the tree builds a Stop or names a block, so no constants are declared here.
 */
public enum ManifestDependency {
}
