/** Stands for Compose's TextStyle under the name textstyle.TextStyleAlias (stand-in; u2.m0_2, the one class, implements it). */
package textstyle;

public interface TextStyleAlias {
}
