/*
 * Forwards every call unchanged to the Logger facade and keeps the same level names and the same
 * format-string-plus-arguments signatures, so callers reference only this class.
 */
package com.zenvotec.truckcamera.util;

import com.orhanobut.logger.Logger;

public class LogUtil {

    public static void v(String message, Object... args) {
        Logger.v(message, args);
    }

    public static void d(String message, Object... args) {
        Logger.d(message, args);
    }

    public static void d(Object object) {
        Logger.d(object);
    }

    public static void e(String message, Object... args) {
        Logger.e(message, args);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        Logger.e(throwable,message, args);
    }

    public static void i(String message, Object... args) {
        Logger.i(message, args);
    }

    /**
     * The raw string goes to Logger's JSON pretty-printing.
     */
    public static void json(String message) {
        Logger.json(message);
    }

    public static void w(String message, Object... args) {
        Logger.w(message, args);
    }
}
