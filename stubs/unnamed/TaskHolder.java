// Stand-in for kotlin-stdlib's Ref.ObjectRef: a holder a task can read itself from.
package unnamed;

public final class TaskHolder {
    public Object task;
}
