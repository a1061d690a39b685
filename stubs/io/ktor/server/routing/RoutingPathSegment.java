// Stands in for ktor server's RoutingPathSegment (ktor server is not a dependency).
package io.ktor.server.routing;

public class RoutingPathSegment {
}
