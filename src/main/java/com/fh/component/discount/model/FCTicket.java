/*
 * Read-only response bean for a ticket detail page, filled only by deserialization. It holds the
 * goods' name and icon, then its SKU groups, each a type name with its SKUs. Readers pick a group
 * and then a SKU within it, so a null or empty cardCouponList leaves nothing to choose.
 */
package com.fh.component.discount.model;

import java.util.List;

/**
 * Ticket detail: the goods with its SKU groups. A card coupon has one group; a recharge goods has
 * one group per recharge type, each with its face values.
 */
public class FCTicket {
    private String name;
    private String icon;
    private List<CardCouponListBean> cardCouponList;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<CardCouponListBean> getCardCouponList() {
        return cardCouponList;
    }

    public static class CardCouponListBean {
        private String typeName;
        private List<ListBean> list;

        public String getTypeName() {
            return typeName;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One SKU (or face value): price paid, official price, limit per order.
         */
        public static class ListBean {
            /**
             * The SKU id is a string, not a number.
             */
            private String id;
            private String name;
            private String img;
            /**
             * Both prices are plain doubles, with no currency or rounding applied here.
             */
            private double price;
            private double officalPrice;
            private String instructions;
            private String qaDate;
            /**
             * 0 when the response omits it.
             */
            private int maxLimit;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public double getPrice() {
                return price;
            }

            public double getOfficalPrice() {
                return officalPrice;
            }

            public String getInstructions() {
                return instructions;
            }

            public String getQaDate() {
                return qaDate;
            }

            public int getMaxLimit() {
                return maxLimit;
            }
        }
    }
}
