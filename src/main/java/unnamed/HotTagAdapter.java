/*
 * Inflates one TextView for each word, for display in a flow layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Search words as tags of a TagFlowLayout (history and hot words).
 */
public class HotTagAdapter extends TagAdapter<String> {
    private final Context context;

    /**
     * The context is used only to inflate tags.
     */
    public HotTagAdapter(List<String> words, Context context) {
        super(words);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String word) {
        // The layout's root must be a TextView, or the cast fails. Inflating against the parent
        // without attaching keeps the root's layout params.
        TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.alliance_item_search_tag, parent, false);
        tag.setText(word);
        return tag;
    }
}
