/*
 * Shows a list of image keys as a full-screen, swipeable dialog. A Builder gathers the keys, the
 * start page and an ImageLoadListener. show then builds a ViewPager whose pages are ImageViews
 * that the listener fills from each key. Tapping any page dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Full-screen preview of the share images, paged from the tapped one; the caller loads each image.
 */
public class ShareBoard {

    /**
     * Called once for each page created, and it must put the image for key into the given view,
     * because the pager loads nothing itself.
     */
    public interface ImageLoadListener {
        void loadImage(ImageView imageView, String key);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> data;
        private int position;
        private ImageLoadListener listener;
        private View anchor;

        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setListener(ImageLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The view the preview opens from.
         */
        public Builder attach(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /**
         * data and listener must be set before this call, because getCount and instantiateItem use
         * them without checks. The dialog is already shown when it is returned.
         */
        public Dialog show(Activity activity) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ViewPager pager = new ViewPager(activity);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return data.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int index) {
                    ImageView imageView = new ImageView(activity);
                    listener.loadImage(imageView, data.get(index));
                    imageView.setOnClickListener(v -> dialog.dismiss());
                    // The adapter must add the page to the container itself, and destroyItem
                    // removes that same view when the pager drops it.
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            // This is set after the adapter, so the index refers to real pages; with three keys
            // and position 2, the last image opens first.
            pager.setCurrentItem(position);
            dialog.setContentView(pager);
            dialog.show();
            return dialog;
        }
    }
}
