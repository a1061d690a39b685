// Stands in for the ktor client, http, utils, io, network and websockets members the fragments call but ktor 3 lacks.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.List;

import io.ktor.client.content.ProgressListener;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.ContentType;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.io.Sink;
import kotlinx.io.Source;
import kotlinx.serialization.json.JsonBuilder;

final class HttpClient {
    static Object c(HttpClientEngine engine, Throwable cause) {
        return null;
    }
}

final class HttpClientConfig {
    static Object e(HttpClientPlugin plugin, HttpClient client) {
        return null;
    }
}

final class BodyProgressKt {
    static Object b(ProgressListener listener, HttpResponse response) {
        return null;
    }
}

final class DefaultResponseValidationKt {
    static Object a(HttpClientConfig config, HttpCallValidatorConfig validation) {
        return null;
    }
}

final class HttpRequestLifecycleKt {
    static Object a(av job, Throwable cause) {
        return null;
    }

    static Object b(nk job, Throwable cause) {
        return null;
    }
}

final class HttpRequestRetryKt {
    static Object b(HttpRequestBuilder request, Throwable cause) {
        return null;
    }
}

final class ResponseObserverKt {
    static Object a(ClientPluginBuilder builder) {
        return null;
    }
}

final class DefaultClientSSESession {
    static Object a(DefaultClientSSESession session, Throwable cause) {
        return null;
    }
}

final class CodecsKt {
    static Object b(StringBuilder out, Byte value) {
        return null;
    }
}

final class MimesKt {
    static Object a(ContentType type, String extension) {
        return null;
    }
}

final class HttpUrlEncodedKt {
    static Object a(Pair parameter) {
        return null;
    }
}

final class RangesSpecifier {
    static Object a(String value) {
        return null;
    }
}

final class CIOHeaders {
    static Object a(CIOHeaders headers, Integer index) {
        return null;
    }
}

final class MultipartEvent {
    static final class MultipartPart {
        static Object a(MultipartPart part, Throwable cause) {
            return null;
        }
    }
}

final class JsonSupportKt {
    static Object a(JsonBuilder builder) {
        return null;
    }
}

final class MapDelegatesKt {
    static Object a(String key) {
        return null;
    }

    static Object b(Boolean value) {
        return null;
    }
}

final class StringValuesKt {
    static Object b(Function2 body, String name, List values) {
        return null;
    }
}

final class UtilsKt {
    static Object b(Function2 body, String name, List values) {
        return null;
    }
}

final class BufferViewJvmKt {
    static Object b(Ref.IntRef count, ReadableByteChannel channel, ByteBuffer destination) {
        return null;
    }
}

final class CIOReaderKt {
    static Object a(Ref.IntRef count, ReadableByteChannel channel, ByteBuffer destination) {
        return null;
    }
}

final class FileChannelsKt {
    static Object a(ye1 channel, Throwable cause) {
        return null;
    }
}

final class LookAheadSuspendSession {
    static Object a(Source source) {
        return null;
    }
}

final class SocketBase {
    static Object a(SocketBase socket, Throwable cause) {
        return null;
    }
}

final class CBCCipher {
    static Object a(CBCCipher cipher, Sink sink) {
        return null;
    }
}

final class BoundedChannel {
    static final class Companion {
        Object a(Ref.ObjectRef delegate, Object element) {
            return null;
        }
    }
}

final class PingPongKt {
    static Object a(ia0 session, Throwable cause) {
        return null;
    }
}

class av {
}

class nk {
}

class ye1 {
}

class ia0 {
}
