/*
 * Declares the five client values that ResourceFactory.getClientValue reads for the carrier,
 * platform, version, productType and device load orders.
 */
package com.fenvovel.j2me.server.entity;

/**
 * Base type of a client's identity and device info, as the resource holders read it.
 */
public abstract class UserInfoWrapper {
	public abstract String getCarrier();
	public abstract String getPlatform();
	public abstract String getVersion();
	public abstract String getProductType();
	public abstract String getDevice();
}
