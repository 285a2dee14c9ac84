// Stand-in for the Aliyun player SDK: player settings read and written through AliPlayer.getConfig/setConfig.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mEnableSEI;
    public int mMaxDelayTime;
    public int mHighBufferDuration;
    public int mStartBufferDuration;
}
