/*
 * Abstract base for one input item of the video editor. Each instance reserves two request codes
 * from a static counter shared by all components, then builds its views and runs its setup from
 * the constructor. It holds the item's InputBean, titles, text, extras and a pluggable
 * ComponentHandler. startHandle and cancelHandle notify the listener and then pass the component
 * to that handler, with keepResult set to true or false. attachFragment registers the component as
 * a lifecycle observer, so the fragment's ON_RESUME reaches onResumed.
 */
package com.ai.marki.videoeditor.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ai.marki.videoeditor.callback.IMediaPicker;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.PresetInputData;
import com.ai.marki.videoeditor.widget.VideoEditorLoadingDialog;

import java.util.Map;

/**
 * 输入组件基类
 */
public abstract class BaseInputComponent implements LifecycleObserver{

    //已分配的请求code
    public static short requestCodeCounter = 501;

    //处理回调
    public OnHandleListener handleListener;

    //该组件对应的类型id
    public final int componentId;

    //Application context
    public Context appContext;

    //宿主fragment
    public Fragment fragment;

    //输入项数据
    public InputBean inputBean;

    //标题
    public String primaryText;
    public String secondaryText;

    //回填的文字
    public String inputText;

    //处理器
    public ComponentHandler handler;

    public Map extras;

    /**
     * 低位的请求回调code
     */
    public short requestCodeLow;
    /**
     * 高位的请求回调code
     */
    public short requestCodeHigh;

    public IMediaPicker mediaPicker;

    public VideoEditorLoadingDialog loadingDialog;

    /**
     * Only the application context is kept, not the context passed in. createViews and
     * initWithContext are subclass overrides called from this base constructor, so subclass field
     * initializers have not run yet when they execute.
     */
    public BaseInputComponent(Context context,
                                 ViewGroup parent, int componentId) {
        this.appContext = context.getApplicationContext();
        this.componentId = componentId;

        //固定分配2个请求code
        if (requestCodeCounter + 1*1000 >= Short.MAX_VALUE) {
            requestCodeCounter = 501;
        }
        requestCodeLow = (short) (requestCodeCounter++);
        requestCodeHigh = (short) (requestCodeCounter++);

        createViews(appContext , parent);
        initWithContext(appContext);
    }

    /**
     * 主动触发任务执行
     */
    public void startHandle() {
        // With no handler this does nothing. With a handler but no listener, only keepResult
        // changes and handle is not called.
        if (handler != null) {
            if (handleListener != null) {
                handleListener.onPreHandle();
            }
            // keepResult must be set before handle runs; it is the only difference from
            // cancelHandle, which sets it to false.
            handler.keepResult = true;
            if (handleListener != null) {
                handler.handle(this, handleListener);
            }
        }
    }

    /**
     * 主动取消任务
     */
    public void cancelHandle() {
        if (handler != null) {
            if (handleListener != null) {
                handleListener.onPreHandle();
            }
            // Same flow as startHandle, including the onPreHandle notification, but with
            // keepResult false.
            handler.keepResult = false;
            if (handleListener != null) {
                handler.handle(this, handleListener);
            }
        }
    }

    /**
     * 应用级别的context
     */
    public final Context getAppContext() {
        return appContext;
    }

    /**
     * 宿主fragment
     */
    public Fragment getFragment() {
        return fragment;
    }

    public IMediaPicker getMediaPicker() {
        return mediaPicker;
    }

    public short getRequestCodeLow() {
        return requestCodeLow;
    }

    public InputBean getInputBean() {
        return inputBean;
    }

    public String getInputText() {
        return inputText;
    }

    public short getRequestCodeHigh() {
        return requestCodeHigh;
    }

    public void setExtras(Map extras) {
        this.extras = extras;
    }

    /**
     * The fragment must be non-null. Registering this component as an observer is what delivers
     * ON_RESUME to onLifecycleResume.
     */
    public void attachFragment(Fragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(this);
    }

    public void setMediaPicker(IMediaPicker mediaPicker) {
        this.mediaPicker = mediaPicker;
    }

    public void setInputBean(InputBean bean) {
        this.inputBean = bean;
        // The bean is stored before bindInputBean runs, so the override can read either the
        // argument or the field.
        bindInputBean(bean);
    }

    public void setHandler(ComponentHandler handler) {
        this.handler = handler;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setTitles(String primary, String secondary) {
        this.primaryText = primary;
        this.secondaryText = secondary;
    }

    public void setHandleListener(OnHandleListener handleListener) {
        this.handleListener = handleListener;
    }

    /**
     * 校验输入值 是否有效
     * @return true :符合有效 false:无效
     */
    abstract public boolean validateInput(boolean remind);

    /**
     * By default, preset input data is ignored; subclasses may override this.
     */
    public void onPresetInput(PresetInputData data) {
        //do nothing
    }

    /**
     * 创建选项组件视图
     */
    abstract public View createView();

    public abstract void createViews(Context context, ViewGroup parent);

    /**
     * 需要用到context做一些初始步骤
     */
    abstract public void initWithContext(Context context);

    /**
     * 通过inputBean数据绑定到界面上
     */
    abstract public void bindInputBean(InputBean inputBean);

    /**
     * 输入面板回调
     * @return true 表示有处理该回调
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The default reports every result as not handled.
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Keep
    public void onLifecycleResume() {
        onResumed();
    }

    /**
     * 所在fragment的yield回调onResume
     */
    public void onResumed() {

    }

    public void onPaused() {

    }

    public void hideLoadingDialog() {
        // Hiding happens only when a fragment is attached, its activity is alive and not
        // finishing, and the dialog is set to show as a dialog; otherwise this is a no-op.
        Activity activity = getFragment() == null ? null : getFragment().getActivity();
        if (activity != null && !activity.isFinishing() && loadingDialog != null && loadingDialog.getShowsDialog()) {
            loadingDialog.hide();
        }
    }

}
