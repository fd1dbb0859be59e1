package app.agent

import java.math.BigInteger

// The SRP-6 client role of AgentTaskController (BouncyCastle's SRP6Client merged in): calculateSecret
// reads these. randomInRange shows the layout's ends (first = N, sixth = the SecureRandom); the slots
// between follow SRP6Client's field order (g, digest, B, u).

internal val AgentTaskController.variant: Int
    get() = kind

internal val AgentTaskController.modulus: BigInteger
    get() = first as BigInteger

internal val AgentTaskController.generator: BigInteger
    get() = second as BigInteger

internal val AgentTaskController.digest: Any?
    get() = third

internal var AgentTaskController.serverPublic: BigInteger
    get() = fourth as BigInteger
    set(value) {
        fourth = value
    }

internal var AgentTaskController.scrambler: BigInteger
    get() = fifth as BigInteger
    set(value) {
        fifth = value
    }

/** A secret value of the exchange; one that was never set fails here. */
internal fun AgentTaskController.secretExponent(value: BigInteger?): BigInteger =
    checkNotNull(value) { "SRP-6 secret value not set" }
