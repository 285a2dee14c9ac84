package com.pelsaro.monitor.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * The route extras injector for LivePlayActivity, in the form ARouter's annotation processor
 * generates for @Autowired fields (no processor runs in this build): AbstractActivity's
 * ARouter.inject(this) finds it by name and copies needBind, deviceId and deviceName from the
 * intent, keeping a field's value when its extra is absent.
 */
public class LivePlayActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LivePlayActivity substitute = (LivePlayActivity) target;
    substitute.needBind = substitute.getIntent().getBooleanExtra("needBind", substitute.needBind);
    String deviceId = substitute.getIntent().getStringExtra("deviceId");
    if (deviceId != null) {
      substitute.deviceId = deviceId;
    }
    String deviceName = substitute.getIntent().getStringExtra("deviceName");
    if (deviceName != null) {
      substitute.deviceName = deviceName;
    }
  }
}
