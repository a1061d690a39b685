package io.pelvenor.host.devicesync;

import unnamed.f30;

/**
 * Supplies TrpcResult's child serializer table each time invoke is called.
 */
public final class TrpcResultSerializerProvider implements f30 {
    @Override // unnamed.f30
    public final Object invoke() {
        return TrpcResult.childSerializers();
    }
}
