/*
 * Stand-in for the crop library's guidelines setting (a repackaged Android-Image-Cropper
 * CropImageView.Guidelines).
 */
package com.cyrarix.crop;

public enum GuideMode {
    OFF, ON_TOUCH, ON
}
