// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType).
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeNONE, AlibcNativeFailModeJumpBROWER, AlibcNativeFailModeJumpDOWNLOAD, AlibcNativeFailModeJumpH5
}
