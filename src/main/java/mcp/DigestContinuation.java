/*
 * Resumes McpClient.descriptorDigest by calling it again with this object as its continuation, so
 * one object carries the call's state between resumptions.
 */
package mcp;

import java.util.ArrayList;
import java.util.HashSet;
import ud.ContinuationImpl;

/* Continuation driver for McpClient.descriptorDigest(...). */
public final class DigestContinuation extends ContinuationImpl {

    public DigestContinuation(McpClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    public final McpClient client;

    public int label;

    public Object input;

    public int index;

    public HashSet seen;

    public ArrayList buffer;

    public int count;

    @Override
    public final Object invokeSuspend(Object input) throws java.security.NoSuchAlgorithmException {
        this.input = input;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the low bits already in label are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return client.descriptorDigest(this);
    }
}
