/** Stands for Compose's IntrinsicSize (Min, Max) under the name layout.IntrinsicSizeMode (stand-in). */
package layout;

public enum IntrinsicSizeMode {
    Min,
    Max
}
