/* The work coordinator com.ralbetro.mca.TuningJobCoordinator is built with; nothing in this code builds that coordinator or reads a member of this one, so it names no member. */
package coordination

interface WorkCoordinator
