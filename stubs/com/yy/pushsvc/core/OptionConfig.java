// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.core;

/** Display options of the push channel; the stand-in keeps them for reading. */
public class OptionConfig {
    private static final OptionConfig INSTANCE = new OptionConfig();
    public boolean innerOnShow;
    public int delayPush;
    public boolean screenOn;
    public boolean screenUnLock;
    public boolean enableOutline;
    public boolean enableTemplate;
    public boolean testModle;

    public static OptionConfig instance() {
        return INSTANCE;
    }

    public OptionConfig setOptInnerOnShow(boolean value) {
        innerOnShow = value;
        return this;
    }

    public OptionConfig setOptDelayPush(int value) {
        delayPush = value;
        return this;
    }

    public OptionConfig setOptScreenOn(boolean value) {
        screenOn = value;
        return this;
    }

    public OptionConfig setOptScreenUnLock(boolean value) {
        screenUnLock = value;
        return this;
    }

    public OptionConfig setOptEnableOutline(boolean value) {
        enableOutline = value;
        return this;
    }

    public OptionConfig setOptEnableTemplate(boolean value) {
        enableTemplate = value;
        return this;
    }

    public OptionConfig setOptTestModle(boolean value) {
        testModle = value;
        return this;
    }
}
