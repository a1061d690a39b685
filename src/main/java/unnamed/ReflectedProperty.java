package unnamed;

import kotlin.reflect.KCallable;

/**
 * Reflected property that exposes its getter and its const and lateinit flags.
 */
public interface ReflectedProperty extends KCallable {
    PropertyGetter getGetter();
    
    boolean isConst();
    
    boolean isLateinit();
}
