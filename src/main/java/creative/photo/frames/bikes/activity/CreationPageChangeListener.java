/*
 * Pager listener for CreationViewActivity that reacts only when a page is selected, asking the
 * activity to update its counter while the static files array is non-empty; the scroll callbacks
 * are empty.
 */
package creative.photo.frames.bikes.activity;

import android.support.v4.view.ViewPager;

import creative.photo.frames.whitepigeon.activity.CreationViewActivity;

class CreationPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // If the static files array is null, the exception is caught and printed and the
            // counter is left as it is.
            if (CreationViewActivity.files.length > 0) {
                activity.updateCounter();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    CreationPageChangeListener(final CreationViewActivity activity) {
        super();
        this.activity = activity;
    }

    final CreationViewActivity activity;
}
