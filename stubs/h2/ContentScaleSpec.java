/** Stands for Compose's ContentScale under the name ContentScaleSpec (stand-in; h2.h_2 is the class). */
package h2;

public interface ContentScaleSpec {
}
