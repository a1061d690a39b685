// Stands in for ktor server's CIOApplicationEngine (ktor server is not a dependency).
package io.ktor.server.cio;

public class CIOApplicationEngine {
    public static Object c(CIOApplicationEngine engine, Throwable cause) {
        return null;
    }

    public static class Configuration {
    }
}
