/** Stands for kotlin-reflect's FunctionDescriptor under its short name (stand-in: marker; kotlin-reflect is not on the class path). */
package jf;

public interface e_2 {
}
