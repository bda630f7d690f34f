/*
 * Kept data for an editable template: an int position flag plus inner and outer lists of initial
 * float parameters.
 */
package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class EditableTemplate implements Serializable {

    public int positionFixed;

    public List<Float> innerInitParams;

    public List<Float> outerInitParams;

}
