/** Stands for Compose's IntOffset under the name units.Delay (the stand-in's g3.j_2: x and y packed). */
package units

typealias Delay = g3.j_2
