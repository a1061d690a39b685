package unnamed;

/** Outcome of checking a printer binding: one of the four Invalid* singletons or a ValidBinding. */
public abstract class BindResult {
}
