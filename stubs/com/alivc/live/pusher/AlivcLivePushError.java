// Stand-in for the Aliyun live-push SDK: an error reported to AlivcLivePushErrorListener.
package com.alivc.live.pusher;

public class AlivcLivePushError {
    private final int code;
    private final String msg;

    public AlivcLivePushError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
