/*
 * Puts a search name into a new Bundle under the key searchName.
 */
package com.welroria.common.utils;

import android.os.Bundle;

public class OnEventUtil {


    public static void addSearchEvent(String searchName) {
        Bundle bundle = new Bundle();
        bundle.putString("searchName", searchName);
    }
}
