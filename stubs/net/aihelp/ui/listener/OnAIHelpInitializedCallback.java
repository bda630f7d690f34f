// Stand-in for the AIHelp customer-service SDK (net.aihelp, not served): the callback AIHelpSupport.init answers.
package net.aihelp.ui.listener;

public interface OnAIHelpInitializedCallback {
    void onAIHelpInitialized();
}
