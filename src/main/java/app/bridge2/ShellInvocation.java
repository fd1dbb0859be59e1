/*
 * Immutable request to run one command in a privileged shell. It carries the command text, a
 * timeout in milliseconds and a channel. The constructor throws IllegalArgumentException on bad
 * input, so any instance in hand has passed those checks. equals compares the three fields, while
 * hashCode and toString also mix in fixed output limits of 8000 and 2000 that no field holds.
 */
package app.bridge2;

import text.StringUtils;

import runtime.Intrinsics;

import util.HashUtils;

import app.chat3.ComposeUtilsKt;

public final class ShellInvocation {
    public final ArchiveError channel;
    public final String command;
    public final long timeoutMillis;

    public ShellInvocation(String command, long timeoutMillis, ArchiveError channel) {
        Intrinsics.checkParameterNotNull("command", command);
        Intrinsics.checkParameterNotNull("channel", channel);
        this.command = command;
        this.timeoutMillis = timeoutMillis;
        this.channel = channel;
        // Fields are assigned before the checks. A throw still means the object is never returned,
        // so the early assignment has no visible effect.
        if (StringUtils.isBlank(command)) {
            throw new IllegalArgumentException("privileged shell command must not be blank");
        }
        // The limit counts String.length() UTF-16 chars, not encoded bytes. A command of exactly
        // 8192 chars passes and 8193 throws.
        if (command.length() > 8192) {
            throw new IllegalArgumentException("privileged shell command exceeds the wire limit");
        }
        // The accepted range is 1 to 120000 inclusive. 0 and 120001 both throw, while 120000 (two
        // minutes) passes.
        if (1 > timeoutMillis || timeoutMillis >= 120001) {
            throw new IllegalArgumentException("privileged shell timeout is out of the wire range");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShellInvocation) {
            ShellInvocation shellInvocation = (ShellInvocation) other;
            // channel is compared with ==, so equality needs the same channel object, not merely
            // an equal one.
            if (Intrinsics.areEqual(this.command, shellInvocation.command) && this.timeoutMillis == shellInvocation.timeoutMillis && this.channel == shellInvocation.channel) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = HashUtils.combineLong(this.timeoutMillis, this.command.hashCode() * 31, 31);
        // After command, timeout and channel, the fold adds the constants 8000 and 2000 that
        // toString prints. They are identical for every instance, so they never change which
        // invocations collide.
        int combined = ComposeUtilsKt.combineInt(8000, (this.channel.hashCode() + hash) * 31, 31);
        return Integer.hashCode(2000) + combined;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ComposeUtilsKt.newStringBuilderWith(this.timeoutMillis, "DshShellInvocation(command=", this.command, ", timeoutMillis=")
                .append(", channel=")
                .append(this.channel)
                .append(", stdoutLimit=8000, stderrLimit=2000)")
                .toString();
    }
}
