/*
 * Read-only bean for one alliance order row, filled only by deserialization. Amounts are kept as
 * strings, so no number parsing or rounding happens here. status is an int code, and values other
 * than the listed ones are not mapped in this class.
 */
package com.fh.component.alliance.model;

/**
 * description ：我的订单
 */
public class AllianceOrderModel {
    /**
     * orderTime : str 下单时间
     * type : str 平台（AllianceTitleIconUtil 的来源）
     * goodsName : str 商品名称
     * orderNo : str 订单编号
     * payPrice : str 付款金额
     * preFee : str 预估佣金 / 收益
     * status : int 1已付款 2已收货 3已结算 4已失效
     * img : str 商品图片
     * goodsId : str 商品ID
     */
    private String orderTime;
    private String type;
    private String goodsName;
    private String orderNo;
    private String payPrice;
    private String preFee;
    /**
     * 0 when the response omits status, a value that matches none of the four listed codes.
     */
    private int status;
    private String img;
    private String goodsId;

    public String getOrderTime() {
        return orderTime;
    }

    public String getType() {
        return type;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPreFee() {
        return preFee;
    }

    public int getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
