// Stands in for ktor server's CIOApplicationRequest (ktor server is not a dependency).
package io.ktor.server.cio;

public class CIOApplicationRequest {
    public static Object b(CIOApplicationRequest request) {
        return null;
    }

    public static Object c(CIOApplicationRequest request) {
        return null;
    }

    public static Object d(CIOApplicationRequest request) {
        return null;
    }
}
