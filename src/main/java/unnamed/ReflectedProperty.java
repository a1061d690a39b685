/*
 * A property view of a callable that adds its getter and its const and lateinit flags.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public interface ReflectedProperty extends KCallable {
    KProperty.Getter getGetter();
    
    boolean isConst();
    
    boolean isLateinit();
}
