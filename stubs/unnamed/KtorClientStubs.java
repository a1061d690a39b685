// Stands in for the ktor client, http, utils, io, network and websockets members the fragments call that ktor 3 lacks or keeps private.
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

/**
 * Every method in this file only returns null, while the ktor lambdas of these names carry out the
 * lambda's body and return its result.
 */
final class HttpClient {
    static Object _init_$lambda$0(HttpClientEngine engine, Throwable cause) {
        return null;
    }
}

final class HttpClientConfig {
    static Object installPlugin$lambda$0(HttpClientPlugin plugin, HttpClient client) {
        return null;
    }
}

final class BodyProgressKt {
    static Object withObservableDownload$lambda$0(ProgressListener listener, HttpResponse response) {
        return null;
    }
}

final class DefaultResponseValidationKt {
    static Object addDefaultResponseValidation$lambda$0(HttpClientConfig config, HttpCallValidatorConfig validation) {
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
    static Object HttpRequestRetry$lambda$0$prepareRequest$0(HttpRequestBuilder request, Throwable cause) {
        return null;
    }
}

final class ResponseObserverKt {
    static Object ResponseObserver$lambda$0(ClientPluginBuilder builder) {
        return null;
    }
}

final class DefaultClientSSESession {
    static Object _init_$lambda$0(DefaultClientSSESession session, Throwable cause) {
        return null;
    }
}

final class CodecsKt {
    static Object encodeURLPath$lambda$0$0(StringBuilder out, Byte value) {
        return null;
    }
}

final class MimesKt {
    static Object loadMimes$lambda$0$0(ContentType type, String extension) {
        return null;
    }
}

final class HttpUrlEncodedKt {
    static Object formUrlEncodeTo$lambda$0(Pair parameter) {
        return null;
    }
}

final class RangesSpecifier {
    static Object isValid$lambda$0(String value) {
        return null;
    }
}

final class CIOHeaders {
    static Object entries$lambda$0(CIOHeaders headers, Integer index) {
        return null;
    }
}

final class MultipartEvent {
    static final class MultipartPart {
        static Object release$lambda$0(MultipartPart part, Throwable cause) {
            return null;
        }
    }
}

final class JsonSupportKt {
    static Object DefaultJson$lambda$0(JsonBuilder builder) {
        return null;
    }
}

final class MapDelegatesKt {
    static Object asPresenceBoolean$lambda$1(String key) {
        return null;
    }

    static Object asPresenceBoolean$lambda$0(Boolean value) {
        return null;
    }
}

final class StringValuesKt {
    static Object flattenForEach$lambda$0(Function2 body, String name, List values) {
        return null;
    }
}

final class UtilsKt {
    static Object mergeHeaders$lambda$1(Function2 body, String name, List values) {
        return null;
    }
}

final class BufferViewJvmKt {
    static Object read$lambda$0(Ref.IntRef count, ReadableByteChannel channel, ByteBuffer destination) {
        return null;
    }
}

final class CIOReaderKt {
    static Object readFrom$lambda$0(Ref.IntRef count, ReadableByteChannel channel, ByteBuffer destination) {
        return null;
    }
}

final class FileChannelsKt {
    static Object a(ye1 channel, Throwable cause) {
        return null;
    }
}

final class LookAheadSuspendSession {
    static Object request$lambda$0(Source source) {
        return null;
    }
}

final class SocketBase {
    static Object channelCompletionHandler$lambda$0(SocketBase socket, Throwable cause) {
        return null;
    }
}

final class CBCCipher {
    static Object encrypt$lambda$1(CBCCipher cipher, Sink sink) {
        return null;
    }
}

final class BoundedChannel {
    static final class Companion {
        Object createDelegate$lambda$0(Ref.ObjectRef delegate, Object element) {
            return null;
        }
    }
}

final class PingPongKt {
    static Object pinger$lambda$0(ia0 session, Throwable cause) {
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
