// Stands in for ktor server's CIO EngineMain (ktor server is not a dependency).
package io.ktor.server.cio;

import io.ktor.server.engine.CommandLineConfig;

public final class EngineMain {
    public static Object createServer$lambda$0(CommandLineConfig config, CIOApplicationEngine.Configuration engineConfig) {
        return null;
    }
}
