/*
 * Copies the int extra "router_param_select_type" from the launching Intent into
 * SelectMediaActivity's SelectType field, which decides what media the screen lists and where a
 * tap leads; a missing extra keeps the current value.
 */
package com.sollavo.compresslibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectMediaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectMediaActivity substitute = (SelectMediaActivity)target;
    substitute.SelectType = substitute.getIntent().getIntExtra("router_param_select_type", substitute.SelectType);
  }
}
