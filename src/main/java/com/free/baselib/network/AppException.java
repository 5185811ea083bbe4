/*
 * Carries an error code, a user-facing message and a log text for failed requests. It is built
 * either from explicit strings or from an Error and the Throwable behind it.
 */
package com.free.baselib.network;

public final class AppException extends Exception {

    private String errCode = "0";
    private String errorMsg;
    private String errorLog;
    private Throwable throwable;

    public AppException(String errCode, String errorMsg, String log) {
        // The message handed to Exception is the argument as given, so getMessage can be null
        // while getErrorMsg returns the fallback text set on the next line.
        super(errorMsg);
        if (errorMsg == null) errorMsg = "请求失败，请稍后再试";
        this.errorMsg = errorMsg;
        this.errCode = errCode;
        // A null log falls back to the final message, so errorLog is non-null whenever the
        // argument log is null.
        this.errorLog = log == null ? errorMsg : log;
        this.throwable = null;
    }

    /**
     * e must not be null, since its message is read. The Exception message stays null here, so
     * callers read getErrorMsg instead.
     */
    public AppException(Error error, Throwable e) {
        errCode = String.valueOf(error.getCode());
        errorMsg = String.valueOf(error.getMsg());
        errorLog = e.getMessage();
        this.throwable = e;
    }

    public final String getErrCode() {
        return errCode;
    }

    public final String getErrorLog() {
        return errorLog;
    }

    public final String getErrorMsg() {
        return errorMsg;
    }
}
