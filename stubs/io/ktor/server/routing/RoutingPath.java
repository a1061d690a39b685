// Stands in for ktor server's RoutingPath (ktor server is not a dependency).
package io.ktor.server.routing;

public class RoutingPath {
    public static Object toString$lambda$0(RoutingPathSegment segment) {
        return null;
    }
}
