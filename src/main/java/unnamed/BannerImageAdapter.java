/*
 * Adapts a list of URL-providing items into banner pages: each page inflates the shared banner
 * layout into an image holder, and binding passes that item's bannerUrl() to ImageLoader for the
 * holder's image view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerUrlProvider, BannerImageHolder> {

    public BannerImageAdapter(List<? extends BannerUrlProvider> datas) {
        // The unchecked cast lets a list of any BannerUrlProvider subtype be passed, and the shown
        // code only reads items through bannerUrl().
        super((List<BannerUrlProvider>) datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_banner_layout, parent, false));
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerUrlProvider data, int position, int size) {
        ImageLoader.load(holder.imageView.getContext(), data.bannerUrl(), holder.imageView);
    }
}
