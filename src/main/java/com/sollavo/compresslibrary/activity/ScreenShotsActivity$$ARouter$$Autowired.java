/*
 * Fills ScreenShotsActivity's selectPos from the launching Intent's "position" int extra, so the
 * screen knows which picture to open first.
 */
package com.sollavo.compresslibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScreenShotsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScreenShotsActivity substitute = (ScreenShotsActivity)target;
    // Passing the field itself as the default means a missing extra leaves selectPos at its int
    // default of 0.
    substitute.selectPos = substitute.getIntent().getIntExtra("position", substitute.selectPos);
  }
}
