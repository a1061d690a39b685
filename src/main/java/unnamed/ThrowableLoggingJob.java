package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ThrowableLoggingJob extends AbstractCoroutine {

	// Passes the exception on together with this coroutine's context and reports it as handled.
	@Override
	public final boolean handleJobException(Throwable exception) {
		CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
		return true;
	}

	/**
	 * All three arguments are forwarded unchanged to the superclass.
	 */
	public ThrowableLoggingJob(CoroutineContext parentContext, boolean initParentJob, boolean active) {
		super(parentContext, initParentJob, active);
	}
}
