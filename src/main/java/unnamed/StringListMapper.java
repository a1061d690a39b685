/*
 * A Function2 that takes a name and its list of values and forwards them, together with the held
 * mapper, to one of two helpers picked by kind.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StringListMapper implements Function2 {

	public final int kind;
	public final Function2 mapper;

	public StringListMapper(Function2 mapper, int kind) {
		super();
		this.kind = kind;
		this.mapper = mapper;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		String name = (String)first;
		List values = (List)second;

		// Kind 0 selects the flattenForEach helper; any other kind selects mergeHeaders.
		switch (kind) {
			case 0:
				return StringValuesKt.flattenForEach$lambda$0(mapper, name, values);
			default:
				return UtilsKt.mergeHeaders$lambda$1(mapper, name, values);
		}
	}
}
