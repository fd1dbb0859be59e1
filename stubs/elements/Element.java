/** Stands for the element type of ResourceHolder's kind-3 parallel arrays (a library value under the name elements.Element; stand-in: the array is only allocated, no member is called). */
package elements;

public class Element {
}
