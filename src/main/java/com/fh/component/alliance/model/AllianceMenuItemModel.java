/*
 * Declares no fields or methods, so it carries no data.
 */
package com.fh.component.alliance.model;

public class AllianceMenuItemModel {
}
