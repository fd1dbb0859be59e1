/** Stands for uf.d_2, an R8-renamed class of an outside library that McaServiceHub's kind 8 constructor stores (stand-in: no member of it is used). */
package uf;

public class d_2 {
}
