package com.dramevex.baixu.common;

/**
 * A one-method result callback. Java, so Kotlin implementers may declare the parameter as T or T?
 * (SendCodeButton users do both).
 */
public interface Callback<T> {
    void onSuccess(T data);
}
