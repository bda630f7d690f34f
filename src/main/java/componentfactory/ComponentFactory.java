/*
 * Turns a template's input list into input components. Each supported InputBean type is paired
 * with a component view and its handler chain, and the shared collaborators are wired into it.
 * Items that are not InputBean, or that have an unsupported type, are skipped and take no index,
 * so indices stay dense over the returned list. Every component built is configured in the same
 * order, ending with the preset input after its bean is set.
 */
package componentfactory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ai.marki.videoeditor.callback.IMediaPicker;
import com.ai.marki.videoeditor.component.BaseInputComponent;
import com.ai.marki.videoeditor.component.ComponentHandler;
import com.ai.marki.videoeditor.component.InputLyricStringComponent;
import com.ai.marki.videoeditor.component.InputMultiImageComponent;
import com.ai.marki.videoeditor.component.InputMultiImageHandler;
import com.ai.marki.videoeditor.component.InputMusicComponent;
import com.ai.marki.videoeditor.component.InputMusicHandler;
import com.ai.marki.videoeditor.component.InputStringComponent;
import com.ai.marki.videoeditor.component.LyricStringHandler;
import com.ai.marki.videoeditor.component.OnHandleListener;
import com.ai.marki.videoeditor.component.TextReplaceHandler;
import com.ai.marki.videoeditor.component.TtsHandler;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.PresetInputData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the editor's input components from the template's input list: one component per input
 * of a type the editor can take (text, lyrics, images, music), each with its handler chain (text:
 * speech first, then the text into the template's JSON; lyrics; images; music). Inputs of other
 * types get no component.
 */
public class ComponentFactory {
    /**
     * Host fragment and context shared by every component built here.
     */
    private final Fragment fragment;
    private final Context context;

    public ComponentFactory(Fragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Takes a raw List and Map, so each element is type-checked in the loop; a null list gives an
     * empty list.
     */
    public List<BaseInputComponent> createComponents(List inputBeanList, ViewGroup container, IMediaPicker mediaPicker,
            String resourcePath, OnHandleListener handleListener, Map paramMap, PresetInputData presetInputData) {
        List<BaseInputComponent> components = new ArrayList<>();
        if (inputBeanList == null) {
            return components;
        }
        for (Object item : inputBeanList) {
            if (!(item instanceof InputBean)) {
                continue;
            }
            InputBean bean = (InputBean) item;
            // The index counts the components built so far; for example, inputs [string, unknown
            // type, image] give indices 0 and 1, since the unknown one is skipped.
            int index = components.size();
            BaseInputComponent component;
            if (InputBean.TYPE_STRING.equals(bean.type)) {
                component = new InputStringComponent(context, container, index);
                // Two-handler chain: TtsHandler is the head and TextReplaceHandler is set as its
                // next handler.
                ComponentHandler tts = new TtsHandler(context, resourcePath);
                tts.setNextHandler(new TextReplaceHandler(context, resourcePath));
                component.setHandler(tts);
            } else if (InputBean.TYPE_LYRIC_STRING.equals(bean.type)) {
                component = new InputLyricStringComponent(context, container, index);
                component.setHandler(new LyricStringHandler(context, resourcePath));
            } else if (InputBean.TYPE_MULTI_IMAGE.equals(bean.type) || InputBean.TYPE_IMAGE.equals(bean.type)) {
                component = new InputMultiImageComponent(context, container, index);
                component.setHandler(new InputMultiImageHandler(context, resourcePath));
            } else if (InputBean.TYPE_MUSIC.equals(bean.type)) {
                component = new InputMusicComponent(context, container, index);
                component.setHandler(new InputMusicHandler(context, resourcePath));
            } else {
                continue;
            }
            // Setup shared by every supported type; onPresetInput runs last, after the bean,
            // extras and listener are in place.
            component.attachFragment(fragment);
            component.setMediaPicker(mediaPicker);
            component.setInputText(resourcePath);
            component.setExtras(paramMap);
            component.setHandleListener(handleListener);
            component.setInputBean(bean);
            component.onPresetInput(presetInputData);
            components.add(component);
        }
        return components;
    }
}
