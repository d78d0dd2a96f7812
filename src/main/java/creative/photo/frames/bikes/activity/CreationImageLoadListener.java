/*
 * Glide request listener for one Fragment_comman page. On success it clears the fragment's
 * previewImage bitmap and on failure it does nothing. Both callbacks return false, so Glide still
 * handles the result itself.
 */
package creative.photo.frames.bikes.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import creative.photo.frames.whitepigeon.activity.CreationViewActivity;

public class CreationImageLoadListener implements RequestListener<String, GlideDrawable> {

    public CreationImageLoadListener(final CreationViewActivity.Fragment_comman fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves error handling to Glide, such as showing any error drawable set
        // on the request.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model,
            Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Runs when the loaded drawable is ready, just before Glide sets it on the target.
        fragment.previewImage.setImageBitmap(null);
        return false;
    }

    final CreationViewActivity.Fragment_comman fragment;
}
