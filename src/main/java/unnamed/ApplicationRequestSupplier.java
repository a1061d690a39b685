/*
 * Adapts a CIOApplicationRequest to a no-argument Function0, so one class can serve three
 * different lazy getters; kind fixes which static helper each invoke calls.
 */
package unnamed;

import io.ktor.server.cio.CIOApplicationRequest;
import kotlin.jvm.functions.Function0;

public final class ApplicationRequestSupplier implements Function0 {

	public final int kind;
	public final CIOApplicationRequest request;

	public ApplicationRequestSupplier(CIOApplicationRequest req, int kind) {
		super();
		this.kind = kind;
		this.request = req;
	}

	@Override
	public final Object invoke() {
		CIOApplicationRequest req = this.request;

		// Kind 0 calls b, kind 1 calls d, and any other value falls through to c.
		switch (this.kind) {
			case 0:
				return CIOApplicationRequest.b(req);
			case 1:
				return CIOApplicationRequest.d(req);
			default:
				return CIOApplicationRequest.c(req);
		}
	}
}
