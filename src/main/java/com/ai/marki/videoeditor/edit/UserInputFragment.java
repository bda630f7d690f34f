/*
 * Hosts the template's input components in a vertical container and relays their results to the
 * editor. initComponents builds the components from the input list, media picker, resource path,
 * preset data and parameter map, so those fields must be set first, and the view must already
 * exist so that layoutContainer is set. Each component reports progress through the shared
 * handleListener, which shows the loading dialog, watches for cancellation, shows a retry dialog
 * on error and posts change callbacks to the main thread. Activity results, validation and
 * destruction are passed on to the components in list order.
 */
package com.ai.marki.videoeditor.edit;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.callback.IMediaPicker;
import com.ai.marki.videoeditor.callback.OnUIChangedListener;
import com.ai.marki.videoeditor.component.BaseInputComponent;
import com.ai.marki.videoeditor.component.ComponentHandler;
import com.ai.marki.videoeditor.component.InputMultiImageComponent;
import com.ai.marki.videoeditor.component.InputMusicComponent;
import com.ai.marki.videoeditor.component.OnHandleListener;
import com.ai.marki.videoeditor.entity.PresetInputData;
import com.ai.marki.videoeditor.utils.VideoEditException;
import com.ai.marki.videoeditor.widget.VideoEditorLoadingDialog;
import com.dralavo.log.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import componentfactory.ComponentFactory;
import tv.athena.core.axis.Axis;

/**
 * 此Fragment承载模板的输入组件
 */
public class UserInputFragment extends VideoEditorBaseFragment {
    /**
     * Filled only by initComponents, which clears it first; the list order decides which component
     * gets first chance at activity results and validation.
     */
    public final List<BaseInputComponent> components = new ArrayList<>();
    public List inputBeanList;
    public IMediaPicker mediaPicker;
    public String resourcePath;
    public OnUIChangedListener uiChangedListener;
    //父容器
    public LinearLayout layoutContainer;
    public String materialId;
    public String materialName;
    public PresetInputData presetInputData;
    public Map paramMap;
    public AlertDialog errorDialog;


    @Override
    public int getLayoutId() {
        return R.layout.video_editor_user_input_fragment;
    }

    /**
     * errorDialog keeps at most one error dialog, so an earlier one is closed before a new one is
     * shown and when the view goes away.
     */
    private void dismissDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Components are asked in list order, and the first that returns true ends the loop, so
        // later components never see that result.
        for (BaseInputComponent component : components) {
            //各个组件尝试处理
            if (component.handleActivityResult(requestCode, resultCode, data)) {
                //任一组件处理成功后返回
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (BaseInputComponent component : components) {
            // Destroying the fragment pauses every component so none keeps working after the
            // screen is gone.
            component.onPaused();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root of the inflated layout is cast to LinearLayout and becomes the parent of the
        // component views; initComponents needs this to have run first.
        layoutContainer = (LinearLayout) view;
    }

    public boolean validateAll(boolean fromServer) {
        // Stops at the first component that fails, so later components are not validated in that
        // call.
        for (BaseInputComponent component : components) {
            if (!component.validateInput(fromServer)) {
                return false;
            }
        }

        return true;
    }

    public final void checkRequiredParams() throws VideoEditException {
        // Checks run in a fixed order and the first missing value is reported; the suffixes (1),
        // (2) and (3) in the user message show which one it was.
        if (inputBeanList == null) {
            throw new VideoEditException(getString(R.string.video_editor_input_params_null) + "(1)",
                    "inputBeanList is null, You should set it before init().");
        }
        if (mediaPicker == null) {
            throw new VideoEditException(getString(R.string.video_editor_input_params_null) + "(2)",
                    "mIMediaPicker is null, You should set it before init().");
        }
        if (resourcePath == null) {
            throw new VideoEditException(getString(R.string.video_editor_input_params_null) + "(3)",
                    "inputResourcePath is null, You should set it before init().");
        }
    }

    /**
     * 获取多图组件中所选的图片总数
     */
    public int countMultiImages() {
        int count = 0;
        // Adds up the selected paths across all multi-image components, e.g. two such components
        // holding 3 and 2 images give 5.
        for (BaseInputComponent component : components) {
            if (component instanceof InputMultiImageComponent) {
                InputMultiImageComponent multiComponent = (InputMultiImageComponent) component;
                count += multiComponent.getPathList().size();
            }
        }
        return count;
    }

    /**
     * 初始化输入控件
     */
    public void initComponents() throws VideoEditException {
        // Fails before anything is built if a required field is missing, leaving the old
        // components and views unchanged.
        checkRequiredParams();
        ComponentFactory componentFactory = new ComponentFactory(this, layoutContainer.getContext());
        components.clear();
        components.addAll(componentFactory.createComponents(inputBeanList, layoutContainer, mediaPicker, resourcePath, handleListener, paramMap, presetInputData));
        // Converts the 10 dp top gap into pixels; at density 3.0 each component view gets a top
        // margin of 30 px.
        float density = layoutContainer.getContext().getResources().getDisplayMetrics().density;
        //clear the container before adding the component views
        layoutContainer.removeAllViews();

        for (BaseInputComponent component : components) {
            component.setTitles(materialId, materialName);
            // The component view must already carry MarginLayoutParams, or this cast throws.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) component.createView().getLayoutParams();
            params.topMargin = (int) (10 * density);
            layoutContainer.addView(component.createView(), params);
        }
    }


    public void setParamMap(Map paramMap) {
        this.paramMap = paramMap;
    }

    public void setInputBeanList(List inputBeanList) {
        this.inputBeanList = inputBeanList;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    //设置组件模板ID和名称
    public void setMaterialInfo(String materialId, String materialName) {
        LogHelper.info("UserInputFragment", "setMaterialInfo materialId:%s, materialName:%s", materialId, materialName);
        this.materialId = materialId;
        this.materialName = materialName;
    }

    public void initMediaPicker() throws VideoEditException {
        try {
            // Any failure of the service lookup is turned into a VideoEditException carrying a
            // user-facing message.
            mediaPicker = Axis.Companion.getService(IMediaPicker.class);
        } catch (Exception e) {
            throw new VideoEditException(getString(R.string.video_editor_create_media_picker),
                    "Unable to instantiate IMediaPicker : make sure class name exists, is public, and has an empty constructor that is public");
        }
    }


    public boolean hasMusicComponent() {
        // Only the first music component is checked: it returns true if that component holds a
        // music bean, and otherwise the loop stops and the result is false.
        for (BaseInputComponent component : components) {
            if (component instanceof InputMusicComponent) {
                InputMusicComponent inputMusicComponent = (InputMusicComponent) component;
                if (inputMusicComponent.getMusicBean() != null) {
                    return true;
                }
                break;
            }
        }

        return false;
    }

    public void setUiChangedListener(OnUIChangedListener uiChangedListener) {
        this.uiChangedListener = uiChangedListener;
    }

    public void setPresetInputData(PresetInputData presetInputData){
        this.presetInputData = presetInputData;
    }

    public OnHandleListener handleListener = new OnHandleListener() {

        // Reset to false by each onPreHandle and set to true when the user cancels the loading
        // dialog.
        boolean canceled = false;

        @Override
        public boolean isCanceled() {
            // A detached fragment counts as canceled too, so components can stop work whose
            // results would have nowhere to go.
            return isDetached() || canceled;
        }

        private void markCanceled(VideoEditorLoadingDialog dialog) {
            canceled = true;
        }

        @Override
        public void onCancel() {
            LogHelper.info("UserInputFragment", "OnHandleListener onCancel()");
        }

        @Override
        public void onError(final BaseInputComponent component, final VideoEditException e) {
            // Errors may arrive off the main thread, so the dialog work is posted to the
            // main-looper handler.
            getHandler().post(() -> handleError(e, component));
        }

        private void handleError(VideoEditException e, final BaseInputComponent component) {
            // Removes any pending task and hides the loading dialog before the error dialog
            // appears; choosing Retry runs the same component's handling again.
            cancelPendingTask();

            showErrorDialog(e.getUiTips(), (dialogInterface, i) -> {
                component.startHandle();
            });
        }

        @Override
        public void onPreHandle() {
            LogHelper.info("UserInputFragment", "onPreHandle");
            canceled = false;
            if (uiChangedListener != null) {
                getHandler().post(() -> notifyPreChanged());
            }

            // A cancel from the loading dialog marks this run as canceled, which components see
            // through isCanceled.
            UserInputFragment.this.showLoadingDialog(dialog -> markCanceled(dialog));
        }

        private void notifyPreChanged() {
            if (uiChangedListener != null) {
                uiChangedListener.preChanged();
            }
        }

        @Override
        public void onSuccess(BaseInputComponent component, ComponentHandler handler, boolean transform) {
            LogHelper.info("UserInputFragment", "" + component + " Handle Success!");
            cancelPendingTask();

            // A false transform flag triggers onChanged with a null result path right away.
            if (!transform) {
                postChanged(null);
            }
        }


        void postChanged(final String resultPath) {
            if (uiChangedListener != null) {
                getHandler().post(() -> notifyChanged(resultPath));
            }
        }

        private void notifyChanged(String resultPath) {
            if (uiChangedListener != null) {
                uiChangedListener.onChanged(resultPath);
            }
        }
    };

    /**
     * 错误提示dialog
     */
    public void showErrorDialog(String message, DialogInterface.OnClickListener onClickListener) {
        try {
            dismissDialog();
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            // Cancel has no listener and only closes the dialog; Retry calls the given listener.
            // Any exception while building or showing is printed and swallowed, and with no
            // activity nothing is shown.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setMessage(message);
            builder.setNegativeButton(R.string.cancel, null);
            builder.setPositiveButton(R.string.common_retry, onClickListener);
            errorDialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
