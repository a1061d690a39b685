// Stands in for ktor server's Route (ktor server is not a dependency).
package io.ktor.server.routing;

public class Route {
    public static Object install$lambda$0(Object route) {
        return null;
    }
}
