package com.welroria.common.utils;

import unnamed.EventDispatcher;

/**
 * Static shortcuts to EventDispatcher.getDefault(), so every caller shares one dispatcher.
 */
public class EventUtils {
    public static  void register(Object object){
        EventDispatcher.getDefault().register(object);
    }

    public static  void unRegister(Object object){
        EventDispatcher.getDefault().unregister(object);
    }
    public static  void  sendEvent(Object object){
        EventDispatcher.getDefault().post(object);
    }
}
