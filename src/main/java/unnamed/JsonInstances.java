package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** The Json formats of the JavaScript bridge. */
public final class JsonInstances {
    /** Writes the bridge's replies. Defaults are written, so a backend config always carries its source. */
    public static final Json ENCODER = JsonKt.Json(Json.Default, builder -> {
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });
    /** Reads the page's payloads. */
    public static final Json DECODER = Json.Default;

    private JsonInstances() {
    }
}
