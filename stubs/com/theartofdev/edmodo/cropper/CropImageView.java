// Stand-in for Android-Image-Cropper, which no registry here serves (see README).
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        ON
    }
}
