/*
 * Prepends a small icon, chosen by alliance type, to a title shown in a TextView. A
 * three-character placeholder is put before the title, then an image span covering exactly those
 * characters draws the drawable in their place.
 */
package com.welroria.common.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import unnamed.R;

public class AllianceTitleIconUtil {
    //天猫联盟
    private static final String ALLIANCE_TMALL = "1";
    private static final float spanWidthCharacterCount = 1.3f;
    public static void titleIconAlliance(TextView titleView, String allianceType, String title){
        String titleTemp = "[z]" + title;
        SpannableString spannableString=new SpannableString(titleTemp);
        Drawable drawable;
        // Only the exact string "1" selects the first drawable; null or any other value falls
        // through to the second one.
        if(ALLIANCE_TMALL.equals(allianceType)){
            drawable = ContextCompat.getDrawable(titleView.getContext(),
                    R.drawable.alliance_samll_tmall);
        }else{
            drawable = ContextCompat.getDrawable(titleView.getContext(),
                    R.drawable.alliance_samll_tb);
        }
        if(drawable != null) {
            // An image span needs bounds before it can draw; the drawable's intrinsic width and
            // height are used unchanged.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        }
        QMUIAlignMiddleImageSpan imageSpan = new QMUIAlignMiddleImageSpan(drawable,-100,spanWidthCharacterCount);
        // The range 0..3 matches the length of "[z]", so only the placeholder is replaced and the
        // title, starting at index 3, stays plain text.
        spannableString.setSpan(imageSpan,0,3,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //添加图片的Span
        //给TextView设置SpannableString对象
        titleView.setText(spannableString);
    }

}
