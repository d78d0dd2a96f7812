package creative.photo.frames.bikes.activity;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Clears the fragment's image once Glide has a resource ready, without taking over display.
 */
class CreationImageLoadListener implements RequestListener<String, com.bumptech.glide.load.resource.b.b> {

    CreationImageLoadListener(final CreationViewActivity.Fragment_comman fragment_comman) {
        super();
        fragment = fragment_comman;
    }

    @Override
    public boolean onException(Exception exception, String s, Target<com.bumptech.glide.load.resource.b.b> target, boolean flag) {
        // Returning false leaves failure handling to Glide's defaults.
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.b.b resource, String s,
            Target<com.bumptech.glide.load.resource.b.b> target, boolean flag, boolean flag1) {
        // Drops the previous bitmap before Glide sets the new one.
        fragment.imageView.setImageBitmap(null);
        // False lets Glide still put the resource into its target.
        return false;
    }

    final CreationViewActivity.Fragment_comman fragment;
}
