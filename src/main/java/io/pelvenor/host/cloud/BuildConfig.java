package io.pelvenor.host.cloud;

/**
 * Build-time settings of the host library.
 */
public final class BuildConfig {
    /** Origin of the cloud's tRPC API. */
    public static final String PELVENOR_CLOUD_BASE = "https://api.signage.example";

    private BuildConfig() {
    }
}
