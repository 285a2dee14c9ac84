package com.telravik.tool.network.response;

/**
 * Result of one ApiClient request, delivered on the main thread. T is read from the type argument
 * the implementing class gives this interface, and the envelope's data is parsed into it.
 */
public interface IResponse<T> {
    /**
     * Called for code "200"; t is null when the envelope's data is missing or null.
     */
    void onSuccess(T t);

    /**
     * Called with the envelope's code and msg for any other code, or with "-1" and the exception
     * message when the request or the parsing failed.
     */
    void onFailure(String code, String msg);
}
