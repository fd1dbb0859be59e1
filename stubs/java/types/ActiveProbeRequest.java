/** Stands for kotlin-reflect's JavaTypeFlexibility under the name java.types.ActiveProbeRequest (stand-in enum). */
package java.types;

public enum ActiveProbeRequest {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
