// Stands in for androidx.core's ContentInfoCompat and its API-31 helper.
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

interface ContentInfoBuilder {
    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);

    void setSourceFlags(int flags);

    ContentInfoWrapper buildInfo();
}

interface ContentInfoSource {
    int getSourceType();

    int getFlags2();

    ClipData getClipData();

    ContentInfo getContentInfo();
}

class ContentInfoWrapper {
    ContentInfoWrapper(ContentInfoSource source) {
    }
}

/**
 * These helpers set nothing on the builder and newBuilder gives null, unlike androidx.core's,
 * which call ContentInfo.Builder.
 */
class ContentInfoApi {
    static Object newBuilder(ClipData clip, int source) {
        return null;
    }

    static void setExtras(ContentInfo.Builder builder, Bundle extras) {
    }

    static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    }

    static void setFlags(ContentInfo.Builder builder, int flags) {
    }
}
