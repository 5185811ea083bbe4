package com.free.baselib.network;

import java.io.Serializable;

/**
 * Abstract shape of a server reply. Subclasses report whether the call succeeded and expose its
 * code, its message and a payload of type T.
 */
public abstract class BaseResponse<T> implements Serializable {

    public abstract boolean isSucces();

    public abstract String getResponseCode();

    public abstract String getResponseMsg();

    public abstract T getResponseData();

}
