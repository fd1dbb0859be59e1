/*
 * Is the AgentAction that asks for a tool to run, by name with its arguments as JSON text; name
 * passes through l_2.i, argumentsJson does not.
 */
package app.agent5;

import app.tasks.Formatter;

import ee.l_2;

public final class ToolCall implements AgentAction {
    public final String name;
    public final String argumentsJson;

    public ToolCall(String name, String argumentsJson) {
        l_2.i("name", name);
        this.name = name;
        this.argumentsJson = argumentsJson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToolCall)) {
            return false;
        }
        ToolCall other = (ToolCall) o;
        if (!l_2.e(name, other.name)) {
            return false;
        }
        if (!l_2.e(argumentsJson, other.argumentsJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = name.hashCode() * 31;
        // argumentsJson must be non-null before hashing, as its hash is taken directly; example:
        // name "a" with "{}" gives 97 * 31 + 3938 = 6945.
        return argumentsJson.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Formatter.concat("ToolCall(name=", name, ", argumentsJson=", argumentsJson, ")");
    }
}
