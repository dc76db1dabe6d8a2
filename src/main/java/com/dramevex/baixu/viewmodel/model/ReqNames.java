package com.dramevex.baixu.viewmodel.model;

/**
 * The two names a request model builds its URLs from: the host segment and the model segment,
 * as in {@code <host>/api/v1/<model>/list}. Declared in Java so that subclasses override the
 * getters as functions while Kotlin callers may read them either as {@code getModelName()} or as
 * {@code modelName}.
 */
public abstract class ReqNames {

    /**
     * The host segment. The host bases (ProductReq, WorkReq, UpsReq, ...) override it.
     */
    public String getHostName() {
        return null;
    }

    /**
     * The model segment, for example "order" or "userWallet".
     */
    public abstract String getModelName();
}
