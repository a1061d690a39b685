// Stands in for ktor server's pre-compressed static content helpers (ktor server is not a dependency).
package io.ktor.server.http.content;

import java.io.File;
import java.net.URL;
import java.nio.file.Path;
import java.util.Set;

public final class PreCompressedKt {
    public static Object a(URL url) {
        return null;
    }

    public static Object b(URL url) {
        return null;
    }

    public static Object d(File file) {
        return null;
    }

    public static Object f(URL url) {
        return null;
    }

    public static Object h(Path path) {
        return null;
    }

    public static Object i(Set types, CompressedFileType type) {
        return null;
    }

    public static Object l(File file) {
        return null;
    }

    public static Object m(URL url) {
        return null;
    }

    public static Object n(Path path) {
        return null;
    }

    public static Object o(File file) {
        return null;
    }

    public static Object p(Path path) {
        return null;
    }
}
