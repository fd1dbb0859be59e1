package app.dsh;

import android.graphics.Region;

import agent.AgentBudget;
import agent.AgentError;
import agent.AgentRetryability;
import agent.ErrorCategory;
import agent.SpentBudget;
import agent.runtime.BudgetAllowed;
import agent.runtime.BudgetOutcome;
import agent.runtime.DispatchCoordinator;
import agent.runtime.ExceededOutcome;
import agent.runtime.LimitKind;
import agent.runtime.RunClock;
import com.ralbetro.mca.McaServiceHub;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.x500.X500Principal;

import anim.FloatSpecAdapter;
import annotations.Annotations;
import arrays.ArrayHelpers;
import asn1.Asn1Encodable;
import asn1.Asn1Integer;
import asn1.Asn1Null;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.BitString;
import asn1.ObjectId;
import asn1.OctetString;
import asn1.PlainOctetString;
import bcids.ExperimentalIds;
import bytes.LittleEndian;
import clientkit.EntropyAdapter;
import clientkit.KeyMaterial;
import clientkit.SigningClient;
import closeables.Closeables;
import curves.CustomCurves;
import androidx.media3.decoder.CryptoConfig;
import delegates.DelegateAccess;
import descriptors.CopyBuilder;
import descriptors.DeclarationOwner;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.Substitution;
import digests.HashDigest;
import digests.XofDigest;
import drbg.HashDrbgProvider;
import drm.EventDispatcher;
import drm.SessionException;
import ecstruct.EcPrivateKeyStructure;
import edec.EdIds;
import elgamal.ElGamalIds;
import elgamal.ElGamalParameterSet;
import failures.FailureFactory;
import geometry.IntBounds;
import gost.GostCurves;
import gost.GostIds;
import gost.GostKeyParams;
import gost2012.Gost2012Ids;
import hashing.BlockDigestEngine;
import hashing.DigestEngine;
import holders.ArgsHolder;
import jsse.CurveLookup;
import jsse.JsseHelpers;
import jsse.KeyManagerBridge;
import jsse.SchemeEntry;
import jsse.SelectedCredentials;
import jsse.SignatureScheme;
import jsse.SignatureSupport;
import jsse.SupportMode;
import jsse.TlsClientPeer;
import kemids.KemIds;
import keyparams.AsymmetricKey;
import keyparams.DhParams;
import keyparams.DhPrivateKey;
import keyparams.DomainParams;
import keyparams.DsaParams;
import keyparams.DsaPrivateKey;
import keyparams.EcPrivateKey;
import keyparams.Ed25519Key;
import keyparams.Ed448Key;
import keyparams.ElGamalParams;
import keyparams.ElGamalPrivateKey;
import keyparams.GostDomainParams;
import keyparams.HashSigParams;
import keyparams.HashSigPrivateKey;
import keyparams.HssPrivateKey;
import keyparams.HssPublicKey;
import keyparams.KemParams;
import keyparams.KemPrivateKey;
import keyparams.KemPublicKey;
import keyparams.KeyBytes;
import keyparams.LatticeParams;
import keyparams.LatticePrivateKey;
import keyparams.LmsPrivateKey;
import keyparams.MlDsaParams;
import keyparams.MlDsaPrivateKey;
import keyparams.MlDsaPublicKey;
import keyparams.NamedDomainParams;
import keyparams.RsaCrtKey;
import keyparams.RsaKey;
import keyparams.SlhDsaParams;
import keyparams.SlhDsaPrivateKey;
import keyparams.XdhPrivateKey;
import keys.ClientCredentials;
import legacysig.LegacySigIds;
import kotlin.collections.EmptyList;
import mac.HmacCore;
import media.MediaConstants;
import misc.MiscHelpers;
import mlkem.NttTables;
import mlkem.Parameters;
import modifiers.Visibility;
import naming.Identifier;
import pkcs.DhParameterSet;
import pkcs.PkcsIds;
import pkcs.PrivateKeyData;
import pkcs.RsaKeyStructure;
import pqc.PqcRegistry;
import pqc.PublicKeyDecoder;
import app.payload.AlreadyPresentResult;
import publish.ClaimOutcome;
import publish.ClaimResult;
import app.payload.FailedResult;
import app.payload.Fsyncer;
import app.payload.NotPublishedResult;
import publish.PublishOutcome;
import app.payload.PublishedResult;
import publish.SyncOutcome;
import random.BufferedRandomSource;
import random.DrbgSecureRandom;
import refs.MethodReference;
import core.ResultFailure;
import rng.EntropyRandom;
import scopes.LazyScope;
import signers.BasicSigner;
import signers.CertificateEntry;
import signers.CredentialedSigner;
import signers.DsaFamilySigner;
import signers.EncodedCertificate;
import signers.SignerCrypto;
import signing.Signer;
import sources.SourceInfo;
import sqlite.SqliteOpenHelper;
import sqlite.SqliteProgram;
import sqlite.SqliteQuery;
import sqlitedriver.SqliteConnection;
import sqlitedriver.SqliteDriver;
import sqliteimpl.HelperConnection;
import sqliteimpl.SqliteQueryHolder;
import state.Restorable;
import strbuild.StringBuilding;
import strjoin.StringJoin;
import synthetic.SyntheticDescriptor;
import textbuilder.BuilderFactory;
import textjoin.TripleJoin;
import textutil.PathText;
import textutil.ThrowableText;
import tlsapi.CertificateChain;
import tlsapi.ClientContext;
import tlsapi.FatalAlertException;
import tlsapi.HandshakeParameters;
import tlsapi.TlsCredentials;
import tlsapi.TlsHelpers;
import tlsapi.TlsVersion;
import tlsmac.MacFunction;
import tlsmsg.CertificateRequest;
import treesig.TreeSigIds;
import treesigalt.AltTreeSigIds;
import te.TypeRef;
import x509.AlgorithmId;
import x509.DsaParameterSet;
import x509.X509Ids;
import app.imageengine.CurveHolder;
import app.imageengine.CurveParameters;
import app.imageengine.EcParameterSet;
import app.imageengine.X9Ids;

/**
 * Implements six interfaces on one object: the spring-spec methods forward to a FloatSpecAdapter
 * payload, the MAC methods to an HmacCore payload, openConnection to a SqliteOpenHelper, bindTo
 * and getSql to a SqliteQueryHolder, and the CopyBuilder setters return this while build returns
 * the payload. Which of them works on a given instance depends only on what its constructor stored
 * in payload.
 */
public final class TaggedHolder implements VectorAnimationSpec, MacFunction, SqliteDriver, SqliteQuery, DescriptorBuilder, CopyBuilder {
    /**
     * The tag chosen by the constructor; only readRandomBytes, createSignerCredentials and
     * toString branch on it, and the other instance methods that read payload cast it without
     * looking at kind.
     */
    public final int kind;
    /**
     * The kind-specific value: a short[256] for a polynomial, a TaggedHolder[] for a vector, or an
     * object such as a Logger, Region, HmacCore or RunClock that the matching methods cast it back
     * to. It is not final, and the ML-KEM methods change the array it holds in place.
     */
    public Object payload;
    /** The value of the (Object, kind) constructor under the name kotlin-reflect lookups read (kind 18: a found Kotlin binary class, app.util.ProxyFunction 28). */
    public Object value;
    /** The file-ops kind's Fsyncer (the same object as payload) under the name PayloadInstaller reads; null for the other kinds. */
    public Object fileSyncer;

    /**
     * Stores only kind; payload, value and fileSyncer stay null, so any method that reads through
     * payload throws NullPointerException on such a holder.
     */
    public TaggedHolder(char marker, int kind) {
        this.kind = kind;
    }

    // Polynomial vector of the given rank.
    public TaggedHolder(int rank) {
        // Kind 8 marks a polynomial vector; forwardNtt, unpackPolynomials and encodePolynomials
        // loop over the array's length, so rank 3 gives three 256-coefficient polynomials and 1152
        // packed bytes.
        this.kind = 8;
        this.payload = new TaggedHolder[rank];
        // Each element is built through the (int, byte) constructor with kind 7, which allocates a
        // zeroed short[256], so every slot is non-null and ready for sampling or unpacking to
        // write into.
        for (int i = 0; i < rank; i++) {
            ((TaggedHolder[]) this.payload)[i] = new TaggedHolder(7, (byte) 0);
        }
    }

    /**
     * Puts the same object in payload and value, so methods that cast payload and lookups that
     * read value see one instance; kind is whatever the caller passes and is not checked against
     * the object's type.
     */
    public TaggedHolder(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.value = obj;
    }

    public TaggedHolder(EntropyRandom random, byte[] personalization) {
        // Kind 23 builds a DRBG-backed generator: a fresh 32-byte nonce is drawn from random, the
        // same source is wrapped in two EntropyAdapter layers as entropy input, and the HashDigest
        // goes to HashDrbgProvider with the nonce and the personalization bytes. readRandomBytes
        // serves every kind other than 10 from this DrbgSecureRandom.
        this.kind = 23;
        byte[] nonce = new byte[32];
        random.nextBytes(nonce);
        EntropyAdapter entropy = new EntropyAdapter(random);
        byte[] personalizationCopy = ArrayHelpers.copyOf(personalization);
        HashDigest digest = new HashDigest();
        this.payload = new DrbgSecureRandom(random, new EntropyAdapter(entropy), new HashDrbgProvider(digest, nonce, personalizationCopy, 19));
    }

    public TaggedHolder(DispatchCoordinator coordinator) {
        this.kind = 17;
        // Kind 17 keeps a MethodReference bound to coordinator that names dispatchApproved both by
        // simple name and by JVM descriptor, with DispatchCoordinator.class passed as the owner.
        this.payload = new MethodReference(2, coordinator, DispatchCoordinator.class, "dispatchApproved", "dispatchApproved(Lcom/ralbetro/core/agent/runtime/journal/AgentDispatchOutboxEntry;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 25);
    }

    public TaggedHolder(String loggerName) {
        // Kind 12 holds the java.util.logging Logger that logRequest writes to at FINE;
        // Logger.getLogger hands back the already registered logger for a name when there is one,
        // so holders built with the same name can share it.
        this.kind = 12;
        this.payload = Logger.getLogger(loggerName);
    }

    public TaggedHolder(SqliteOpenHelper sqliteOpenHelper) {
        // Kind 15 backs the SqliteDriver side: openConnection checks each requested name against
        // this helper before opening its writable database.
        this.kind = 15;
        this.payload = sqliteOpenHelper;
    }

    public TaggedHolder(int kind, byte marker) {
        this.kind = kind;
        // Allocates the payload for the requested kind: 5 keeps null, 7 a zeroed polynomial, 13
        // whatever androidx.compose.runtime.s_2.F returns for Boolean.FALSE, 26 a Region for
        // setRegion, and any other kind, say 3, falls to the default branch.
        switch (kind) {
            case 5:
                this.payload = null;
                return;
            case 7:
                this.payload = new short[256];
                return;
            case 13:
                this.payload = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                return;
            case 26:
                this.payload = new Region();
                return;
            default:
                // The default branch is the only one that sets fileSyncer, and it points at the
                // same Fsyncer.fileFsync object as payload, so openCache and code reading
                // fileSyncer reach one syncer.
                this.payload = Fsyncer.fileFsync;
                this.fileSyncer = this.payload;
                return;
        }
    }

    public TaggedHolder(UUID uuid, int version, byte[] data, UUID[] keyIds) {
        this.kind = 4;
        this.payload = uuid;
    }

    public TaggedHolder(float dampingRatio, float stiffness, VectorValue threshold) {
        this.kind = 0;
        // A null threshold selects the two-argument ArgsHolder; the FloatSpecAdapter built from
        // the arguments is what valueFromNanos, velocityFromNanos, endVelocity and durationNanos
        // all forward to.
        ArgsHolder springArgs = threshold != null ? new ArgsHolder(dampingRatio, stiffness, threshold) : new ArgsHolder(dampingRatio, stiffness);
        this.payload = new FloatSpecAdapter(springArgs, 28);
    }

    // Base multiplication of two polynomials in NTT form into result.
    public static void multiplyBlocks(TaggedHolder result, TaggedHolder left, TaggedHolder right) {
        // Walks 64 groups of four coefficients, 256 in all: group i multiplies the pair at 4i,
        // 4i+1 using ZETAS[64+i] and the pair at 4i+2, 4i+3 using its negation, writing each
        // product into result at the same positions. For i = 0 that is coefficients 0 to 3 with
        // ZETAS[64], for i = 63 coefficients 252 to 255 with ZETAS[127]. Inputs must already be in
        // NTT form, and result is overwritten rather than added to.
        for (int i = 0; i < 64; i++) {
            short[] resultCoeffs = (short[]) result.payload;
            int index = i * 4;
            short[] leftCoeffs = (short[]) left.payload;
            short left0 = leftCoeffs[index];
            int index1 = index + 1;
            short left1 = leftCoeffs[index1];
            short[] rightCoeffs = (short[]) right.payload;
            short right0 = rightCoeffs[index];
            short right1 = rightCoeffs[index1];
            int zetaIndex = i + 64;
            short[] zetas = NttTables.ZETAS;
            NttTables.baseMul(resultCoeffs, index, left0, left1, right0, right1, zetas[zetaIndex]);
            short[] resultCoeffs2 = (short[]) result.payload;
            int index2 = index + 2;
            short[] leftCoeffs2 = (short[]) left.payload;
            short left2 = leftCoeffs2[index2];
            int index3 = index + 3;
            short left3 = leftCoeffs2[index3];
            short[] rightCoeffs2 = (short[]) right.payload;
            // The second pair of each group uses the negated root, computed as zeta times -1 and
            // narrowed back to short.
            NttTables.baseMul(resultCoeffs2, index2, left2, left3, rightCoeffs2[index2], rightCoeffs2[index3], (short) (zetas[zetaIndex] * -1));
        }
    }

    public static SpentBudget recordEvent(SpentBudget spentBudget) {
        // Produces a copy of spentBudget whose toolInvocations is one higher, for example 2
        // becoming 3; checkToolBudgetStatic later compares that count with the limit.
        return SpentBudget.copyWith$default(spentBudget, 0, spentBudget.toolInvocations + 1, 0, 0L, 0, false, 125);
    }

    /**
     * Rejects a negative additionalTokens, then refuses when the run has already used its whole
     * generated-token budget or when the request would pass it. With totalGeneratedTokens 1000 and
     * 900 spent, a request of 100 reaches exactly 1000 and is allowed, 101 is refused, and once
     * 1000 are spent even a request of 0 is refused.
     */
    public static BudgetOutcome checkGenerationBudgetStatic(SpentBudget spentBudget, AgentBudget agentBudget, int i) {
        if (i < 0) {
            throw new IllegalArgumentException("additionalTokens must not be negative");
        }
        int i2 = agentBudget.totalGeneratedTokens;
        return (spentBudget.generatedTokens >= i2 || spentBudget.generatedTokens + i > i2) ? budgetExhausted(LimitKind.GENERATED_TOKENS, "BUDGET_TOKEN_LIMIT", "The run reached its " + i2 + "-token generation budget.") : BudgetAllowed.INSTANCE;
    }

    public static BudgetOutcome checkModelAttemptBudgetStatic(SpentBudget spentBudget, AgentBudget agentBudget) {
        // Uses >= so the check runs before an attempt is made: with a limit of 5 attempts and 4
        // recorded the next one is allowed, with 5 recorded it is refused with BUDGET_STEP_LIMIT.
        int i = spentBudget.modelAttempts;
        int i2 = agentBudget.modelAttempts;
        return i >= i2 ? budgetExhausted(LimitKind.MODEL_ATTEMPTS, "BUDGET_STEP_LIMIT", "The run reached its " + i2 + "-attempt model budget.") : BudgetAllowed.INSTANCE;
    }

    public static BudgetOutcome checkToolBudgetStatic(SpentBudget spentBudget, AgentBudget agentBudget) {
        // Same before-the-call rule for tool invocations: the count raised by recordEvent must
        // stay strictly below the limit for another call, and since this shares the
        // BUDGET_STEP_LIMIT code with the attempt check, only the LimitKind tells the two refusals
        // apart.
        int i = spentBudget.toolInvocations;
        int i2 = agentBudget.toolInvocations;
        return i >= i2 ? budgetExhausted(LimitKind.TOOL_INVOCATIONS, "BUDGET_STEP_LIMIT", "The run reached its " + i2 + "-tool budget.") : BudgetAllowed.INSTANCE;
    }

    public static ExceededOutcome budgetExhausted(LimitKind limitKind, String str, String str2) {
        // Builds the refusal returned by all five budget checks: the given code and user-facing
        // message go into an AgentError of category BUDGET, retryable only after user action, with
        // agent-budget-policy as its source.
        return new ExceededOutcome(limitKind, new AgentError(str, ErrorCategory.BUDGET, AgentRetryability.AFTER_USER_ACTION, str2, "agent-budget-policy", null, false, 96));
    }

    public static boolean isEmptyDirectory(File file) {
        // Returns true only when the path opens as a directory stream and yields no entry; a
        // missing path, a regular file or any I/O error becomes a failure result and then false,
        // so a caller cannot tell a non-empty directory from an unreadable one.
        Object result;
        try {
            DirectoryStream<Path> stream = Files.newDirectoryStream(file.toPath());
            boolean hasNext;
            try {
                hasNext = stream.iterator().hasNext();
            } catch (Throwable e) {
                // A failure while reading closes the stream through Closeables.closeFinally with
                // the original exception before rethrowing it, and the outer catch turns that into
                // a failure result.
                Closeables.closeFinally(stream, e);
                throw e;
            }
            // The normal path closes the stream before the answer is stored, so no directory
            // handle outlives the call.
            stream.close();
            result = !hasNext;
        } catch (Throwable e) {
            result = FailureFactory.createFailure(e);
        }
        // result holds either the Boolean from the stream or the failure object, and any
        // ResultFailure maps to FALSE.
        return (Boolean) (result instanceof ResultFailure ? Boolean.FALSE : result);
    }

    public static int maxTokensForNextAttempt(SpentBudget spentBudget, AgentBudget agentBudget) {
        // Caps the next request at the smaller of the per-attempt text output limit and the tokens
        // left in the run: total 1000, 900 spent and textOutputTokens 200 gives 100, and with 1000
        // or more spent the result is 0 rather than negative.
        int remaining = agentBudget.totalGeneratedTokens - spentBudget.generatedTokens;
        if (remaining <= 0) {
            return 0;
        }
        return Math.min(agentBudget.textOutputTokens, remaining);
    }

    private final void handleEvent(McaServiceHub mcaServiceHub) {
    }

    // Sums the products of matching polynomials of two vectors into result.
    public static void accumulateProducts(TaggedHolder result, TaggedHolder left, TaggedHolder right, Parameters parameters) {
        // One scratch polynomial takes each further product so result can keep the running sum;
        // the first product goes straight into result, overwriting whatever it held.
        TaggedHolder product = new TaggedHolder(7, (byte) 0);
        TaggedHolder firstLeft = ((TaggedHolder[]) left.payload)[0];
        TaggedHolder[] rightPolys = (TaggedHolder[]) right.payload;
        multiplyBlocks(result, firstLeft, rightPolys[0]);
        // Loops to parameters.rank, not to the array lengths, so left and right must both hold at
        // least rank polynomials; with rank 3 this computes left[0]·right[0] + left[1]·right[1] +
        // left[2]·right[2] in NTT form.
        for (int i = 1; i < parameters.rank; i++) {
            multiplyBlocks(product, ((TaggedHolder[]) left.payload)[i], rightPolys[i]);
            result.addPolynomial(product);
        }
        // addPolynomial does no reduction, so the sum is Barrett-reduced once after all rank
        // products are in.
        result.barrettReduce();
    }

    // Rejection sampling of 12-bit values below q; returns how many were written.
    public static int rejectionSample(TaggedHolder polynomial, int offset, int count, byte[] buffer, int bufferLength) {
        // Each pass reads three bytes as two 12-bit candidates and keeps those below q = 3329.
        // Bytes 0x01, 0x02, 0x03 give 0x201 = 513 and 0x030 = 48, both kept; a candidate of 3329
        // or more is dropped without taking a slot.
        int written = 0;
        int position = 0;
        while (written < count) {
            int next = position + 3;
            // Stops when fewer than three unread bytes remain, leaving up to two bytes unused;
            // sampleMatrix moves those to the front of its buffer before drawing more output.
            if (next > bufferLength) {
                break;
            }
            short b0 = (short) (buffer[position] & 0xff);
            short b1 = (short) (buffer[position + 1] & 0xff);
            short first = (short) ((b0 | b1 << 8) & 0xfff);
            position += 2;
            // position was just advanced by two, so buffer[position] is now the third byte of the
            // group; its eight bits become the high part of the second candidate and the top
            // nibble of the middle byte its low four bits.
            short second = (short) (((short) (buffer[position] & 0xff) << 4 | b1 >> 4) & 0xfff);
            if (first < 3329) {
                ((short[]) polynomial.payload)[offset + written] = first;
                written++;
            }
            // The second candidate is stored only while room remains, so no more than count values
            // are written even when both candidates qualify.
            if (written < count && second < 3329) {
                ((short[]) polynomial.payload)[offset + written] = second;
                written++;
            }
            // Moves to the next three-byte group, measured from where this pass started rather
            // than from the advanced position.
            position = next;
        }
        // Returns how many values were stored from index offset onward; sampleMatrix adds this to
        // its running total and asks only for the rest.
        return written;
    }

    @Override
    public CopyBuilder setVisibility(Visibility visibility) {
        return this;
    }

    @Override
    public CopyBuilder keepSignature() {
        return this;
    }

    @Override
    public VectorValue valueFromNanos(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        // Forwards to the FloatSpecAdapter built by the spring constructor; the three other spec
        // methods do the same, so all values, velocities and durations come from that adapter.
        return ((FloatSpecAdapter) this.payload).valueFromNanos(time, start, end, velocity);
    }

    @Override
    public boolean hasConnectionPool() {
        return true;
    }

    @Override
    public VectorValue endVelocity(VectorValue start, VectorValue end, VectorValue velocity) {
        return ((FloatSpecAdapter) this.payload).endVelocity(start, end, velocity);
    }

    @Override
    public CopyBuilder keepSource() {
        return this;
    }

    public void onAcquire(EventDispatcher eventDispatcher) {
    }

    public void addPolynomial(TaggedHolder polynomialArr) {
        // Adds the other polynomial's coefficients into this one in 16-bit arithmetic with no
        // reduction, so callers Barrett-reduce after a bounded run of additions, as
        // accumulateProducts and encrypt do.
        for (int i = 0; i < 256; i++) {
            short[] sArr = (short[]) this.payload;
            sArr[i] = (short) (sArr[i] + ((short[]) polynomialArr.payload)[i]);
        }
    }

    public SpentBudget recordGeneration(SpentBudget spentBudget, long j, int i) {
        // Rejects a negative token count, then returns a copy with modelAttempts raised by one,
        // modelTimeMs by the time since the attempt started, and generatedTokens by the count. An
        // attempt started at clock 1000 with the clock now at 1250, reporting 40 tokens after 3
        // earlier attempts, yields 4 attempts, 250 more milliseconds and 40 more tokens.
        if (!(i >= 0)) {
            throw new IllegalArgumentException("generatedTokens must not be negative");
        }
        return SpentBudget.copyWith$default(spentBudget, spentBudget.modelAttempts + 1, 0, 0, elapsedSince(j) + spentBudget.modelTimeMs, spentBudget.generatedTokens + i, false, 86);
    }

    public BudgetOutcome checkWallTime(long j, AgentBudget agentBudget) {
        // Compares time since the attempt started with modelWallTimeMillis using a strict >, so an
        // attempt that took exactly the limit passes: limit 30000 with 30000 elapsed is allowed,
        // 30001 is refused with BUDGET_TIME_LIMIT.
        long elapsedSince = elapsedSince(j);
        long j2 = agentBudget.modelWallTimeMillis;
        return elapsedSince > j2 ? budgetExhausted(LimitKind.MODEL_WALL_TIME, "BUDGET_TIME_LIMIT", StringBuilding.wrapNumber(j2, "One model attempt exceeded its ", " ms wall-time budget.")) : BudgetAllowed.INSTANCE;
    }

    public BudgetOutcome checkActiveTime(long j, AgentBudget agentBudget) {
        // The same strict comparison against runActiveTimeMillis, measured from whatever start
        // time the caller passes, since elapsedSince only subtracts it from the clock.
        long elapsedSince = elapsedSince(j);
        long j2 = agentBudget.runActiveTimeMillis;
        return elapsedSince > j2 ? budgetExhausted(LimitKind.RUN_ACTIVE_TIME, "BUDGET_TIME_LIMIT", StringBuilding.wrapNumber(j2, "The run exceeded its ", " ms active-time budget.")) : BudgetAllowed.INSTANCE;
    }

    /** claimDirectory under the name PayloadInstaller's commit checks its publish target by. */
    public app.payload.CacheState statusOf(File file) {
        return claimDirectory(file);
    }

    public ClaimOutcome claimDirectory(File file) {
        // Files.createDirectory fails if anything already exists at the path, which makes the
        // claim an atomic create-if-absent: the creator gets ClaimResult, a caller finding the
        // path taken gets AlreadyPresentResult, and a missing parent or any other error gets
        // FailedResult with the cause's description.
        try {
            Path path = file.toPath();
            Files.createDirectory(path);
            return ClaimResult.INSTANCE;
        } catch (FileAlreadyExistsException e) {
            return new AlreadyPresentResult(StringJoin.concat("target already exists: ", file.getAbsolutePath()));
        } catch (Throwable th) {
            return new FailedResult(StringJoin.concat("cannot claim publish target: ", ThrowableText.describe(th)));
        }
    }

    // Maps every coefficient into [0, q).
    public void normalizeCoefficients() {
        // Subtracts q = 3329 and adds it back when the difference is negative, using the sign bit
        // spread by >> 15 as the mask. For 3400 the difference 71 stays; for 100 the difference
        // -3229 gets 3329 added back to 100. The result lies in [0, q) whenever the input lies in
        // [0, 2q).
        for (int i = 0; i < 256; i++) {
            short[] coeffs = (short[]) this.payload;
            short reduced = (short) (coeffs[i] - 3329);
            coeffs[i] = (short) (reduced + (reduced >> 15 & 0xd01));
        }
    }

    public long elapsedSince(long j) {
        // Clock time now minus the given start from the RunClock payload; a negative difference,
        // as when the start lies ahead of the clock, is reported as 0, so budget time never
        // shrinks.
        long c = ((RunClock) this.payload).nowMillis() - j;
        if (c < 0L) {
            return 0L;
        }
        return c;
    }

    // ML-KEM (IND-CPA) encryption of a 32-byte message under the packed public key.
    public byte[] encrypt(int offset, byte[] publicKey, byte[] message, byte[] noiseSeed) {
        // Requires a Parameters payload; this holder's sampleMatrix reads the same payload, so
        // rank, eta1 and every byte length come from one parameter set.
        Parameters parameters = (Parameters) this.payload;
        int rank = parameters.rank;
        // noiseVector is the secret vector r, errorPolys and errorPoly hold the two error terms
        // added after multiplication, resultPolys becomes the ciphertext vector u and vPoly the
        // single polynomial v.
        TaggedHolder noiseVector = new TaggedHolder(rank);
        TaggedHolder[] noisePolys = (TaggedHolder[]) noiseVector.payload;
        TaggedHolder publicVector = new TaggedHolder(rank);
        TaggedHolder[] errorPolys = (TaggedHolder[]) new TaggedHolder(rank).payload;
        TaggedHolder[] resultPolys = (TaggedHolder[]) new TaggedHolder(rank).payload;
        TaggedHolder errorPoly = new TaggedHolder(7, (byte) 0);
        TaggedHolder vPoly = new TaggedHolder(7, (byte) 0);
        short[] vCoeffs = (short[]) vPoly.payload;
        short[] messageCoeffs = new short[256];
        int polyVecBytes = parameters.polyVecBytes;
        byte[] seed = new byte[32];
        // publicKey holds rank packed polynomials starting at offset, followed right after
        // polyVecBytes by the 32-byte seed the matrix is expanded from.
        publicVector.unpackPolynomials(offset, publicKey);
        System.arraycopy(publicKey, offset + polyVecBytes, seed, 0, 32);
        // Turns each message bit into a coefficient of 0 or 1665: -(bit) is 0 or all ones, and
        // masking with 0x681 keeps 1665. Byte 0x05 gives coefficients 0 to 7 of 1665, 0, 1665, 0,
        // 0, 0, 0, 0, least significant bit first.
        for (int i = 0; i < 32; i++) {
            int bits = message[i] & 0xff;
            for (int j = 0; j < 8; j++) {
                messageCoeffs[i * 8 + j] = (short) ((short) -(bits >> j & 1) & 0x681);
            }
        }
        // The rank-by-rank matrix is sampled with transposed set, so entry [i][j] is seeded with i
        // then j, which is entry [j][i] of the matrix sampled without transposition.
        TaggedHolder[] matrix = new TaggedHolder[rank];
        for (int i = 0; i < rank; i++) {
            matrix[i] = new TaggedHolder(rank);
        }
        sampleMatrix(matrix, seed, true);
        // One XOF serves all noise sampling and the nonce keeps counting across the three loops,
        // so with rank 3 the secret vector uses nonces 0 to 2, the first error vector 3 to 5 and
        // the last error polynomial 6.
        XofDigest prf = new XofDigest(256);
        byte nonce;
        // eta1 decides whether the secret vector uses the eta = 2 or eta = 3 sampler; the error
        // terms use eta = 2 in both cases.
        if (parameters.eta1 == 2) {
            int i = 0;
            nonce = 0;
            while (i < rank) {
                noisePolys[i].sampleCbd2(nonce, prf, noiseSeed);
                i++;
                nonce++;
            }
        } else {
            int i = 0;
            nonce = 0;
            while (i < rank) {
                noisePolys[i].sampleCbd3(nonce, prf, noiseSeed);
                i++;
                nonce++;
            }
        }
        int errorIndex = 0;
        while (errorIndex < rank) {
            errorPolys[errorIndex].sampleCbd2(nonce, prf, noiseSeed);
            errorIndex++;
            nonce++;
        }
        errorPoly.sampleCbd2(nonce, prf, noiseSeed);
        // Only the secret vector is moved into NTT form; the sampled matrix and the unpacked
        // public vector are used as they are, so both are expected in NTT form already.
        noiseVector.forwardNtt();
        for (int i = 0; i < rank; i++) {
            // Each u[i] is the sum over j of matrix[i][j]·r[j], and the next line makes v the dot
            // product of the public vector with r, both still in NTT form until the inverse
            // transforms.
            accumulateProducts(resultPolys[i], matrix[i], noiseVector, parameters);
        }
        accumulateProducts(vPoly, publicVector, noiseVector, parameters);
        for (int i = 0; i < resultPolys.length; i++) {
            resultPolys[i].inverseNtt();
        }
        vPoly.inverseNtt();
        // Error terms are added after leaving NTT form, then the message coefficients go into v
        // through vCoeffs, which is the very array vPoly holds.
        for (int i = 0; i < resultPolys.length; i++) {
            resultPolys[i].addPolynomial(errorPolys[i]);
        }
        vPoly.addPolynomial(errorPoly);
        for (int i = 0; i < 256; i++) {
            vCoeffs[i] += messageCoeffs[i];
        }
        for (int i = 0; i < resultPolys.length; i++) {
            resultPolys[i].barrettReduce();
        }
        vPoly.barrettReduce();
        // u is written from the start of cipherText and v follows at polyVecCompressedBytes, so
        // both encodings must together fill cipherTextBytes.
        int compressedOffset = parameters.polyVecCompressedBytes;
        byte[] cipherText = new byte[parameters.cipherTextBytes];
        // The compression below expects coefficients in [0, q), so each polynomial is normalized
        // after its Barrett reduction.
        for (int i = 0; i < resultPolys.length; i++) {
            resultPolys[i].normalizeCoefficients();
        }
        // Rank 4 packs each u coefficient into 11 bits, eight coefficients into 11 bytes and 352
        // bytes per polynomial; other ranks use 10 bits, four coefficients into 5 bytes and 320
        // bytes per polynomial.
        if (resultPolys.length == 4) {
            short[] compressed = new short[8];
            int out = 0;
            for (int i = 0; i < resultPolys.length; i++) {
                for (int j = 0; j < 32; j++) {
                    for (int k = 0; k < 8; k++) {
                        // Computes x·2^11 divided by q and rounded, the added 1664 doing the
                        // rounding and the multiply-and-shift taking the place of a division;
                        // masking with 0x7ff keeps 11 bits, so 1665 becomes 1024. The long
                        // arithmetic keeps the product from overflowing.
                        compressed[k] = (short) (int) ((((long) ((short[]) resultPolys[i].payload)[j * 8 + k] << 11) + 1664L)
                                * 645084L >> 31 & 0x7ffL);
                    }
                    // The eight 11-bit values, 88 bits, are laid out least significant bit first:
                    // c0 fills byte 0 and the low three bits of byte 1, c1 starts at bit 3 of byte
                    // 1, and so on until c7 ends at the top of byte 10.
                    short c0 = compressed[0];
                    cipherText[out] = (byte) c0;
                    short c1 = compressed[1];
                    cipherText[out + 1] = (byte) (c0 >> 8 | c1 << 3);
                    short c2 = compressed[2];
                    cipherText[out + 2] = (byte) (c1 >> 5 | c2 << 6);
                    cipherText[out + 3] = (byte) (c2 >> 2);
                    short c3 = compressed[3];
                    cipherText[out + 4] = (byte) (c2 >> 10 | c3 << 1);
                    short c4 = compressed[4];
                    cipherText[out + 5] = (byte) (c3 >> 7 | c4 << 4);
                    short c5 = compressed[5];
                    cipherText[out + 6] = (byte) (c4 >> 4 | c5 << 7);
                    cipherText[out + 7] = (byte) (c5 >> 1);
                    short c6 = compressed[6];
                    cipherText[out + 8] = (byte) (c5 >> 9 | c6 << 2);
                    short c7 = compressed[7];
                    cipherText[out + 9] = (byte) (c6 >> 6 | c7 << 5);
                    cipherText[out + 10] = (byte) (c7 >> 3);
                    out += 11;
                }
            }
        } else {
            short[] compressed = new short[4];
            int out = 0;
            for (int i = 0; i < resultPolys.length; i++) {
                for (int j = 0; j < 64; j++) {
                    for (int k = 0; k < 4; k++) {
                        // The same rounding with 10 bits, x·2^10 divided by q: 1665 becomes 512,
                        // and the mask keeps ten bits.
                        compressed[k] = (short) (int) ((((long) ((short[]) resultPolys[i].payload)[j * 4 + k] << 10) + 1665L)
                                * 1290167L >> 32 & 0x3ffL);
                    }
                    // Four 10-bit values fill 40 bits: c0 takes byte 0 and two bits of byte 1, c1
                    // starts at bit 2 of byte 1, c2 at bit 4 of byte 2, c3 at bit 6 of byte 3 and
                    // ends in byte 4.
                    short c0 = compressed[0];
                    cipherText[out] = (byte) c0;
                    short c1 = compressed[1];
                    cipherText[out + 1] = (byte) (c0 >> 8 | c1 << 2);
                    short c2 = compressed[2];
                    cipherText[out + 2] = (byte) (c1 >> 6 | c2 << 4);
                    short c3 = compressed[3];
                    cipherText[out + 3] = (byte) (c2 >> 4 | c3 << 6);
                    cipherText[out + 4] = (byte) (c3 >> 2);
                    out += 5;
                }
            }
        }
        byte[] compressedV;
        // v is compressed to 5 bits for rank 4, 32 groups of eight into 160 bytes, and to 4 bits
        // otherwise, into 128 bytes; normalizing vPoly also normalizes vCoeffs, since both name
        // one array.
        if (rank == 4) {
            byte[] values = new byte[8];
            compressedV = new byte[160];
            vPoly.normalizeCoefficients();
            int out = 0;
            for (int i = 0; i < 32; i++) {
                for (int j = 0; j < 8; j++) {
                    // Rounds x·32/q and keeps 5 bits; each group of eight 5-bit values fills
                    // exactly five bytes, with values 1, 3, 4 and 6 split across byte boundaries.
                    values[j] = (byte) (((vCoeffs[i * 8 + j] << 5) + 1664) * 40318 >> 27 & 0x1f);
                }
                compressedV[out] = (byte) (values[0] | values[1] << 5);
                compressedV[out + 1] = (byte) (values[1] >> 3 | values[2] << 2 | values[3] << 7);
                compressedV[out + 2] = (byte) (values[3] >> 1 | values[4] << 4);
                compressedV[out + 3] = (byte) (values[4] >> 4 | values[5] << 1 | values[6] << 6);
                compressedV[out + 4] = (byte) (values[6] >> 2 | values[7] << 3);
                out += 5;
            }
        } else {
            byte[] values = new byte[8];
            compressedV = new byte[128];
            vPoly.normalizeCoefficients();
            int out = 0;
            for (int i = 0; i < 32; i++) {
                for (int j = 0; j < 8; j++) {
                    // Rounds x·16/q and keeps 4 bits, so 832 becomes 4 and 0 stays 0; two values
                    // share each byte, the even-indexed one in the low nibble.
                    values[j] = (byte) (((vCoeffs[i * 8 + j] << 4) + 1665) * 80635 >> 28 & 0xf);
                }
                compressedV[out] = (byte) (values[0] | values[1] << 4);
                compressedV[out + 1] = (byte) (values[2] | values[3] << 4);
                compressedV[out + 2] = (byte) (values[4] | values[5] << 4);
                compressedV[out + 3] = (byte) (values[6] | values[7] << 4);
                out += 4;
            }
        }
        // Only polyCompressedBytes of compressedV are copied, placed right after the compressed u.
        System.arraycopy(compressedV, 0, cipherText, compressedOffset, parameters.polyCompressedBytes);
        return cipherText;
    }

    /**
     * Reads this vector's polynomials from bytes, 384 bytes each starting at offset, every three
     * bytes giving two 12-bit coefficients with no check against q. Bytes 0x01, 0x23, 0x45 give
     * 0x301 = 769 and 0x452 = 1106, the reverse of encodePolynomials.
     */
    public void unpackPolynomials(int offset, byte[] bytes) {
        int index = 0;
        while (true) {
            TaggedHolder[] polys = (TaggedHolder[]) this.payload;
            if (index >= polys.length) {
                return;
            }
            TaggedHolder polynomial = polys[index];
            int start = index * 384 + offset;
            for (int i = 0; i < 128; i++) {
                int position = i * 3 + start;
                int b0 = bytes[position] & 0xff;
                int b1 = bytes[position + 1] & 0xff;
                int b2 = bytes[position + 2] & 0xff;
                short[] coeffs = (short[]) polynomial.payload;
                int coeffIndex = i * 2;
                coeffs[coeffIndex] = (short) ((b0 | b1 << 8) & 0xfff);
                coeffs[coeffIndex + 1] = (short) ((b2 << 4 | b1 >> 4) & 0xfff);
            }
            index++;
        }
    }

    /**
     * Fills matrix[i][j] for every i and j below rank from an XOF seeded by the 32-byte seed and
     * two index bytes, i then j when transposed is true and j then i otherwise. The XOF is reset
     * for each entry, so no entry depends on the ones sampled before it.
     */
    public void sampleMatrix(TaggedHolder[] matrix, byte[] seed, boolean transposed) {
        int rank = ((Parameters) this.payload).rank;
        XofDigest xof = new XofDigest(128, 0);
        // Holds the 504 bytes of the first output plus room for the up to two leftover bytes kept
        // between refills.
        byte[] buffer = new byte[506];
        for (int i = 0; i < rank; i++) {
            for (int j = 0; j < rank; j++) {
                xof.reset();
                xof.update(seed, 0, 32);
                byte second;
                if (transposed) {
                    xof.updateByte((byte) i);
                    second = (byte) j;
                } else {
                    xof.updateByte((byte) j);
                    second = (byte) i;
                }
                xof.updateByte(second);
                int bufferLength = 504;
                xof.output(buffer, 0, 504);
                // The first call asks for all 256 coefficients from 504 bytes; while fewer are
                // stored, the loop refills the buffer and asks only for the missing ones, writing
                // from the count already reached.
                for (int sampled = rejectionSample(((TaggedHolder[]) matrix[i].payload)[j], 0, 256, buffer, 504); sampled < 256; sampled += rejectionSample(((TaggedHolder[]) matrix[i].payload)[j],
                        sampled, 256 - sampled, buffer, bufferLength)) {
                    // rejectionSample consumes whole three-byte groups, so bufferLength % 3 bytes
                    // remain unread; moving them to the front keeps them in the stream instead of
                    // skipping them.
                    int leftover = bufferLength % 3;
                    for (int k = 0; k < leftover; k++) {
                        buffer[k] = buffer[bufferLength - leftover + k];
                    }
                    xof.output(buffer, leftover, 336);
                    bufferLength = leftover + 168;
                }
            }
        }
    }

    /**
     * Kind 10 copies bytes from a shared BufferedRandomSource while holding its monitor, calling
     * refill first and again whenever the buffer is used up, so concurrent callers do not
     * interleave; every other kind draws from the DrbgSecureRandom the kind-23 constructor builds.
     * A request for 0 bytes returns an empty array, after one refill on kind 10.
     */
    public byte[] readRandomBytes(int i) throws IOException {
        switch (this.kind) {
            case 10:
                byte[] bArr = new byte[i];
                BufferedRandomSource source = (BufferedRandomSource) this.payload;
                synchronized (source) {
                    source.refill();
                    int i2 = 0;
                    int i3 = 0;
                    while (i2 != i) {
                        if (i3 == source.buffer.length) {
                            source.refill();
                            i3 = 0;
                        }
                        bArr[i2] = source.buffer[i3];
                        i2++;
                        i3++;
                    }
                }
                return bArr;

            default:
                byte[] bArr2 = new byte[i];
                ((DrbgSecureRandom) this.payload).nextBytes(bArr2);
                return bArr2;

        }
    }

    public TlsCredentials createSignerCredentials(CertificateRequest request) throws IOException {
        CredentialedSigner result = null;
        // Kind 22 chooses client credentials for a TLS CertificateRequest through a TlsClientPeer
        // and returns null when no scheme or credential fits; every other kind parses a
        // SigningClient's private key and builds a signer for its single certificate, returning
        // null only when request is null.
        switch (this.kind) {
            case 22: {
                TlsClientPeer peer = (TlsClientPeer) this.payload;
                org.mozilla.gecko.process.r_2 sessionState = peer.sessionState;
                String logPrefix = peer.logPrefix;
                KeyManagerBridge keyManager = peer.keyManager;
                SignatureSupport signatureSupport = keyManager.getSignatureSupport();
                HandshakeParameters parameters = peer.context.getParameters();
                TlsVersion version = parameters.negotiatedVersion;
                boolean tls13 = TlsHelpers.isTls13(version);
                Vector sigAlgs = parameters.clientSigAlgs;
                Vector sigAlgsCert = parameters.clientSigAlgsCert;
                // The peer's signature_algorithms lists become scheme lists; when
                // signature_algorithms_cert is the same Vector object, certSchemes stays null
                // instead of parsing one list twice.
                List schemes = signatureSupport.toSchemes(sigAlgs);
                List certSchemes;
                if (sigAlgsCert != sigAlgs) {
                    certSchemes = signatureSupport.toSchemes(sigAlgsCert);
                } else {
                    certSchemes = null;
                }
                // Both lists are stored through AtomicReferences; the selection loops below read
                // the first one back from the same sessionState.X object, so they filter exactly
                // the schemes just stored.
                org.mozilla.gecko.process.r_2 peerSchemes = (org.mozilla.gecko.process.r_2) sessionState.X;
                ((AtomicReference) peerSchemes.Y).set(schemes);
                ((AtomicReference) peerSchemes.Z).set(certSchemes);
                Logger log = TlsClientPeer.LOG;
                // The list strings are built only when FINEST logging is enabled.
                if (log.isLoggable(Level.FINEST)) {
                    log.finest(JsseHelpers.formatList(logPrefix + " peer signature_algorithms", schemes));
                    if (certSchemes != null) {
                        log.finest(JsseHelpers.formatList(logPrefix + " peer signature_algorithms_cert", certSchemes));
                    }
                }
                // With SupportMode.NONE no credentials are offered and the method returns null.
                if (SupportMode.NONE != signatureSupport.mode) {
                    X500Principal[] principals = JsseHelpers.toPrincipals(request.authorities);
                    byte[] requestContext = TlsHelpers.cloneBytes(request.requestContext);
                    // A TLS 1.3 request must carry a request context and an earlier one must not,
                    // while the certificate type list follows the opposite rule and appears only
                    // before 1.3; either mismatch ends the handshake with a fatal alert.
                    if (tls13 != (requestContext != null)) {
                        throw new FatalAlertException((short) 80, null, null);
                    }
                    short[] certificateTypes = request.certificateTypes;
                    if (tls13 != (certificateTypes == null)) {
                        throw new FatalAlertException((short) 80, null, null);
                    }
                    if (tls13) {
                        org.mozilla.gecko.process.r_2 schemeState = (org.mozilla.gecko.process.r_2) sessionState.X;
                        // Keeps, for each key type, the first enabled 1.3-capable entry of the
                        // peer's list that schemeState.s_3 also contains; the LinkedHashMap
                        // preserves the peer's preference order in the key types offered to the
                        // key manager.
                        LinkedHashMap map = new LinkedHashMap<>();
                        for (SchemeEntry entry : (List<SchemeEntry>) ((AtomicReference) schemeState.Y).get()) {
                            String keyType = entry.scheme.keyType13;
                            if (map.containsKey(keyType) || (entry.disabled || !entry.scheme.supportedTls13 || !((List) schemeState.s_3).contains(entry))) {
                                continue;
                            }
                            map.put(keyType, entry);
                        }
                        StringBuilder builder;
                        String text;
                        // Whether or not the message is logged, this branch and the no-credentials
                        // branch both end at the final return null.
                        if (map.isEmpty()) {
                            if (!log.isLoggable(Level.FINE)) {
                                return null;
                            }
                            builder = new StringBuilder();
                            builder.append(logPrefix);
                            text = " (1.3) found no usable signature schemes";
                        } else {
                            // The key manager gets the candidate key types in preference order
                            // plus the accepted issuers, and its answer is read as
                            // SelectedCredentials to learn which key type it picked.
                            ClientCredentials credentials = keyManager.chooseCredentials((String[]) map.keySet().toArray(TlsHelpers.EMPTY_STRINGS), principals);
                            if (credentials != null) {
                                SelectedCredentials selected = (SelectedCredentials) credentials;
                                String keyType = selected.keyType;
                                // recordSelection receives the chosen key type and the whole
                                // candidate map before the type is validated; when no credentials
                                // come back it is called with null.
                                peer.recordSelection(keyType, map);
                                SchemeEntry entry = (SchemeEntry) map.get(keyType);
                                // A key type that was never offered ends the handshake with a
                                // fatal alert instead of signing under an unmatched scheme.
                                if (entry == null) {
                                    throw new FatalAlertException((short) 80, "Key manager returned invalid key type", null);
                                }
                                if (log.isLoggable(Level.FINE)) {
                                    log.fine(logPrefix + " (1.3) selected credentials for signature scheme '" + entry
                                            + "' (keyType '" + keyType + "'), with private key algorithm '"
                                            + JsseHelpers.privateKeyAlgorithm(selected.privateKey) + "'");
                                }
                                // The 1.3 signer also takes requestContext, which the check above
                                // guarantees is non-null on this path.
                                return JsseHelpers.createSigner13(peer.context, peer.getCrypto(), credentials, entry.toAlgorithm(), requestContext);
                            }
                            peer.recordSelection(null, map);
                            if (!log.isLoggable(Level.FINE)) {
                                return null;
                            }
                            builder = new StringBuilder();
                            builder.append(logPrefix);
                            text = " (1.3) did not select any credentials";
                        }
                        log.fine(builder.append(text).toString());
                    } else if (TlsHelpers.isTls12(version)) {
                        org.mozilla.gecko.process.r_2 schemeState = (org.mozilla.gecko.process.r_2) sessionState.X;
                        LinkedHashMap map = new LinkedHashMap<>();
                        for (SchemeEntry entry : (List<SchemeEntry>) ((AtomicReference) schemeState.Y).get()) {
                            SignatureScheme scheme = entry.scheme;
                            String keyType = scheme.keyType;
                            // The duplicate check comes before filtering, so an entry rejected for
                            // its certificate type does not block a later entry with the same key
                            // type.
                            if (map.containsKey(keyType)) {
                                continue;
                            }
                            short signatureAlgorithm = (short) (scheme.code & 0xff);
                            int certificateType;
                            if (signatureAlgorithm != 64) {
                                if (signatureAlgorithm != 65) {
                                    switch (signatureAlgorithm) {
                                        case 1:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 9:
                                        case 10:
                                        case 11:
                                            certificateType = 1;
                                            break;
                                        case 2:
                                            certificateType = 2;
                                            break;
                                        case 3:
                                        case 7:
                                        case 8:
                                            certificateType = 64;
                                            break;
                                        default:
                                            certificateType = -1;
                                            break;
                                    }
                                } else {
                                    certificateType = 68;
                                }
                            } else {
                                certificateType = 67;
                            }
                            // An entry is kept only when its derived certificate type appears in
                            // request.certificateTypes, it is allowed before 1.3, and
                            // schemeState.s_3 contains it.
                            if (certificateType >= 0 && ArrayHelpers.contains(certificateTypes, (short) certificateType) && scheme.supportedPre13 && ((List) schemeState.s_3).contains(entry)) {
                                map.put(keyType, entry);
                            }
                        }
                        StringBuilder builder;
                        String text;
                        if (map.isEmpty()) {
                            if (!log.isLoggable(Level.FINE)) {
                                return null;
                            }
                            builder = new StringBuilder();
                            builder.append(logPrefix);
                            text = " (1.2) found no usable signature schemes";
                        } else {
                            ClientCredentials credentials = keyManager.chooseCredentials((String[]) map.keySet().toArray(TlsHelpers.EMPTY_STRINGS), principals);
                            if (credentials != null) {
                                SelectedCredentials selected = (SelectedCredentials) credentials;
                                String keyType = selected.keyType;
                                peer.recordSelection(keyType, map);
                                SchemeEntry entry = (SchemeEntry) map.get(keyType);
                                if (entry == null) {
                                    throw new FatalAlertException((short) 80, "Key manager returned invalid key type", null);
                                }
                                if (log.isLoggable(Level.FINE)) {
                                    log.fine(logPrefix + " (1.2) selected credentials for signature scheme '" + entry
                                            + "' (keyType '" + keyType + "'), with private key algorithm '"
                                            + JsseHelpers.privateKeyAlgorithm(selected.privateKey) + "'");
                                }
                                return JsseHelpers.createSigner(peer.context, peer.getCrypto(), credentials, entry.toAlgorithm());
                            }
                            peer.recordSelection(null, map);
                            if (!log.isLoggable(Level.FINE)) {
                                return null;
                            }
                            builder = new StringBuilder();
                            builder.append(logPrefix);
                            text = " (1.2) did not select any credentials";
                        }
                        log.fine(builder.append(text).toString());
                    } else {
                        // Versions before 1.2 skip scheme filtering: each certificate type maps
                        // straight to a key type, 1 to RSA, 2 to DSA and 64 to EC, any other value
                        // throws IllegalArgumentException, and the signer gets a null algorithm.
                        int length = certificateTypes.length;
                        String[] keyTypes = new String[length];
                        for (int i = 0; i < certificateTypes.length; i++) {
                            short certificateType = certificateTypes[i];
                            String keyType;
                            if (certificateType != 1) {
                                if (certificateType != 2) {
                                    if (certificateType != 64) {
                                        throw new IllegalArgumentException();
                                    }
                                    keyType = "EC";
                                } else {
                                    keyType = "DSA";
                                }
                            } else {
                                keyType = "RSA";
                            }
                            keyTypes[i] = keyType;
                        }
                        // An empty certificate type list offers the key manager nothing and falls
                        // through to null.
                        if (length >= 1) {
                            ClientCredentials credentials = keyManager.chooseCredentials(keyTypes, principals);
                            if (credentials != null) {
                                return JsseHelpers.createSigner(peer.context, peer.getCrypto(), credentials, null);
                            }
                        }
                    }
                }
                return null;
            }
            default: {
                SigningClient client = (SigningClient) this.payload;
                KeyMaterial keyMaterial = client.keyMaterial;
                SignerCrypto crypto = client.crypto;
                // With a null request this path builds nothing and returns the initial null.
                if (request != null) {
                    ClientContext context = client.context;
                    ArgsHolder signerArgs = new ArgsHolder(context, 24);
                    // The key's encoded form is parsed as a PKCS#8-style private key structure; a
                    // null or empty encoding is rejected before parsing.
                    byte[] encoded = keyMaterial.keyPair.getPrivate().getEncoded();
                    if (encoded == null) {
                        throw new IllegalArgumentException("privateKeyInfoData array null");
                    }
                    if (encoded.length == 0) {
                        throw new IllegalArgumentException("privateKeyInfoData array empty");
                    }
                    PrivateKeyData keyInfo = PrivateKeyData.from(Asn1Primitive.fromBytes(encoded));
                    if (keyInfo == null) {
                        throw new IllegalArgumentException("keyInfo argument null");
                    }
                    AlgorithmId algorithmId = keyInfo.algorithm;
                    ObjectId oid = algorithmId.algorithm;
                    AsymmetricKey key;
                    // Dispatches on the private key's algorithm OID; the three RSA identifiers are
                    // handled in the final else, and each other recognised identifier builds its
                    // own AsymmetricKey below.
                    if (!oid.matches(PkcsIds.RSA_ENCRYPTION) && !oid.matches(PkcsIds.RSASSA_PSS) && !oid.matches(X509Ids.RSA)) {
                        if (oid.matches(PkcsIds.DH_KEY_AGREEMENT)) {
                            DhParameterSet dhParameters = DhParameterSet.from(algorithmId.parameters);
                            Asn1Integer privateValue = (Asn1Integer) keyInfo.parsePrivateKey();
                            Asn1Integer lengthValue = dhParameters.privateValueLength;
                            BigInteger length;
                            // A missing privateValueLength gives a length of 0 in the DH
                            // parameters.
                            if (lengthValue == null) {
                                length = null;
                            } else {
                                length = lengthValue.positiveValue();
                            }
                            int valueLength = length == null ? 0 : length.intValue();
                            BigInteger prime = dhParameters.prime.positiveValue();
                            BigInteger generator = dhParameters.generator.positiveValue();
                            DhParams dhParams = new DhParams(prime, generator, null, valueLength);
                            BigInteger x = privateValue.value();
                            key = new DhPrivateKey(x, dhParams);
                        } else if (oid.matches(ElGamalIds.ELGAMAL)) {
                            ElGamalParameterSet parameterSet = ElGamalParameterSet.from(algorithmId.parameters);
                            BigInteger x = ((Asn1Integer) keyInfo.parsePrivateKey()).value();
                            BigInteger p = parameterSet.p.positiveValue();
                            BigInteger g = parameterSet.g.positiveValue();
                            ElGamalParams elGamalParams = new ElGamalParams(p, g);
                            ElGamalPrivateKey elGamalKey = new ElGamalPrivateKey(true, elGamalParams);
                            key = elGamalKey;
                            elGamalKey.x = x;
                        } else if (oid.matches(X9Ids.DSA)) {
                            Asn1Integer privateValue = (Asn1Integer) keyInfo.parsePrivateKey();
                            // DSA parameters are optional; without them the key has null
                            // parameters and x is not range-checked.
                            Asn1Encodable parameters = algorithmId.parameters;
                            DsaParams dsaParams;
                            if (parameters != null) {
                                DsaParameterSet parameterSet = DsaParameterSet.from(parameters.toPrimitive());
                                BigInteger p = parameterSet.p.positiveValue();
                                BigInteger q = parameterSet.q.positiveValue();
                                BigInteger g = parameterSet.g.positiveValue();
                                dsaParams = new DsaParams(p, q, g);
                            } else {
                                dsaParams = null;
                            }
                            BigInteger x = privateValue.value();
                            DsaPrivateKey dsaKey = new DsaPrivateKey(dsaParams, true);
                            key = dsaKey;
                            // With parameters present, x must lie in [1, q-1]: for q = 11, x = 0
                            // and x = 11 are refused and x = 10 passes.
                            if (dsaParams != null && (x.signum() <= 0 || x.compareTo(dsaParams.q) >= 0)) {
                                throw new IllegalArgumentException("x must be in [1, q-1]");
                            }
                            dsaKey.x = x;
                        } else if (oid.matches(X9Ids.EC_PUBLIC_KEY)) {
                            Asn1Primitive privateKey = keyInfo.parsePrivateKey();
                            EcPrivateKeyStructure structure;
                            if (privateKey != null) {
                                Asn1Sequence sequence = Asn1Sequence.from(privateKey);
                                structure = new EcPrivateKeyStructure(sequence);
                            } else {
                                structure = null;
                            }
                            // EC parameters are either a named curve OID, looked up in
                            // CustomCurves.BY_OID first and in CurveLookup when that gives no
                            // curve, or an explicit curve structure.
                            Asn1Primitive curveParameters = EcParameterSet.from(algorithmId.parameters.toPrimitive()).parameters;
                            DomainParams domainParams;
                            if (curveParameters instanceof ObjectId) {
                                ObjectId curveOid = ObjectId.from(curveParameters);
                                CurveHolder holder = (CurveHolder) CustomCurves.BY_OID.get(curveOid);
                                CurveParameters curve;
                                if (holder == null) {
                                    curve = null;
                                } else {
                                    curve = holder.getParameters();
                                }
                                CurveParameters resolvedCurve = curve == null ? CurveLookup.byOid(curveOid) : curve;
                                domainParams = new NamedDomainParams(curveOid, resolvedCurve);
                            } else {
                                CurveParameters curve = CurveParameters.from(curveParameters);
                                domainParams = new DomainParams(curve);
                            }
                            // The private scalar is element 1 of the EC private key sequence read
                            // as an unsigned big-endian integer, so bytes 0x00 0x01 give d = 1.
                            byte[] octets = ((OctetString) structure.sequence.elementAt(1)).octets;
                            BigInteger d = new BigInteger(1, octets);
                            key = new EcPrivateKey(d, domainParams);
                        } else if (oid.matches(EdIds.X25519)) {
                            // A 32-byte raw field is taken as the key itself, any other length is
                            // parsed as a wrapped OCTET STRING; the X448 branch does the same with
                            // 56 bytes.
                            if (32 == keyInfo.privateKey.octets.length) {
                                byte[] octets = keyInfo.privateKeyOctets().octets;
                                key = new XdhPrivateKey(octets, 0);
                            } else {
                                byte[] octets = OctetString.from(keyInfo.parsePrivateKey()).octets;
                                key = new XdhPrivateKey(octets, 0);
                            }
                        } else if (oid.matches(EdIds.X448)) {
                            if (56 == keyInfo.privateKey.octets.length) {
                                byte[] octets = keyInfo.privateKeyOctets().octets;
                                key = new XdhPrivateKey(octets, 2);
                            } else {
                                byte[] octets = OctetString.from(keyInfo.parsePrivateKey()).octets;
                                key = new XdhPrivateKey(octets, 2);
                            }
                        } else if (oid.matches(EdIds.ED25519)) {
                            byte[] octets = OctetString.from(keyInfo.parsePrivateKey()).octets;
                            key = new Ed25519Key(octets);
                        } else if (oid.matches(EdIds.ED448)) {
                            byte[] octets = OctetString.from(keyInfo.parsePrivateKey()).octets;
                            key = new Ed448Key(octets);
                        } else {
                            HashMap mlDsaParams = PqcRegistry.ML_DSA;
                            // ML-DSA keys arrive as a 32-byte seed or in a wrapped form that is
                            // either the seed alone or a (seed, expanded key) sequence; unwrapping
                            // happens only when the raw field is not 32 bytes.
                            if (mlDsaParams.containsKey(oid)) {
                                PlainOctetString plainOctets = (PlainOctetString) keyInfo.privateKeyOctets();
                                Asn1Primitive keyData = plainOctets;
                                byte[] octets = plainOctets.octets;
                                if (octets.length != 32) {
                                    Asn1Primitive parsed = PqcRegistry.parseWrapped(octets);
                                    if (parsed instanceof OctetString) {
                                        keyData = OctetString.from(parsed);
                                    } else if (parsed instanceof Asn1Sequence) {
                                        keyData = Asn1Sequence.from(parsed);
                                    }
                                }
                                MlDsaParams params = (MlDsaParams) mlDsaParams.get(oid);
                                BitString publicKeyBits = keyInfo.publicKey;
                                MlDsaPublicKey publicKey;
                                // The optional public key from the structure is decoded with the
                                // same parameter set and handed to the private key.
                                if (publicKeyBits != null) {
                                    publicKey = PublicKeyDecoder.decodeMlDsa(params, publicKeyBits);
                                } else {
                                    publicKey = null;
                                }
                                if (keyData instanceof OctetString) {
                                    byte[] seed = ((OctetString) keyData).octets;
                                    key = new MlDsaPrivateKey(params, seed, publicKey);
                                } else {
                                    if (!(keyData instanceof Asn1Sequence)) {
                                        String text = StringBuilding.appendFinish(new StringBuilder("invalid "), params.name, " private key");
                                        throw new IllegalArgumentException(text);
                                    }
                                    // For the sequence form the key is rebuilt from the seed and
                                    // its rho, key, tr, s1, s2 and t0 parts are joined and
                                    // encoded; the result must equal the stored expanded key, or
                                    // the input is refused as inconsistent.
                                    byte[][] parts = new byte[6][];
                                    Asn1Sequence sequence = (Asn1Sequence) keyData;
                                    byte[] seed = OctetString.from(sequence.elementAt(0)).octets;
                                    byte[] expanded = OctetString.from(sequence.elementAt(1)).octets;
                                    MlDsaPrivateKey mlDsaKey = new MlDsaPrivateKey(params, seed, publicKey);
                                    parts[0] = mlDsaKey.rho;
                                    parts[1] = mlDsaKey.key;
                                    byte[] tr = mlDsaKey.tr;
                                    byte[] s1 = mlDsaKey.s1;
                                    byte[] s2 = mlDsaKey.s2;
                                    byte[] t0 = mlDsaKey.t0;
                                    parts[2] = tr;
                                    parts[3] = s1;
                                    parts[4] = s2;
                                    parts[5] = t0;
                                    if (!ArrayHelpers.areEqual(mlDsaKey.encodingOf(ArrayHelpers.concatenate(parts)), expanded)) {
                                        String text = StringBuilding.appendFinish(new StringBuilder("inconsistent "), params.name,
                                                " private key");
                                        throw new IllegalArgumentException(text);
                                    }
                                    key = mlDsaKey;
                                }
                            } else if (oid.matches(PkcsIds.HSS_LMS)) {
                                OctetString octetString = (PlainOctetString) keyInfo.privateKeyOctets();
                                byte[] octets = octetString.octets;
                                // A 64-byte HSS field is used as it is; otherwise, when it is not
                                // a raw key and starts with 0x04, the DER tag of an OCTET STRING,
                                // one layer of wrapping is removed.
                                if (octets.length != 64) {
                                    OctetString inner;
                                    if (!PqcRegistry.isRawKey(octets) && octets[0] == 4) {
                                        inner = OctetString.from(octets);
                                    } else {
                                        inner = null;
                                    }
                                    if (inner != null) {
                                        octetString = OctetString.from(inner);
                                    }
                                }
                                byte[] keyBytes = octetString.octets;
                                BitString publicKeyBits = keyInfo.publicKey;
                                if (publicKeyBits != null) {
                                    // The first four bytes of the key field are skipped before
                                    // parsing, in this branch and in the one without a public key.
                                    byte[] privateBytes = ArrayHelpers.copyOfRange(keyBytes, 4, keyBytes.length);
                                    byte[] publicBytes = publicKeyBits.octets();
                                    HssPrivateKey hssKey = HssPrivateKey.parse(privateBytes);
                                    key = hssKey;
                                    HssPublicKey hssPublicKey = HssPublicKey.parse(publicBytes);
                                    List keys;
                                    // The key list is read under the key's monitor and the cached
                                    // root under the first LMS key's cache monitor; a cached root
                                    // that differs from the public key's root hash fails the whole
                                    // parse with an IOException.
                                    synchronized (key) {
                                        keys = hssKey.keys;
                                    }
                                    LmsPrivateKey firstKey = (LmsPrivateKey) keys.get(0);
                                    byte[] cachedRoot;
                                    synchronized (firstKey.treeCache) {
                                        cachedRoot = (byte[]) firstKey.treeCache.get(LmsPrivateKey.ROOT_CACHE_KEY);
                                    }
                                    if (cachedRoot != null && !Arrays.equals(cachedRoot, ArrayHelpers.copyOf(hssPublicKey.lmsKey.rootHash))) {
                                        throw new IOException("HSS private key tree cache does not match the public key");
                                    }
                                } else {
                                    key = HssPrivateKey.parse(ArrayHelpers.copyOfRange(keyBytes, 4, keyBytes.length));
                                }
                            } else if (!oid.matches(TreeSigIds.XMSS) && !oid.matches(TreeSigIds.XMSS_MT) && !oid.matches(AltTreeSigIds.XMSS) && !oid.matches(AltTreeSigIds.XMSS_MT)
                                    && !oid.matches(LegacySigIds.XMSS) && !oid.matches(LegacySigIds.XMSS_MT)) {
                                // The eight experimental lattice identifiers take the octets of
                                // the parsed key as a LatticePrivateKey.
                                if (!oid.matches(ExperimentalIds.LATTICE_VARIANT_1) && !oid.matches(ExperimentalIds.LATTICE_VARIANT_2) && !oid.matches(ExperimentalIds.LATTICE_VARIANT_3) && !oid.matches(ExperimentalIds.LATTICE_VARIANT_4)
                                        && !oid.matches(ExperimentalIds.LATTICE_VARIANT_5) && !oid.matches(ExperimentalIds.LATTICE_VARIANT_6) && !oid.matches(ExperimentalIds.LATTICE_VARIANT_7) && !oid.matches(ExperimentalIds.LATTICE_VARIANT_8)) {
                                    // The three KEM identifiers go to the ML-KEM branch further
                                    // down; anything else continues with SLH-DSA, the
                                    // hash-signature prefix and GOST.
                                    if (!oid.matches(KemIds.KEM_VARIANT_1) && !oid.matches(KemIds.KEM_VARIANT_2) && !oid.matches(KemIds.KEM_VARIANT_3)) {
                                        HashMap slhDsaParams = PqcRegistry.SLH_DSA;
                                        if (slhDsaParams.containsKey(oid)) {
                                            SlhDsaParams params = (SlhDsaParams) slhDsaParams.get(oid);
                                            OctetString privateOctets = keyInfo.privateKeyOctets();
                                            // An SLH-DSA field of four times the engine's security
                                            // length is taken raw; other lengths are unwrapped
                                            // once when they start with 0x04 and are not raw.
                                            int expectedLength = params.engine.securityLength() * 4;
                                            OctetString octetString = (PlainOctetString) privateOctets;
                                            byte[] octets = octetString.octets;
                                            if (octets.length != expectedLength) {
                                                OctetString inner;
                                                if (!PqcRegistry.isRawKey(octets) && octets[0] == 4) {
                                                    inner = OctetString.from(octets);
                                                } else {
                                                    inner = null;
                                                }
                                                if (inner != null) {
                                                    octetString = OctetString.from(inner);
                                                }
                                            }
                                            byte[] keyBytes = octetString.octets;
                                            key = new SlhDsaPrivateKey(params, keyBytes);
                                        } else {
                                            ObjectId prefix = ExperimentalIds.HASH_SIG_PREFIX;
                                            byte[] contents = oid.contents;
                                            byte[] prefixContents = prefix.contents;
                                            int length = prefixContents.length;
                                            // Any OID whose encoding is longer than
                                            // HASH_SIG_PREFIX and begins with its bytes is treated
                                            // as a hash-signature key and looked up in
                                            // PqcRegistry.HASH_SIG.
                                            if (contents.length > length && ArrayHelpers.rangeEquals(length, 0, length, contents, prefixContents)) {
                                                byte[] keyBytes = OctetString.from(keyInfo.parsePrivateKey()).octets;
                                                HashSigParams params = (HashSigParams) PqcRegistry.HASH_SIG.get(oid);
                                                key = new HashSigPrivateKey(params, keyBytes);
                                            } else {
                                                // Only the GOST 2001 and the two GOST 2012
                                                // identifiers remain; anything else is rejected as
                                                // an unrecognised algorithm.
                                                if (!oid.matches(GostIds.GOST_2001) && !oid.matches(Gost2012Ids.GOST_512) && !oid.matches(Gost2012Ids.GOST_256)) {
                                                    throw new RuntimeException("algorithm identifier in private key not recognised");
                                                }
                                                Asn1Encodable parameters = algorithmId.parameters;
                                                GostKeyParams gostParams = GostKeyParams.from(parameters);
                                                Asn1Primitive parametersPrimitive = parameters.toPrimitive();
                                                BigInteger d;
                                                GostDomainParams domainParams;
                                                // A parameter sequence of 2 or 3 elements names GOST
                                                // parameter sets, whose public key set also picks
                                                // the curve; other parameters are read as EC
                                                // parameters.
                                                if (parametersPrimitive instanceof Asn1Sequence
                                                        && (Asn1Sequence.from(parametersPrimitive).size() == 2 || Asn1Sequence.from(parametersPrimitive).size() == 3)) {
                                                    CurveParameters curve = GostCurves.byOid(gostParams.publicKeyParamSet);
                                                    ObjectId publicKeyParamSet = gostParams.publicKeyParamSet;
                                                    NamedDomainParams namedParams = new NamedDomainParams(publicKeyParamSet, curve);
                                                    ObjectId keyParamSet = gostParams.publicKeyParamSet;
                                                    ObjectId digestParamSet = gostParams.digestParamSet;
                                                    ObjectId encryptionParamSet = gostParams.encryptionParamSet;
                                                    domainParams = new GostDomainParams(namedParams, keyParamSet, digestParamSet, encryptionParamSet);
                                                    int privateLength = keyInfo.privateKey.octets.length;
                                                    // A 32- or 64-byte field is a little-endian scalar
                                                    // used directly; other lengths are parsed, as an
                                                    // INTEGER or as little-endian OCTET STRING contents.
                                                    if (privateLength != 32 && privateLength != 64) {
                                                        Asn1Primitive privateKey = keyInfo.parsePrivateKey();
                                                        if (privateKey instanceof Asn1Integer) {
                                                            d = Asn1Integer.from(privateKey).positiveValue();
                                                        } else {
                                                            byte[] littleEndian = OctetString.from(privateKey).octets;
                                                            byte[] bigEndian;
                                                            if (littleEndian == null) {
                                                                bigEndian = null;
                                                            } else {
                                                                // Reverses the bytes into big-endian order, so 01 02
                                                                // 03 becomes 03 02 01 and d = 0x030201.
                                                                int remaining = littleEndian.length;
                                                                bigEndian = new byte[remaining];
                                                                int source = 0;
                                                                while (--remaining >= 0) {
                                                                    bigEndian[remaining] = littleEndian[source];
                                                                    source++;
                                                                }
                                                            }
                                                            d = new BigInteger(1, bigEndian);
                                                        }
                                                    } else {
                                                        byte[] littleEndian = keyInfo.privateKeyOctets().octets;
                                                        byte[] bigEndian;
                                                        if (littleEndian == null) {
                                                            bigEndian = null;
                                                        } else {
                                                            int remaining = littleEndian.length;
                                                            bigEndian = new byte[remaining];
                                                            int source = 0;
                                                            while (--remaining >= 0) {
                                                                bigEndian[remaining] = littleEndian[source];
                                                                source++;
                                                            }
                                                        }
                                                        d = new BigInteger(1, bigEndian);
                                                    }
                                                } else {
                                                    Asn1Primitive curveParameters = EcParameterSet.from(algorithmId.parameters).parameters;
                                                    if (curveParameters instanceof ObjectId) {
                                                        ObjectId curveOid = ObjectId.from(curveParameters);
                                                        CurveParameters curve = CurveLookup.byOid(curveOid);
                                                        NamedDomainParams namedParams = new NamedDomainParams(curveOid, curve);
                                                        ObjectId keyParamSet = gostParams.publicKeyParamSet;
                                                        ObjectId digestParamSet = gostParams.digestParamSet;
                                                        ObjectId encryptionParamSet = gostParams.encryptionParamSet;
                                                        domainParams = new GostDomainParams(namedParams, keyParamSet, digestParamSet, encryptionParamSet);
                                                    } else if (curveParameters instanceof Asn1Null) {
                                                        domainParams = null;
                                                    } else {
                                                        CurveParameters curve = CurveParameters.from(curveParameters);
                                                        NamedDomainParams namedParams = new NamedDomainParams(oid, curve);
                                                        ObjectId keyParamSet = gostParams.publicKeyParamSet;
                                                        ObjectId digestParamSet = gostParams.digestParamSet;
                                                        ObjectId encryptionParamSet = gostParams.encryptionParamSet;
                                                        domainParams = new GostDomainParams(namedParams, keyParamSet, digestParamSet, encryptionParamSet);
                                                    }
                                                    Asn1Primitive privateKey = keyInfo.parsePrivateKey();
                                                    if (privateKey instanceof Asn1Integer) {
                                                        d = Asn1Integer.from(privateKey).value();
                                                    } else {
                                                        EcPrivateKeyStructure structure;
                                                        if (privateKey != null) {
                                                            Asn1Sequence sequence = Asn1Sequence.from(privateKey);
                                                            structure = new EcPrivateKeyStructure(sequence);
                                                        } else {
                                                            structure = null;
                                                        }
                                                        byte[] octets = ((OctetString) structure.sequence.elementAt(1)).octets;
                                                        d = new BigInteger(1, octets);
                                                    }
                                                }
                                                // The final key wraps the chosen domain parameters
                                                // once more with the same three parameter set OIDs.
                                                ObjectId keyParamSet = gostParams.publicKeyParamSet;
                                                ObjectId digestParamSet = gostParams.digestParamSet;
                                                ObjectId encryptionParamSet = gostParams.encryptionParamSet;
                                                GostDomainParams wrappedParams = new GostDomainParams(domainParams, keyParamSet, digestParamSet, encryptionParamSet);
                                                key = new EcPrivateKey(d, wrappedParams);
                                            }
                                        }
                                    } else {
                                        // ML-KEM keys take 64 raw bytes as the seed and otherwise
                                        // follow the same unwrap-to-seed-or-sequence logic as
                                        // ML-DSA.
                                        PlainOctetString plainOctets = (PlainOctetString) keyInfo.privateKeyOctets();
                                        Asn1Primitive keyData = plainOctets;
                                        byte[] octets = plainOctets.octets;
                                        if (octets.length != 64) {
                                            Asn1Primitive parsed = PqcRegistry.parseWrapped(octets);
                                            if (parsed instanceof OctetString) {
                                                keyData = OctetString.from(parsed);
                                            } else if (parsed instanceof Asn1Sequence) {
                                                keyData = Asn1Sequence.from(parsed);
                                            }
                                        }
                                        KemParams params = (KemParams) PqcRegistry.ML_KEM.get(oid);
                                        BitString publicKeyBits = keyInfo.publicKey;
                                        KemPublicKey publicKey;
                                        if (publicKeyBits != null) {
                                            // The public key bits are tried as a DER sequence of
                                            // two octet strings or as one octet string; if that
                                            // parse throws, the raw bytes are used as the key.
                                            try {
                                                Asn1Primitive parsed = Asn1Primitive.fromBytes(publicKeyBits.octets());
                                                if (parsed instanceof Asn1Sequence) {
                                                    Asn1Sequence sequence = Asn1Sequence.from(parsed);
                                                    byte[] first = OctetString.from(sequence.elementAt(0)).octets;
                                                    byte[] second = OctetString.from(sequence.elementAt(1)).octets;
                                                    publicKey = new KemPublicKey(params, first, second);
                                                } else {
                                                    byte[] bytes = OctetString.from(parsed).octets;
                                                    publicKey = new KemPublicKey(params, bytes);
                                                }
                                            } catch (Exception e) {
                                                byte[] bytes = publicKeyBits.octets();
                                                publicKey = new KemPublicKey(params, bytes);
                                            }
                                        } else {
                                            publicKey = null;
                                        }
                                        if (keyData instanceof OctetString) {
                                            byte[] seed = ((OctetString) keyData).octets;
                                            key = new KemPrivateKey(params, seed, publicKey);
                                        } else {
                                            if (!(keyData instanceof Asn1Sequence)) {
                                                String text = StringBuilding.appendFinish(new StringBuilder("invalid "), params.name,
                                                        " private key");
                                                throw new IllegalArgumentException(text);
                                            }
                                            Asn1Sequence sequence = (Asn1Sequence) keyData;
                                            byte[] seed = OctetString.from(sequence.elementAt(0)).octets;
                                            byte[] expanded = OctetString.from(sequence.elementAt(1)).octets;
                                            KemPrivateKey kemKey = new KemPrivateKey(params, seed, publicKey);
                                            // As with ML-DSA, a (seed, expanded) pair must match
                                            // the encoding rebuilt from the seed.
                                            if (!ArrayHelpers.areEqual(kemKey.getEncoded(), expanded)) {
                                                String text = StringBuilding.appendFinish(new StringBuilder("inconsistent "), params.name,
                                                        " private key");
                                                throw new IllegalArgumentException(text);
                                            }
                                            key = kemKey;
                                        }
                                    }
                                } else {
                                    byte[] keyBytes = OctetString.from(keyInfo.parsePrivateKey()).octets;
                                    LatticeParams params = (LatticeParams) PqcRegistry.LATTICE.get(oid);
                                    key = new LatticePrivateKey(params, keyBytes);
                                }
                            } else {
                                key = MiscHelpers.createFallbackKey(keyInfo);
                                if (key == null) {
                                    throw new RuntimeException("algorithm identifier in private key not recognised");
                                }
                            }
                        }
                    } else {
                        // RSA keys read version, which must be 0 or 1, then modulus, public and
                        // private exponent, both primes, both CRT exponents and the coefficient in
                        // that order; a tenth element becomes otherPrimeInfos.
                        Asn1Primitive privateKey = keyInfo.parsePrivateKey();
                        RsaKeyStructure structure;
                        if (privateKey != null) {
                            Asn1Sequence sequence = Asn1Sequence.from(privateKey);
                            structure = new RsaKeyStructure();
                            structure.otherPrimeInfos = null;
                            Enumeration elements = sequence.elements();
                            Asn1Integer versionValue = (Asn1Integer) elements.nextElement();
                            int keyVersion = versionValue.intValueExact();
                            if (keyVersion < 0 || keyVersion > 1) {
                                throw new IllegalArgumentException("wrong version for RSA private key");
                            }
                            structure.version = versionValue.value();
                            structure.modulus = ((Asn1Integer) elements.nextElement()).value();
                            structure.publicExponent = ((Asn1Integer) elements.nextElement()).value();
                            structure.privateExponent = ((Asn1Integer) elements.nextElement()).value();
                            structure.prime1 = ((Asn1Integer) elements.nextElement()).value();
                            structure.prime2 = ((Asn1Integer) elements.nextElement()).value();
                            structure.exponent1 = ((Asn1Integer) elements.nextElement()).value();
                            structure.exponent2 = ((Asn1Integer) elements.nextElement()).value();
                            structure.coefficient = ((Asn1Integer) elements.nextElement()).value();
                            if (elements.hasMoreElements()) {
                                structure.otherPrimeInfos = (Asn1Sequence) elements.nextElement();
                            }
                        } else {
                            structure = null;
                        }
                        BigInteger modulus = structure.modulus;
                        BigInteger publicExponent = structure.publicExponent;
                        BigInteger privateExponent = structure.privateExponent;
                        BigInteger prime1 = structure.prime1;
                        BigInteger prime2 = structure.prime2;
                        BigInteger exponent1 = structure.exponent1;
                        BigInteger exponent2 = structure.exponent2;
                        BigInteger coefficient = structure.coefficient;
                        // The CRT key gets modulus and private exponent from its constructor and
                        // the other six values set afterwards.
                        RsaCrtKey rsaKey = new RsaCrtKey(true, modulus, privateExponent);
                        key = rsaKey;
                        rsaKey.publicExponent = publicExponent;
                        rsaKey.p = prime1;
                        rsaKey.q = prime2;
                        rsaKey.dP = exponent1;
                        rsaKey.dQ = exponent2;
                        rsaKey.qInv = coefficient;
                    }
                    // The chain always holds exactly the one certificate from keyMaterial.
                    CertificateEntry[] entries = new CertificateEntry[1];
                    byte[] certificate = keyMaterial.certificate;
                    entries[0] = new CertificateEntry(crypto, certificate);
                    EncodedCertificate[] certificates = (EncodedCertificate[]) entries;
                    CertificateChain chain = new CertificateChain(certificates);
                    Signer signer;
                    // Only RSA, DSA, EC, Ed25519 and Ed448 keys get a signer; every other parsed
                    // type, such as DH or X25519, ends in IllegalArgumentException, with dedicated
                    // messages for ML-DSA and SLH-DSA.
                    if (key instanceof RsaKey) {
                        RsaKey rsaKey = (RsaKey) key;
                        signer = new BasicSigner(crypto, rsaKey, 2);
                    } else if (key instanceof DsaPrivateKey) {
                        DsaPrivateKey dsaKey = (DsaPrivateKey) key;
                        signer = new DsaFamilySigner(crypto, dsaKey, 0);
                    } else if (key instanceof EcPrivateKey) {
                        EcPrivateKey ecKey = (EcPrivateKey) key;
                        signer = new DsaFamilySigner(crypto, ecKey, 1);
                    } else if (key instanceof Ed25519Key) {
                        Ed25519Key edKey = (Ed25519Key) key;
                        signer = new BasicSigner(crypto, edKey, 0);
                    } else {
                        if (!(key instanceof Ed448Key)) {
                            if (key instanceof MlDsaPrivateKey) {
                                throw new IllegalArgumentException("ML-DSA private key of wrong type for signature algorithm");
                            }
                            if (key instanceof SlhDsaPrivateKey) {
                                throw new IllegalArgumentException("SLH-DSA private key of wrong type for signature algorithm");
                            }
                            String text = "'privateKey' type not supported: ".concat(key.getClass().getName());
                            throw new IllegalArgumentException(text);
                        }
                        Ed448Key edKey = (Ed448Key) key;
                        signer = new BasicSigner(crypto, edKey, 1);
                    }
                    result = new CredentialedSigner(signerArgs, signer, chain, null);
                }
                return result;
            }
        }
    }

    @Override
    public void setKey(byte[] bArr, int i, int i2) throws IOException {
        ((HmacCore) this.payload).init(new KeyBytes(bArr, i, i2));
    }

    public CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    public SessionException getError() {
        return (SessionException) this.payload;
    }

    /**
     * Returns the SyntheticDescriptor payload as it is; the CopyBuilder setters here return this
     * without storing their argument, so none of them changes what build hands back.
     */
    @Override
    public Descriptor build() {
        return (SyntheticDescriptor) this.payload;
    }

    @Override
    public long durationNanos(VectorValue start, VectorValue end, VectorValue velocity) {
        return ((FloatSpecAdapter) this.payload).durationNanos(start, end, velocity);
    }

    // Centered binomial noise with eta = 2.
    public void sampleCbd2(byte nonce, XofDigest prf, byte[] seed) {
        // Absorbs bytes 32 to 63 of seed, which must therefore hold at least 64, plus the nonce,
        // then reads 128 bytes as 32 little-endian words. Adding the word to itself shifted by
        // one, both masked to alternate bits, counts the set bits of each two-bit pair; each
        // four-bit group gives its low count minus its high count, from -2 to 2, so nibble 0b1011
        // gives 2 - 1 = 1.
        byte[] buffer = new byte[128];
        prf.update(seed, 32, 32);
        prf.updateByte(nonce);
        prf.outputFinal(buffer, 0, 128);
        for (int i = 0; i < 32; i++) {
            int word = LittleEndian.readInt(i * 4, buffer);
            int sum = (word & 0x55555555) + (word >>> 1 & 0x55555555);
            for (int j = 0; j < 8; j++) {
                int shift = j * 4;
                ((short[]) this.payload)[i * 8 + j] = (short) ((short) (sum >>> shift & 3) - (short) (sum >>> shift + 2 & 3));
            }
        }
    }

    @Override
    public CopyBuilder setAdditionalAnnotations(Annotations additionalAnnotations) {
        return this;
    }

    // Centered binomial noise with eta = 3.
    public void sampleCbd3(byte nonce, XofDigest prf, byte[] seed) {
        // Reads 192 bytes as 64 three-byte little-endian words; summing the word with its shifts
        // by one and two, each masked to every third bit, counts the set bits of each three-bit
        // group. Each six-bit chunk gives its low count minus its high count, four coefficients
        // per word, each in [-3, 3].
        byte[] buffer = new byte[192];
        prf.update(seed, 32, 32);
        prf.updateByte(nonce);
        prf.outputFinal(buffer, 0, 192);
        for (int i = 0; i < 64; i++) {
            int position = i * 3;
            int low = buffer[position] & 0xff | (buffer[position + 1] & 0xff) << 8;
            int word = (buffer[position + 2] & 0xff) << 16 | low;
            int sum = (word & 0x249249) + (word >>> 1 & 0x249249) + (word >>> 2 & 0x249249);
            for (int j = 0; j < 4; j++) {
                int shift = j * 6;
                ((short[]) this.payload)[i * 4 + j] = (short) ((short) (sum >>> shift & 7) - (short) (sum >>> shift + 3 & 7));
            }
        }
    }

    @Override
    public CopyBuilder setParameters(List list) {
        return this;
    }

    public UUID getSchemeUuid() {
        return MediaConstants.DEFAULT_SCHEME;
    }

    @Override
    public CopyBuilder setSubstitution(Substitution substitution) {
        return this;
    }

    public int getState() {
        return 1;
    }

    @Override
    public CopyBuilder setReturnType(TypeRef type) {
        return this;
    }

    @Override
    public byte[] calculateMac() throws IOException {
        // Allocates exactly macSize bytes and finishes the HmacCore into them from index 0; the
        // two-argument overload writes into a caller's array instead.
        HmacCore hmac = (HmacCore) this.payload;
        byte[] bArr = new byte[hmac.macSize];
        hmac.doFinal(0, bArr);
        return bArr;
    }

    @Override
    public CopyBuilder setKind(int kind) {
        return this;
    }

    @Override
    public int getMacLength() {
        return ((HmacCore) this.payload).macSize;
    }

    @Override
    public CopyBuilder setOwner(DeclarationOwner owner) {
        return this;
    }

    public void inverseNtt() {
        // Runs butterflies from length 2 up to 128 using ZETAS_INV in order, 64 + 32 + 16 + 8 + 4
        // + 2 + 1 = 127 factors at indices 0 to 126. Each pair keeps a Barrett-reduced sum in the
        // lower slot and the Montgomery product of the difference and zeta in the upper one; the
        // last loop scales all 256 coefficients by ZETAS_INV[127].
        short[] coeffs = (short[]) this.payload;
        int index = 0;
        int len = 2;
        int zetaIndex = 0;
        short[] zetasInv;
        while (true) {
            zetasInv = NttTables.ZETAS_INV;
            if (len > 128) {
                break;
            }
            int start = 0;
            while (start < 256) {
                int nextZeta = zetaIndex + 1;
                short zeta = zetasInv[zetaIndex];
                int j;
                for (j = start; j < start + len; j++) {
                    short a = coeffs[j];
                    int k = j + len;
                    short b = coeffs[k];
                    short sum = (short) (a + b);
                    // The same step as barrettReduce keeps the sums from growing layer after
                    // layer.
                    coeffs[j] = (short) (sum - (short) ((short) (sum * 20159 >> 26) * 3329));
                    coeffs[k] = NttTables.montgomeryReduce((short) (a - b) * zeta);
                }
                // j ends at start + len, so start advances by twice len to the next block.
                start = j + len;
                zetaIndex = nextZeta;
            }
            len <<= 1;
        }
        for (; index < 256; index++) {
            coeffs[index] = NttTables.montgomeryReduce(coeffs[index] * zetasInv[127]);
        }
    }

    @Override
    public CopyBuilder dropOriginal() {
        return this;
    }

    public void forwardNtt() {
        // Transforms each polynomial of this vector in place, layers of length 128 down to 2 using
        // ZETAS[1] to ZETAS[127] in order, 1 + 2 + ... + 64 = 127 factors, then Barrett-reduces
        // it. It runs on a vector holder, while inverseNtt runs on a single polynomial.
        int index = 0;
        while (true) {
            TaggedHolder[] polys = (TaggedHolder[]) this.payload;
            if (index >= polys.length) {
                return;
            }
            TaggedHolder polynomial = polys[index];
            short[] coeffs = (short[]) polynomial.payload;
            int zetaIndex = 1;
            for (int len = 128; len >= 2; len >>= 1) {
                int start = 0;
                while (start < 256) {
                    int nextZeta = zetaIndex + 1;
                    short zeta = NttTables.ZETAS[zetaIndex];
                    int j;
                    for (j = start; j < start + len; j++) {
                        short a = coeffs[j];
                        int k = j + len;
                        // The upper coefficient times zeta is Montgomery-reduced once and both
                        // slots are written from the saved a, so the lower value must be read
                        // before either write.
                        short product = NttTables.montgomeryReduce(coeffs[k] * zeta);
                        coeffs[k] = (short) (a - product);
                        coeffs[j] = (short) (a + product);
                    }
                    start = j + len;
                    zetaIndex = nextZeta;
                }
            }
            polynomial.barrettReduce();
            index++;
        }
    }

    /**
     * Writes the finished MAC into bArr from offset on, so getMacLength bytes must be free there.
     */
    @Override
    public void calculateMac(int offset, byte[] bArr) throws IOException {
        ((HmacCore) this.payload).doFinal(offset, bArr);
    }

    /** moveAtomically under the name PayloadInstaller's commit publishes the staged payload by. */
    public PublishOutcome publishDirectory(File file, File file2) {
        return moveAtomically(file, file2);
    }

    /**
     * Moves the staged directory onto the target with ATOMIC_MOVE. A filesystem that cannot do
     * that, as across devices, gives NotPublishedResult without a retry. On any other failure the
     * target is deleted and the move retried once, but only when it is a directory seen without
     * following links and empty, as claimDirectory leaves it; anything else there is left alone
     * and publishing is refused.
     */
    public PublishOutcome moveAtomically(File file, File file2) {
        try {
            Path path = file.toPath();
            Path path2 = file2.toPath();
            Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE);
            // A move that succeeds at once carries no notes.
            return new PublishedResult(EmptyList.INSTANCE);
        } catch (AtomicMoveNotSupportedException e) {
            String absolutePath = file.getAbsolutePath();
            String absolutePath2 = file2.getAbsolutePath();
            String description = ThrowableText.describe(e);
            return new NotPublishedResult(BuilderFactory.startWith("atomic rename is unsupported between ", absolutePath, " and ", absolutePath2,
                    " (cross-device?): ").append(description).toString());
        } catch (Throwable th) {
            Path path3 = file2.toPath();
            if (Files.isDirectory(path3, LinkOption.NOFOLLOW_LINKS) && isEmptyDirectory(file2)) {
                Object deleted;
                try {
                    Path path4 = file2.toPath();
                    deleted = Files.deleteIfExists(path4);
                } catch (Throwable th2) {
                    deleted = FailureFactory.createFailure(th2);
                }
                // A deletion that throws or returns false, as when the claim vanished in between,
                // stops the publish.
                if (!(Boolean) (deleted instanceof ResultFailure ? Boolean.FALSE : deleted)) {
                    return new NotPublishedResult(StringJoin.concat("cannot release the empty publish claim: ", ThrowableText.describe(th)));
                }
                try {
                    Path path5 = file.toPath();
                    Path path6 = file2.toPath();
                    Files.move(path5, path6, StandardCopyOption.ATOMIC_MOVE);
                    // A successful retry still reports success, with a note that the empty claim
                    // had to be released.
                    return new PublishedResult(MiscHelpers.listOf("host rename cannot replace a directory; empty claim released and atomic rename retried"));
                } catch (Throwable th3) {
                    return new NotPublishedResult(StringJoin.concat("atomic rename failed after releasing the claim: ", ThrowableText.describe(th3)));
                }
            }
            return new NotPublishedResult(StringJoin.concat("publish target is not our empty claim; refusing to overwrite: ", ThrowableText.describe(th)));
        }
    }

    @Override
    public void bindTo(SqliteProgram program) {
        // Binds from index 1 on, matching SQLite's 1-based parameter numbering; argTypes picks the
        // array read at the same index, 1 long, 2 double, 3 string, 4 blob, 5 null, and any other
        // code leaves that parameter unbound.
        SqliteQueryHolder sqliteQueryHolder = (SqliteQueryHolder) this.payload;
        int length = sqliteQueryHolder.argTypes.length;
        for (int i = 1; i < length; i++) {
            int i2 = sqliteQueryHolder.argTypes[i];
            if (i2 == 1) {
                program.bindLong(i, sqliteQueryHolder.longArgs[i]);
            } else if (i2 == 2) {
                program.bindDouble(sqliteQueryHolder.doubleArgs[i], i);
            } else if (i2 == 3) {
                String str = sqliteQueryHolder.stringArgs[i];
                program.bindString(i, str);
            } else if (i2 == 4) {
                byte[] bArr = sqliteQueryHolder.blobArgs[i];
                program.bindBlob(i, bArr);
            } else if (i2 == 5) {
                program.bindNull(i);
            }
        }
    }

    /**
     * Subtracts q times the quotient value·20159 >> 26: 5000 gives quotient 1 and becomes 1671,
     * 6658 gives 2 and becomes 0. The arithmetic shift rounds down, so -5 gives quotient -1 and
     * becomes 3324.
     */
    public void barrettReduce() {
        for (int i = 0; i < 256; i++) {
            short[] coeffs = (short[]) this.payload;
            short value = coeffs[i];
            coeffs[i] = (short) (value - (short) ((short) (value * 20159 >> 26) * 3329));
        }
    }

    @Override
    public VectorValue velocityFromNanos(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        return ((FloatSpecAdapter) this.payload).velocityFromNanos(time, start, end, velocity);
    }

    @Override
    public CopyBuilder setSource(SourceInfo source) {
        return this;
    }

    public void onRelease(EventDispatcher eventDispatcher) {
    }

    @Override
    public CopyBuilder hideOnClash() {
        return this;
    }

    public boolean requiresSecureDecoder(String mimeType) {
        return false;
    }

    @Override
    public CopyBuilder hideForResolution() {
        return this;
    }

    public void setRegion(IntBounds bounds) {
        ((Region) this.payload).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void reset() throws IOException {
        // Returns the HMAC to its just-keyed state: a saved inner digest state is restored
        // directly when present; otherwise the digest is reset and the inner pad absorbed again,
        // reaching the same starting point.
        HmacCore hmac = (HmacCore) this.payload;
        Object digest = hmac.digest;
        Restorable savedState = hmac.savedInnerState;
        if (savedState != null) {
            ((Restorable) digest).restoreFrom(savedState);
            return;
        }
        ((DigestEngine) digest).reset();
        byte[] innerPad = hmac.innerPad;
        ((DigestEngine) digest).update(innerPad, 0, innerPad.length);
    }

    @Override
    public int getInternalBlockSize() {
        return ((HmacCore) this.payload).digest.getBlockSize();
    }

    public SyncOutcome openCache(File file) {
        // Forwards to the Fsyncer payload, so it works on holders from the (int, byte)
        // constructor's default branch or on ones handed an Fsyncer directly.
        return ((Fsyncer) this.payload).syncDirectory(file);
    }

    @Override
    public CopyBuilder markSynthetic() {
        return this;
    }

    public void encodePolynomials(byte[] bArr) {
        // Normalizes each polynomial of this vector into [0, q) in place, then packs two 12-bit
        // coefficients into three bytes, 384 bytes per polynomial, so bArr needs that much per
        // polynomial; 769 and 1106 become 0x01, 0x23, 0x45, the reverse of unpackPolynomials.
        for (int i = 0; i < ((TaggedHolder[]) this.payload).length; i++) {
            TaggedHolder polynomialArr = ((TaggedHolder[]) this.payload)[i];
            int i2 = i * 384;
            polynomialArr.normalizeCoefficients();
            for (int i3 = 0; i3 < 128; i3++) {
                short[] sArr = (short[]) polynomialArr.payload;
                int i4 = i3 * 2;
                short s = sArr[i4];
                short s2 = sArr[i4 + 1];
                int i5 = (i3 * 3) + i2;
                bArr[i5] = (byte) s;
                bArr[i5 + 1] = (byte) ((s2 << 4) | (s >> 8));
                bArr[i5 + 2] = (byte) (s2 >> 4);
            }
        }
    }

    @Override
    public String toString() {
        // Kind 19 prints the scope followed by the key set of its delegated entries map; every
        // other kind uses Object.toString.
        switch (this.kind) {
            case 19:
                LazyScope scope = (LazyScope) this.payload;
                return scope + ": " + ((Map) DelegateAccess.getValue(scope.entriesDelegate, LazyScope.$$delegatedProperties[0])).keySet();

            default:
                return super.toString();
        }
    }

    @Override
    public SqliteConnection openConnection(String str) {
        // A helper with no database name opens only ":memory:"; a named helper accepts the same
        // name, or a name whose text after the last '/' matches as PathText.substringAfterLast
        // gives it with the whole name as fallback. Anything else throws IllegalArgumentException,
        // and accepted requests get a HelperConnection over the helper's writable database.
        SqliteOpenHelper sqliteOpenHelper = (SqliteOpenHelper) this.payload;
        String databaseName = sqliteOpenHelper.getDatabaseName();
        if (databaseName == null) {
            if (!str.equals(":memory:")) {
                String message = TripleJoin.join("This driver is configured to open an in-memory database but a file-based named '", str, "' was requested.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!databaseName.equals(str) && !PathText.substringAfterLast('/', databaseName, databaseName).equals(PathText.substringAfterLast('/', str, str))) {
            String message = "This driver is configured to open a database named '" + sqliteOpenHelper.getDatabaseName() + "' but '" + str
                    + "' was requested.";
            throw new IllegalArgumentException(message.toString());
        }
        return new HelperConnection(sqliteOpenHelper.getWritableDatabase());
    }

    public void logRequest(String str) {
        // Logs at FINE on the kind-12 Logger, so the text appears only when that logger's level
        // admits FINE.
        Logger logger = (Logger) this.payload;
        logger.log(Level.FINE, str);
    }

    @Override
    public void update(byte[] bArr, int i, int i2) throws IOException {
        ((HmacCore) this.payload).update(bArr, i, i2);
    }

    @Override
    public String getSql() {
        return ((SqliteQueryHolder) this.payload).sql;
    }

    @Override
    public CopyBuilder markCopy() {
        return this;
    }

    @Override
    public CopyBuilder setName(Identifier name) {
        return this;
    }
}
