/** Stands for a Compose (foundation/material3/animation) class under its short name s0.ha_2 (plain stand-in). */
package s0;

public class ha_2 {
    public ha_2(Object p0) {}
}
