package lib.sdk.core.api;

/** Stand-in for the ad SDK's description of one ad. */
public class AdInfo {
}
