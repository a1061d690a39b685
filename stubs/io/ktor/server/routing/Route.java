// Stands in for ktor server's Route (ktor server is not a dependency).
package io.ktor.server.routing;

public class Route {
    public static Object a(Object route) {
        return null;
    }
}
