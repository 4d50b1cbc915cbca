/*
 * Feeds a banner with invite posters. onCreateHolder builds a bare ImageView for each page.
 * onBindView completes the poster's address with ImageUrlUtil and loads it through ImageLoader.
 * The holder keeps only the view, so a recycled page just starts a new load over whatever it
 * showed before.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.usercenter.model.InvitePosterModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of the invite posters, one full-size image each.
 */
public class InvitePosterAdapter extends BannerAdapter<InvitePosterModel, InvitePosterAdapter.PosterHolder> {

    public InvitePosterAdapter(List<InvitePosterModel> datas) {
        super(datas);
    }

    @Override
    public PosterHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view fills the whole banner page, so the page size decides the poster size.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the poster to the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new PosterHolder(imageView);
    }

    @Override
    public void onBindView(PosterHolder holder, InvitePosterModel data, int position, int size) {
        ImageLoader.load(holder.imageView.getContext(), ImageUrlUtil.toFullUrl(data.getImg()), holder.imageView);
    }

    static class PosterHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        PosterHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
