/*
 * Read-only row of the my-tickets list, filled only by deserialization. Three identifiers travel
 * together: orderNo, orderId, and orderItemId, which names one ticket within its order.
 */
package com.fh.component.discount.model;

/**
 * One bought ticket (order item) in the my-tickets list. status 0..4 picks the label icon.
 */
public class TicketStatusModel {
    private String name;
    private String createDate;
    private String orderNo;
    private String img;
    /**
     * 0 when the response omits it, which is also the first of the 0..4 codes.
     */
    private int status;
    private String orderItemId;
    private String orderId;

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getImg() {
        return img;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOrderId() {
        return orderId;
    }
}
