// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.context.AlibcTradeResult).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
    public String payResult;
}
