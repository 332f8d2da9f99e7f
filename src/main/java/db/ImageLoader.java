package db;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a remote image into an image view (through Glide). A null or empty address leaves the
 * view as it is.
 */
public final class ImageLoader {
    public static final Companion Companion = new Companion();

    private ImageLoader() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void load(ImageView imageView, String url) {
            if (url == null || url.isEmpty()) {
                return;
            }
            Glide.with(imageView).load(url).into(imageView);
        }
    }
}
