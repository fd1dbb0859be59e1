/** Stands for kotlin-metadata's KmType (stand-in; its flags live in FlaggedType). */
package app.metadata;

public class KmType extends FlaggedType {
}
