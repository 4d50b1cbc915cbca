/*
 * Mutable holder for one sticky header: header, start, end and last-visible positions, which start
 * at Integer.MIN_VALUE until set, plus a title, an expanded flag and view/tag items.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class StickyHeader {
    public static class Item {
        public View view;
        public String tag;
    }

    public int headerPosition = Integer.MIN_VALUE;
    public int startPosition = Integer.MIN_VALUE;
    public int endPosition = Integer.MIN_VALUE;
    public int lastVisiblePosition = Integer.MIN_VALUE;
    public ArrayList<Item> items;
    public String title;
    public boolean expanded = false;
}
