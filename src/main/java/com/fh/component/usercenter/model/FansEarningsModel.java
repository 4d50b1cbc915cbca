/*
 * An empty model type that declares no fields and no methods.
 */
package com.fh.component.usercenter.model;

public class FansEarningsModel {
}
