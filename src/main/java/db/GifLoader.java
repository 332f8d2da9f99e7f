package db;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Plays an animated GIF from the app's raw resources in an image view (through Glide).
 */
public final class GifLoader {
    public static final Companion Companion = new Companion();

    private GifLoader() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void loadGif(ImageView imageView, int rawResId) {
            Glide.with(imageView).asGif().load(rawResId).into(imageView);
        }
    }
}
