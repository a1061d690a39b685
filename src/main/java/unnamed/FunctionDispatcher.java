/*
 * Acts as a Function1 whose behaviour is fixed at construction by an integer kind, so one class
 * can stand in for thirty separate single-argument functions. Some kinds test a character against
 * '-', 'T' or 't', ':' or the digits. Others register JSON element descriptors, format a JSON map
 * entry, or read the app's restrictions Bundle into a ManagedConfig. The remaining kinds forward
 * the cast argument to helper functions in Ktor, kotlinx and related code. Nothing is shared
 * between calls besides the immutable kind.
 */
package unnamed;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.server.application.PluginBuilder;
import io.ktor.server.http.content.PreCompressedKt;
import io.ktor.server.routing.IgnoreTrailingSlashKt;
import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingPath;
import io.ktor.server.routing.RoutingPathSegment;

import java.io.File;
import java.net.URL;
import java.nio.file.Path;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.io.Source;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * Selects one of many single-argument functions by kind; each kind casts the argument to its own
 * type. Kinds that only produce a side effect return Unit.INSTANCE.
 */
public final class FunctionDispatcher implements Function1<Object, Object> {
    /**
     * Values 0 to 28 select a case, and any other value reaches the default branch, which expects
     * a RoutingPathSegment.
     */
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return HttpUrlEncodedKt.formUrlEncodeTo$lambda$0((Pair) argument);
            case 1:
                return IgnoreTrailingSlashKt.IgnoreTrailingSlash$lambda$0((PluginBuilder) argument);
            case 2:
                // Cases 2 and 3 give identical results, as do cases 5 and 6.
                return ((Character) argument).charValue() == '-';
            case 3:
                return ((Character) argument).charValue() == '-';
            case 4: {
                // Unboxing a null argument throws NullPointerException, as in each character case.
                char charValue = (Character) argument;
                // Both letter cases are accepted, so 'T' and 't' each return true and any other
                // character returns false.
                return charValue == 'T' || charValue == 't';
            }
            case 5:
                return ((Character) argument).charValue() == ':';
            case 6:
                return ((Character) argument).charValue() == ':';
            case 7: {
                // Matches ASCII digits '0'..'9'
                char charValue = (Character) argument;
                // ':' is the character right after '9', so the bound is exclusive: '9' passes and
                // ':' fails.
                return charValue >= '0' && charValue < ':';
            }
            case 8: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                DescriptorBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(new DescriptorFactory(17)));
                DescriptorBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(new DescriptorFactory(18)));
                DescriptorBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(new DescriptorFactory(19)));
                DescriptorBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(new DescriptorFactory(20)));
                DescriptorBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(new DescriptorFactory(21)));
                // Returns Unit because the only effect is the five elements added to the builder.
                return Unit.INSTANCE;
            }
            case 9: {
                Map.Entry entry = (Map.Entry) argument;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // Builds "key:value", with the key passed through printQuoted and the value
                // written by its toString.
                StringOpsKt.printQuoted(builder, key);
                // For key "a" and a value whose toString is "1", this returns the printQuoted form
                // of "a" followed by ":1", with no space added.
                return builder.append(':').append(value).toString();
            }
            case 10:
                return JsonSupportKt.DefaultJson$lambda$0((JsonBuilder) argument);
            case 11:
                return LookAheadSuspendSession.request$lambda$0((Source) argument);
            case 12: {
                // Reads the managed configuration pushed by the device administrator
                Context context = (Context) argument;
                // If no restrictions service is returned, the method call on the null result below
                // throws NullPointerException.
                Object systemService = context.getSystemService("restrictions");
                Bundle restrictions = ((RestrictionsManager) systemService).getApplicationRestrictions();
                if (restrictions == null) {
                    // A null Bundle is replaced by an empty one, so the key lookups below return
                    // null instead of failing.
                    restrictions = Bundle.EMPTY;
                }
                String displayUrl = BundleUtils.getFirstString("displayUrlOverride", "urlOverride", restrictions);
                String apiOrigin = BundleUtils.getFirstString("apiOriginOverride", "apiOriginOverride", restrictions);
                // Null, empty and whitespace-only values all fall back to the built-in default, so
                // an override of " " yields the default address rather than a blank one.
                String resolvedDisplayUrl = displayUrl == null || StringsKt.isBlank(displayUrl) ? "https://display.signage.example" : displayUrl;
                String resolvedApiOrigin = apiOrigin == null || StringsKt.isBlank(apiOrigin) ? "https://api.signage.example" : apiOrigin;
                String pairingCode = restrictions.getString("pairingCode");
                // A missing pairing code becomes the empty string and surrounding whitespace is
                // removed, so "  AB12 " becomes "AB12"; the result may be empty but is never null.
                String trimmedPairingCode = StringsKt.trim(pairingCode == null ? "" : pairingCode).toString();
                return new ManagedConfig(resolvedDisplayUrl, resolvedApiOrigin, trimmedPairingCode);
            }
            case 13:
                // Kind 13 ignores its argument and always returns Unit.
                return Unit.INSTANCE;
            case 14:
                return MapDelegatesKt.asPresenceBoolean$lambda$0((Boolean) argument);
            case 15:
                return MapDelegatesKt.asPresenceBoolean$lambda$1((String) argument);
            case 16:
                // In cases 16 to 25 the argument must be exactly the URL, File or Path type that
                // the branch casts to, or a ClassCastException is thrown.
                return PreCompressedKt.b((URL) argument);
            case 17:
                return PreCompressedKt.l((File) argument);
            case 18:
                return PreCompressedKt.o((File) argument);
            case 19:
                return PreCompressedKt.d((File) argument);
            case 20:
                return PreCompressedKt.f((URL) argument);
            case 21:
                return PreCompressedKt.a((URL) argument);
            case 22:
                return PreCompressedKt.m((URL) argument);
            case 23:
                return PreCompressedKt.p((Path) argument);
            case 24:
                return PreCompressedKt.n((Path) argument);
            case 25:
                return PreCompressedKt.h((Path) argument);
            case 26:
                return RangesSpecifier.isValid$lambda$0((String) argument);
            case 27:
                return ResponseObserverKt.ResponseObserver$lambda$0((ClientPluginBuilder) argument);
            case 28:
                return Route.install$lambda$0(argument);
            default:
                return RoutingPath.toString$lambda$0((RoutingPathSegment) argument);
        }
    }
}
