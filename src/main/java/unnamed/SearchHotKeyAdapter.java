/*
 * List adapter that shows each keyword string as one TextView row, reusing recycled rows and
 * treating a null list as empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Suggestion words of the search field, one text row each.
 */
public class SearchHotKeyAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<String> keywords;

    public SearchHotKeyAdapter(Context context, ArrayList<String> keywords) {
        this.context = context;
        this.keywords = keywords;
    }

    /**
     * This only swaps the list reference, so the caller must call notifyDataSetChanged to redraw
     * the list.
     */
    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never asks for a row from it.
        return keywords == null ? 0 : keywords.size();
    }

    @Override
    public Object getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root must be a TextView, because both recycled and newly inflated views
        // are cast to it; the parent supplies layout params only and is not attached to.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.alliance_item_search_key, parent, false));
        row.setText(keywords.get(position));
        return row;
    }
}
