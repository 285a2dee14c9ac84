/*
 * Holds an error code and a message: the two-argument constructor sets both, and the no-argument
 * one leaves 0 and null.
 */
package com.qq.e.comm.util;

public class AdError {
    public int 跚牖稬;
    public String 宕呱咮铨歚搜媞鳏册縮媁;

    public AdError() {
    }

    public AdError(int code, String msg) {
        this.跚牖稬 = code;
        this.宕呱咮铨歚搜媞鳏册縮媁 = msg;
    }

    public int getErrorCode() {
        return 跚牖稬;
    }

    public String getErrorMsg() {
        return 宕呱咮铨歚搜媞鳏册縮媁;
    }
    
}
