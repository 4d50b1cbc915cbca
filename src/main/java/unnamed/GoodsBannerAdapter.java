/*
 * Youth Banner adapter that binds each URL to the library's image holder through ImageLoader.
 */
package unnamed;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of image URLs (goods pictures, activity banners).
 */
public class GoodsBannerAdapter extends BannerImageAdapter<String> {

    public GoodsBannerAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        // Uses the image view's own context, so the adapter holds no context; position and size
        // are not needed.
        ImageLoader.load(holder.imageView.getContext(), url, holder.imageView);
    }
}
