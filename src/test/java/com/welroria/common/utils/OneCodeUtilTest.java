/*
 * Encodes a digits-only code into a 400 by 100 barcode bitmap and checks its width. Content with
 * characters outside ASCII must give null instead of a bitmap.
 */
package com.welroria.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneCodeUtilTest {

    /** CODE_128 takes ASCII only. */
    @Test
    public void contentTheEncoderRefusesGivesNoBarcode() {
        assertEquals(400, OneCodeUtil.createBarcode("600000000001", 400, 100).getWidth());
        assertNull(OneCodeUtil.createBarcode("券码600000000001", 400, 100));
    }
}
