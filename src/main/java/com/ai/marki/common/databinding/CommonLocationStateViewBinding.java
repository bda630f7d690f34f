/*
 * Binds a location status view. bind requires a GifView loadingGv, an ImageView locationStateIv
 * and a TextView locationStateTv under the root, and returns an instance holding them along with
 * the root.
 */
package com.ai.marki.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.common.R;
import com.cunoraz.gifview.library.GifView;

public final class CommonLocationStateViewBinding implements ViewBinding {
    /**
     * The root is kept as a plain View, so bind accepts any root type without a cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final GifView loadingGv;

    @NonNull
    public final ImageView locationStateIv;

    @NonNull
    public final TextView locationStateTv;

    public CommonLocationStateViewBinding(@NonNull View rootView, @NonNull GifView loadingGv,
            @NonNull ImageView locationStateIv, @NonNull TextView locationStateTv) {
        this.rootView = rootView;
        this.loadingGv = loadingGv;
        this.locationStateIv = locationStateIv;
        this.locationStateTv = locationStateTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up the three children in field order and leaves the labeled block at the first null,
     * with id still set to the missing view's ID.
     */
    @NonNull
    public static CommonLocationStateViewBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.loadingGv;
            GifView loadingGv = ViewBindings.findChildViewById(rootView, id);
            if (loadingGv == null) {
                break missingId;
            }

            id = R.id.locationStateIv;
            ImageView locationStateIv = ViewBindings.findChildViewById(rootView, id);
            if (locationStateIv == null) {
                break missingId;
            }

            id = R.id.locationStateTv;
            TextView locationStateTv = ViewBindings.findChildViewById(rootView, id);
            if (locationStateTv == null) {
                break missingId;
            }

            return new CommonLocationStateViewBinding(rootView, loadingGv, locationStateIv,
                    locationStateTv);
        }
        // Example: if loadingGv is found but locationStateIv is not, id holds R.id.locationStateIv
        // and its resource name goes into the message. In that case locationStateTv is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
