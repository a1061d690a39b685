package io.pelvenor.host.devicesync;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies the serializer of TrpcResult's data list, slot 0 of its child serializer table, each
 * time invoke is called.
 */
public final class TrpcResultSerializerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(RemoteDeviceSession.Companion.serializer());
    }
}
