package com.dramevex.baixu.global;

import com.dramevex.baixu.viewmodel.ImageUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of BaseUploadVM.uploadLocalMedias. The uploader calls both forms of each method, so an
 * implementer overrides the one it wants: the stored object keys (in the order of the files) or
 * the same keys as ImageUrl entries, and onFailure with or without the error message.
 */
public interface OssCallback {

    default void onSuccess(List<String> keys) {
    }

    default void onSuccess(ArrayList<ImageUrl> result) {
    }

    default void onFailure() {
    }

    default void onFailure(String message) {
    }
}
