package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ThrowableLoggingJob extends AbstractCoroutine {

	// Passes the exception on together with this coroutine's context and reports it as handled.
	@Override
	public final boolean handleJobException(Throwable exception) {
		tj1.H(context, exception);
		return true;
	}

	/**
	 * All three arguments are forwarded unchanged to the superclass.
	 */
	public ThrowableLoggingJob(CoroutineContext context, boolean active, boolean recursive) {
		super(context, active, recursive);
	}
}
