/*
 * Loads a URL's image into an ImageView through the ImageLoader that StudentApplication
 * initialises.
 */
package com.albeza.studentjl.manager;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageloadManager {

    public static void display(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
}
