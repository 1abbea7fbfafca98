/*
 * Sets VideoFormatActivity's path from the "path" string in the launching Intent's extras. When
 * the Intent has no extras bundle, or the key is missing, the field keeps its current value, which
 * is null for a String that was never set.
 */
package com.sollavo.compresslibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoFormatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoFormatActivity substitute = (VideoFormatActivity)target;
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
  }
}
