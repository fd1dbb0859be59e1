package rpc;

/** The code of an error result (GeckoUtils.errorResult); the first commit names no codes, so any code type implements it. */
public interface ErrorCode {
}
