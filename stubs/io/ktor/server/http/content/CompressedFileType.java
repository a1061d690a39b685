// Stands in for ktor server's CompressedFileType (ktor server is not a dependency).
package io.ktor.server.http.content;

public class CompressedFileType {
}
