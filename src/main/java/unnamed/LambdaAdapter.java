/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance holds a kind
 * and a captured target, and invoke casts target and argument to the types that kind expects. It
 * then either forwards both to a named helper or runs a short inline body. Kinds 0 through 28 each
 * have their own branch, and any other value, negative ones included, goes to the socket
 * completion handler. A kind paired with the wrong target type only fails when invoke runs, with a
 * ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

import app.cash.sqldelight.BaseTransacterImpl;
import app.cash.sqldelight.Transacter;

import io.pelvenor.display.MainActivity;
import io.ktor.client.content.ProgressListener;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.ContentType;
import io.ktor.server.cio.CIOApplicationEngine;
import io.ktor.server.cio.EngineMain;
import io.ktor.server.engine.CommandLineConfig;
import io.ktor.server.http.content.CompressedFileType;
import io.ktor.server.http.content.PreCompressedKt;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.io.Sink;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

// One-argument function whose body is selected by kind.
public final class LambdaAdapter implements Function1<Object, Object> {
    /**
     * Chooses the branch in invoke; fixed at construction.
     */
    public final int kind;
    /**
     * Captured receiver, cast to whatever type the chosen kind needs.
     */
    public final Object target;

    /**
     * Fixes the kind at 23; the second argument is not stored.
     */
    public LambdaAdapter(bs0 receiver, as0 unused) {
        this(23, receiver);
    }

    public LambdaAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each forwarding case returns exactly what its helper returns.
        switch (this.kind) {
            case 0:
                // A collection that holds itself prints "(this Collection)" for that element
                // instead of recursing; any other element, null included, goes through
                // String.valueOf.
                return arg == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(arg);
            case 1:
                return BaseTransacterImpl.addPendingTable((Transacter.Transaction) this.target, (String) arg);
            case 2:
                return BaseTransacterImpl.addTableKey((LinkedHashSet) this.target, (String) arg);
            case 3:
                return BodyProgressKt.withObservableDownload$lambda$0((ProgressListener) this.target, (HttpResponse) arg);
            case 4:
                return ((BoundedChannel.Companion) null).createDelegate$lambda$0((Ref.ObjectRef) this.target, arg);
            case 5:
                return CBCCipher.encrypt$lambda$1((CBCCipher) this.target, (Sink) arg);
            case 6:
                return CIOApplicationEngine._init_$lambda$0((CIOApplicationEngine) this.target, (Throwable) arg);
            case 7:
                return CIOHeaders.entries$lambda$0((CIOHeaders) this.target, (Integer) arg);
            case 8:
                return CodecsKt.encodeURLPath$lambda$0$0((StringBuilder) this.target, (Byte) arg);
            case 9:
                return DefaultClientSSESession._init_$lambda$0((DefaultClientSSESession) this.target, (Throwable) arg);
            case 10:
                return DefaultResponseValidationKt.addDefaultResponseValidation$lambda$0((HttpClientConfig) this.target, (HttpCallValidatorConfig) arg);
            case 11:
                return EngineMain.createServer$lambda$0((CommandLineConfig) this.target, (CIOApplicationEngine.Configuration) arg);
            case 12:
                return FileChannelsKt.a((ye1) this.target, (Throwable) arg);
            case 13:
                return HttpClient._init_$lambda$0((HttpClientEngine) this.target, (Throwable) arg);
            case 14:
                return HttpClientConfig.installPlugin$lambda$0((HttpClientPlugin) this.target, (HttpClient) arg);
            case 15:
                return HttpRequestLifecycleKt.b((nk) this.target, (Throwable) arg);
            case 16:
                return HttpRequestLifecycleKt.a((av) this.target, (Throwable) arg);
            case 17:
                return HttpRequestRetryKt.HttpRequestRetry$lambda$0$prepareRequest$0((HttpRequestBuilder) this.target, (Throwable) arg);
            case 18: {
                AppUpdateInfo info = (AppUpdateInfo) arg;
                ResumeController updater = (ResumeController) this.target;
                // getClass() throws NullPointerException on a null result.
                info.getClass();
                // Once the updater is stopped, every result is ignored and only Unit.INSTANCE is returned.
                if (!updater.stopped) {
                    int availability = info.updateAvailability;
                    // The value 3, which the log line reports as an in-progress update, restarts
                    // the immediate flow.
                    if (availability == 3) {
                        Log.i("[pelvenor]", "in-app update: resuming in-progress IMMEDIATE update");
                        updater.startImmediateUpdate(info);
                    } else {
                        if (availability == 2) {
                            // both update options (type and asset pack deletion) are set
                            byte setFlags = (0 | 1) | 2;
                            if (setFlags != 3) {
                                StringBuilder missing = new StringBuilder();
                                if ((setFlags & 1) == 0) {
                                    missing.append(" appUpdateType");
                                }

                                if ((setFlags & 2) == 0) {
                                    missing.append(" allowAssetPackDeletion");
                                }

                                String message = "Missing required properties:" + missing;
                                throw new IllegalStateException(message);
                            }

                            // The immediate flow starts only when the result carries an
                            // immediate-update intent; with a null intent, execution falls through
                            // to the logging below.
                            PendingIntent intent = info.immediateUpdateIntent;
                            if (intent != null) {
                                Log.i("[pelvenor]", "in-app update: update available — starting IMMEDIATE flow");
                                updater.startImmediateUpdate(info);
                                return Unit.INSTANCE;
                            }
                        }

                        // Reached for availability 2 without an intent, for 1, and for any other
                        // value except 3; each case only logs.
                        if (availability == 2) {
                            Log.i("[pelvenor]", "in-app update: update available but IMMEDIATE not allowed — no-op");
                        } else if (availability == 1) {
                            Log.i("[pelvenor]", "in-app update: no update available");
                        } else {
                            Log.i("[pelvenor]", "in-app update: availability=" + availability + " — treating as no-op (sideload?)");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 19: {
                ManagedConfig urls = (ManagedConfig) arg;
                MainActivity activity = (MainActivity) this.target;
                // getClass() throws NullPointerException on a null config.
                urls.getClass();
                String apiUrl = urls.apiUrl;
                String displayUrl = urls.displayUrl;
                // Counts as unchanged only when both URLs match the ones the activity already
                // holds.
                boolean unchanged = displayUrl.equals(activity.displayUrl) && apiUrl.equals(activity.apiUrl);
                // New URLs are stored in every case, including when nothing changed.
                activity.displayUrl = displayUrl;
                activity.apiUrl = apiUrl;
                // The activity is recreated only for a real change once its WebView exists; a
                // first config that arrives before the WebView is only stored.
                if (!unchanged && activity.webView != null) {
                    activity.recreate();
                }

                return Unit.INSTANCE;
            }
            case 20:
                return ((qo0) this.target).b((Integer) arg);
            case 21:
                return MimesKt.loadMimes$lambda$0$0((ContentType) this.target, (String) arg);
            case 22:
                return MultipartEvent.MultipartPart.release$lambda$0((MultipartEvent.MultipartPart) this.target, (Throwable) arg);
            // Kind 23 ignores its argument and returns Unit.INSTANCE.
            case 23:
                ((bs0) this.target).h(null);
                return Unit.INSTANCE;
            case 24:
                return PingPongKt.pinger$lambda$0((ia0) this.target, (Throwable) arg);
            case 25: {
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                int index = (Integer) arg;
                // Example: index 2 yields getElementName(2) + ": " + getElementDescriptor(2).getSerialName().
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 26: {
                PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
                builder.getClass();
                // The class descriptor gets two elements in order: a string "type", then a
                // contextual "value".
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                // Example: if the base class's simple name is X, the value descriptor is named
                // "kotlinx.serialization.Polymorphic<X>".
                builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], descriptorBuilder -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
                // The descriptor carries no annotations.
                builder.setAnnotations(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            }
            case 27:
                return PreCompressedKt.i((Set) this.target, (CompressedFileType) arg);
            case 28:
                // Kind 28 ignores its argument and returns whatever the captured Function0
                // returns.
                return ((Function0) this.target).invoke();
            default:
                // Every kind outside 0 to 28 lands here.
                return SocketBase.channelCompletionHandler$lambda$0((SocketBase) this.target, (Throwable) arg);
        }
    }
}
