/*
 * Refreshes the creation viewer's counter each time a new page is selected; scroll progress and
 * scroll state are ignored.
 */
package creative.photo.frames.whitepigeon.activity;

import android.support.v4.view.ViewPager;

class CreationPageChangeListener implements ViewPager.OnPageChangeListener
 {


final CreationViewActivity activity;
CreationPageChangeListener(CreationViewActivity activity) {
        this.activity = activity;
        }

@Override
public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

@Override
public void onPageSelected(int position) {
        try {
        // With no files the counter is left alone; a null files array throws here, and the
        // exception is caught and printed.
        if (CreationViewActivity.files.length > 0)
        activity.updateCounter();
        } catch (Exception e) {
        e.printStackTrace();
        }
        }

@Override
public void onPageScrollStateChanged(int state) {
        }
        }
