// Stands in for ktor server's CIOApplicationEngine (ktor server is not a dependency).
package io.ktor.server.cio;

public class CIOApplicationEngine {
    public static Object _init_$lambda$0(CIOApplicationEngine engine, Throwable cause) {
        return null;
    }

    public static class Configuration {
    }
}
