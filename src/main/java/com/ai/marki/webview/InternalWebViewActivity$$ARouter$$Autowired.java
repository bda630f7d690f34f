package com.ai.marki.webview;

import android.os.Bundle;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills InternalWebViewActivity's @Autowired fields (url, title) from its intent extras, in the form
 * ARouter's annotation processor generates (ARouter.inject finds it by this name).
 */
public class InternalWebViewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    InternalWebViewActivity substitute = (InternalWebViewActivity) target;
    Bundle extras = substitute.getIntent().getExtras();
    if (extras == null) {
      return;
    }
    substitute.url = extras.getString("url", substitute.url);
    substitute.title = extras.getString("title", substitute.title);
  }
}
