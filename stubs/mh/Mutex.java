/** Stands for kotlinx-coroutines' Mutex under its own name (extends mh.a_2). */
package mh;

public interface Mutex extends a_2 {
}
