package com.welroria.common.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Static shortcuts to EventBus.getDefault(), so every caller shares one dispatcher.
 */
public class EventUtils {
    public static  void register(Object object){
        EventBus.getDefault().register(object);
    }

    public static  void unRegister(Object object){
        EventBus.getDefault().unregister(object);
    }
    public static  void  sendEvent(Object object){
        EventBus.getDefault().post(object);
    }
}
