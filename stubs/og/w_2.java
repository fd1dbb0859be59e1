/** Stands for kotlin-reflect's KotlinType (og.w_2; stand-in: kotlin-reflect is not on the class path). */
package og;

public abstract class w_2 {
}
