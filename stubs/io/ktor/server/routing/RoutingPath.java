// Stands in for ktor server's RoutingPath (ktor server is not a dependency).
package io.ktor.server.routing;

public class RoutingPath {
    public static Object a(RoutingPathSegment segment) {
        return null;
    }
}
