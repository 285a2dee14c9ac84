// Stand-in for the player SDK's log settings (com.cicada.player.utils.Logger): keeps the settings it is given.
package com.cicada.player.utils;

import android.content.Context;

public final class Logger {
    private static Logger instance;

    private boolean consoleLog;
    private LogLevel logLevel = LogLevel.AF_LOG_LEVEL_TRACE;

    private Logger() {
    }

    public static synchronized Logger getInstance(Context context) {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void enableConsoleLog(boolean enable) {
        consoleLog = enable;
    }

    public void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public enum LogLevel {
        AF_LOG_LEVEL_TRACE
    }
}
