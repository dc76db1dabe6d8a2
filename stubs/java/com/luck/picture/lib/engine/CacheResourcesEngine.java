// Stand-in for PictureSelector's CacheResourcesEngine (the engine later PictureSelector versions take through
// loadCacheResourcesCallback), which the served pictureselector v2.7.3-rc10 does not contain. The app's GlideCacheEngine
// implements it and PublishServiceActivity imports it; only the one member GlideCacheEngine implements is here.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {
    /** Local file path of the cached copy of a network resource. */
    String onCachePath(Context context, String url);
}
