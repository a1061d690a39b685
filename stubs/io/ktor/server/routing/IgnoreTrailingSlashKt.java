// Stands in for ktor server's IgnoreTrailingSlash plugin helpers (ktor server is not a dependency).
package io.ktor.server.routing;

import io.ktor.server.application.PluginBuilder;

public final class IgnoreTrailingSlashKt {
    public static Object IgnoreTrailingSlash$lambda$0(PluginBuilder builder) {
        return null;
    }
}
