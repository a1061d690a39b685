// Stands in for ktor server's PluginBuilder (ktor server is not a dependency).
package io.ktor.server.application;

public class PluginBuilder {
}
