// Stands in for ktor server's CommandLineConfig (ktor server is not a dependency).
package io.ktor.server.engine;

public class CommandLineConfig {
}
