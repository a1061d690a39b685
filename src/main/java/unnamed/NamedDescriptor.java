/*
 * Descriptor whose name is read from its metadata once, at construction, and then returned
 * unchanged by getName.
 */
package unnamed;

public final class NamedDescriptor extends Descriptor {

   public final Metadata metadata;

	public final String name;

	public NamedDescriptor(Metadata metadata) {
		super();
		this.metadata = metadata;
		this.name = metadata.getName();
	}

	@Override
	public final String getName() {
		return this.name;
	}
}
