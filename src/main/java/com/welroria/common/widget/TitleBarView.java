/*
 * Inflates a fixed title-bar layout into this view, caches its child views in fields, then reads
 * the XML attributes to set the title, colours, icons and the visibility of the left slot and two
 * right slots, plus a translucent mode. After construction, the public setters and getters act
 * only on those cached views. Only the left slot is wired to this class's onClick, which calls an
 * OnLeftClickListener if one is set and otherwise finishes the hosting Activity. Right-slot
 * listeners are attached straight to their layouts, and setBackgroundColor is redirected to the
 * inner root layout.
 */
package com.welroria.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import unnamed.R;

public class TitleBarView extends RelativeLayout implements View.OnClickListener {
    protected LinearLayout rootLayout;
    protected RelativeLayout titleBarLayout;//头布局内部的相对布局
    protected RelativeLayout leftLayout;
    protected RelativeLayout rightLayout;
    protected RelativeLayout rightLayout2;
    protected ImageView leftImage;
    protected ImageView rightImage;
    protected ImageView rightImage2;
    protected TextView titleText;
    protected TextView rightText;
    protected TextView rightText2;
    protected OnLeftClickListener leftClickListener;

    protected View lineView;

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TitleBarView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Both constructors that read attributes end here, so every child field is assigned before any
     * public setter can run. The inflate must come first, because findViewById can only find
     * children after the layout is attached to this view, and applyAttributes must follow the
     * lookups because it dereferences those fields.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.title_bar_white_theme, this);
        leftLayout = findViewById(R.id.left_layout);
        leftImage = findViewById(R.id.titlebar_left_img);
        rightLayout = findViewById(R.id.right_layout);
        rightImage = findViewById(R.id.titlebar_right_img);
        rightLayout2 = findViewById(R.id.right_layout2);
        rightImage2 = findViewById(R.id.titlebar_right_img2);
        titleText = findViewById(R.id.titlebar_title);
        rightText = findViewById(R.id.titlebar_right_text);
        rightText2 = findViewById(R.id.titlebar_right_text2);
        rootLayout = findViewById(R.id.root);
        titleBarLayout = findViewById(R.id.title_bar_rl);
        lineView = findViewById(R.id.view_line);
        applyAttributes(context, attrs);
        leftLayout.setOnClickListener(this);
    }

    /**
     * With null attrs, as from the Context-only constructor, nothing is applied and the inflated
     * layout keeps its own defaults.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
            final String title = a.getString(R.styleable.TitleBarView_titleBarTitle);
            // A colour of 0 means "not set" here, so an explicit fully transparent black cannot be
            // applied through titleColor or titleBarBackground.
            final int titleColor = a.getColor(R.styleable.TitleBarView_titleColor, 0);
            // By default the left slot is shown and both right slots are hidden unless the
            // attributes turn them on.
            final boolean leftVisible = a.getBoolean(R.styleable.TitleBarView_leftVisiable, true);
            final boolean rightVisible = a.getBoolean(R.styleable.TitleBarView_rightVisiable, false);
            final boolean rightVisible2 = a.getBoolean(R.styleable.TitleBarView_rightVisiable2, false);
            a.getBoolean(R.styleable.TitleBarView_rightVisiable3, false);
            final boolean translucent = a.getBoolean(R.styleable.TitleBarView_isTranslucent, false);
            final boolean isBlackTheme = a.getBoolean(R.styleable.TitleBarView_isBlackTheme, false);
            // A missing title attribute yields null, which clears any text the inflated layout
            // had.
            titleText.setText(title);
            if (titleColor != 0) {
                titleText.setTextColor(titleColor);
            }
            leftLayout.setVisibility(leftVisible ? VISIBLE : GONE);
            rightLayout.setVisibility(rightVisible ? VISIBLE : GONE);
            rightLayout2.setVisibility(rightVisible2 ? VISIBLE : GONE);
            Drawable leftDrawable = a.getDrawable(R.styleable.TitleBarView_titleBarLeftImage);
            if (leftDrawable != null) {
                leftImage.setImageDrawable(leftDrawable);
            }

            Drawable rightDrawable = a.getDrawable(R.styleable.TitleBarView_titleBarRightImage);
            if (rightDrawable != null) {
                rightImage.setImageDrawable(rightDrawable);
                // The right image's visibility follows rightVisiable only when a drawable is
                // supplied; otherwise it keeps the layout's setting.
                rightImage.setVisibility(rightVisible ? VISIBLE : GONE);
            }

            // Translucent mode runs after the titleColor and left-image steps, so it overrides
            // both: the back icon and title colour are always replaced by the black or white pair
            // chosen by isBlackTheme.
            if (translucent) {
                rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.transparent));
                if (isBlackTheme) {
                    leftImage.setImageResource(R.drawable.black_back);
                    titleText.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
                }else {
                    leftImage.setImageResource(R.drawable.white_back);
                    titleText.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                }
                lineView.setVisibility(GONE);
            }

            // As with the title, an absent attribute sets null and clears the layout's text.
            String rightTextValue = a.getString(R.styleable.TitleBarView_titleBarRightText);
            rightText.setText(rightTextValue);

            String rightText2Value = a.getString(R.styleable.TitleBarView_titleBarRightText2);
            rightText2.setText(rightText2Value);

            // This colours titleBarLayout, not rootLayout, so it can apply on top of the
            // transparent root set in translucent mode.
            int titleBarBgColor = a.getColor(R.styleable.TitleBarView_titleBarBackground, 0);

            if (titleBarBgColor != 0) {
                titleBarLayout.setBackgroundColor(titleBarBgColor);
            }
            // The array is released only after the last read, since reading from it after recycle
            // is not allowed.
            a.recycle();
        }
    }


    public TextView getRightText() {
        return rightText;
    }

    /**
     * Null or empty text is ignored and leaves the previous text and visibility alone. Non-empty
     * text forces both the container and the text visible, because applyAttributes may have left
     * rightLayout GONE.
     */
    public void setRightText(String text) {
        if (!TextUtils.isEmpty(text)) {
            rightLayout.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
        }
    }

    /**
     * This only changes which TextView later calls on this class act on; the given view is not
     * added to the layout.
     */
    public void setRightText(TextView rightText) {
        this.rightText = rightText;
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextSize(int size) {
        rightText.setTextSize(size);
    }

    public TextView getRightText2() {
        return rightText2;
    }

    /**
     * Unlike setRightText, this changes no visibility, so rightLayout2 must be shown separately
     * through rightVisiable2 or setRightLayout2Visibility.
     */
    public void setRightText2(String text) {
        rightText2.setText(text);
    }

    public void setRightText2(TextView rightText2) {
        this.rightText2 = rightText2;
    }

    public void setLeftImageResource(int res) {
        leftImage.setImageResource(res);
    }

    /**
     * Both the image and its container are made visible, since either may be GONE from the
     * attributes.
     */
    public void setRightImageResource(int res) {
        rightImage.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(VISIBLE);
        rightImage.setImageResource(res);
    }

    public void setRightImage2Resource(int res) {
        rightImage2.setImageResource(res);
    }

    /**
     * Passing null restores the default of finishing the Activity on a left tap.
     */
    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        leftClickListener = onLeftClickListener;
    }

    /**
     * The listener covers the whole right container, so taps on its image or text both reach it,
     * and it bypasses onClick.
     */
    public void setOnRightClickListener(OnClickListener onClickListener) {
        rightLayout.setOnClickListener(onClickListener);
    }

    public void setOnRight2ClickListener(OnClickListener onClickListener) {
        rightLayout2.setOnClickListener(onClickListener);
    }

    public void setLeftLayoutVisibility(int visibility) {
        leftLayout.setVisibility(visibility);
    }

    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    public void setRightLayout2Visibility(int visibility) {
        rightLayout2.setVisibility(visibility);
    }

    public void setRightTextVisibility(int visibility) {
        rightText.setVisibility(visibility);
    }

    public void setRightImageVisibility(int visibility) {
        rightImage.setVisibility(visibility);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTextColor(int color) {
        titleText.setTextColor(color);
    }

    public CharSequence getTitle() {
        return titleText.getText();
    }

    /**
     * Colours the inflated root rather than this outer RelativeLayout, which would be hidden
     * behind that child.
     */
    @Override
    public void setBackgroundColor(int color) {
        rootLayout.setBackgroundColor(color);
    }

    public RelativeLayout getLeftLayout() {
        return leftLayout;
    }

    public RelativeLayout getRightLayout() {
        return rightLayout;
    }

    public RelativeLayout getRightLayout2() {
        return rightLayout2;
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(ImageView leftImage) {
        this.leftImage = leftImage;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public void setRightImage(ImageView rightImage) {
        this.rightImage = rightImage;
    }

    @Override
    public void onClick(View v) {
      // Only leftLayout registers this class as its listener, so no other view arrives here.
      if (v==leftLayout){
          if (leftClickListener != null) {
              leftClickListener.onLeftClick();
          } else {
              // 默认左边逻辑处理
              Context context = getContext();
              // When the context is not an Activity, for example a wrapped context, a tap with no
              // listener does nothing.
              if (context instanceof Activity) {
                  ((Activity)context).finish();
              }
          }
      }
    }

    public interface OnLeftClickListener {
        /**
         * 左边监听回调
         */
        public void onLeftClick();

    }
}
