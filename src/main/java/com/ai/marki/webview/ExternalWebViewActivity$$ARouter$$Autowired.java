package com.ai.marki.webview;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills ExternalWebViewActivity's @Autowired fields from its intent extras, in the form ARouter's
 * annotation processor generates (ARouter.inject finds it by this name).
 */
public class ExternalWebViewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ExternalWebViewActivity substitute = (ExternalWebViewActivity) target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
