/** Stands for kotlin-reflect's Annotations (descriptors.annotations) under the name annotations.Annotations (stand-in interface). */
package annotations;

public interface Annotations {
}
