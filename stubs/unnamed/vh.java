// Stands in for kotlin-stdlib's Charsets under the name the callers use.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class vh {
    public static final Charset b = Charsets.UTF_8;
}
