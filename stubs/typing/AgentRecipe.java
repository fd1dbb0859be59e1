/** Stands for kotlin-reflect's SimpleType (a type a Java type attribute defaults to) under the name typing.AgentRecipe (stand-in: extends og.a0_2, the SimpleType stand-in). */
package typing;

public class AgentRecipe extends og.a0_2 {
}
