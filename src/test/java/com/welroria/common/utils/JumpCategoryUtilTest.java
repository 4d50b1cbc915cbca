/*
 * Fills the page-name table first. A listed name must map to its category, and a name outside the
 * table must give -1.
 */
package com.welroria.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JumpCategoryUtilTest {

    @Test
    public void aPageNameOutsideTheTableHasNoCategory() {
        JumpCategoryUtil.init();
        assertEquals(2, JumpCategoryUtil.obtainPageCategory("CardCoupon"));
        assertEquals(-1, JumpCategoryUtil.obtainPageCategory("GoodsType"));
    }
}
