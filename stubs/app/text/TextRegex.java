/** Stands for Kotlin's Regex under the name app.text.TextRegex (PayloadInstaller holds a manifest pattern as one); ah.Regex implements it. */
package app.text;

public interface TextRegex {
}
