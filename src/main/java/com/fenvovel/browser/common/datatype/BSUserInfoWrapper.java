/*
 * Holds one client's descriptive strings (carrier, platform, version, device model, product type,
 * locale, region, account, pin and user id), filled either through setters or from a DataHandler's
 * client info. The DataHandler constructor turns missing values into empty strings. getLocale
 * parses the underscore-separated locale string into a java.util.Locale once and caches it.
 * toString joins all ten fields with commas in a fixed order. main sets a few fields and reads
 * them back through the UserInfoWrapper type.
 */
package com.fenvovel.browser.common.datatype;

import com.fenvovel.j2me.server.entity.UserInfoWrapper;
import com.fenvovel.tnbrowser.util.DataHandler;

import java.util.Locale;

public class BSUserInfoWrapper extends UserInfoWrapper{
	private String carrier = "";
	private String platform = "";
	private String version = "";
	private String device = "";
	private String productType = "";
	private String region = "";
	private String min = "";
	private String password = "";
	private String userId = "";	
	private String localeStr = "en_US";
	public BSUserInfoWrapper() {
		
	}
	
	/**
	 * Each field is read by its client-info key. A key that is absent becomes "", which replaces
	 * the "en_US" default for locale too.
	 */
	public BSUserInfoWrapper(DataHandler dh){
		carrier = checkNullString(dh.getClientInfo("carrier"));
		platform = checkNullString(dh.getClientInfo("platform"));
		version = checkNullString(dh.getClientInfo("version"));
		device = checkNullString(dh.getClientInfo("devicemodel"));
		productType = checkNullString(dh.getClientInfo("producttype"));
		localeStr = checkNullString(dh.getClientInfo("locale"));
		region = checkNullString(dh.getClientInfo("region"));
		min = checkNullString(dh.getClientInfo("useraccount"));
		password = checkNullString(dh.getClientInfo("userpin"));
		userId = checkNullString(dh.getClientInfo("userid"));
	}
	public String getCarrier() {
		return carrier;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getMin() {
		return min;
	}

	public void setMin(String min) {
		this.min = min;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	public String getLocaleStr() {
		return localeStr;
	}

	public void setLocaleStr(String localeStr) {
		this.localeStr = localeStr;
	}
	/**
	 * Built on the first getLocale call and then reused, so a setLocaleStr call made after that
	 * does not change the returned Locale.
	 */
	Locale locale = null;
	public Locale getLocale(){
		if(locale != null){
			return locale;
		}
		
		// For example, "en_US" splits into ["en","US"]: language "en", country "US", and variant
		// "" because there is no third part.
		String[] seq = localeStr.split("_");
		String language = checkInfo(seq, 0);
		String country = checkInfo(seq, 1);
		String variant = checkInfo(seq, 2);
		locale = new Locale(language,country,variant);
		return locale;
	}
	private String checkNullString(String str){
		if(str == null){
			return "";
		}
		return str;
	}
	/**
	 * Returns "" for a missing position, so a locale string with fewer than three parts does not
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private String checkInfo(String[] seq, int index){
		if(index >= seq.length){
			return "";
		}
		return seq[index];
	}
	/**
	 * Empty fields still keep their commas, so each value stays at a fixed position, e.g.
	 * ",,,c,,,,,,en_US" when only carrier and locale are set.
	 */
	public String toString(){
		String result = "";
		//min,pin,userid,carrier,platform,version,device,productType,region,locale
		result = result + min +",";
		result = result + password +",";
		result = result + userId +",";
		result = result + carrier +",";
		result = result + platform +",";
		result = result + version +",";
		result = result + device +",";
		result = result + productType +",";
		result = result + region +",";
		result = result + localeStr;
		return result;
	}
	public static void main(String args[]){
		BSUserInfoWrapper bswrapper = new BSUserInfoWrapper();
		bswrapper.setCarrier("carrier");
		bswrapper.setPlatform("Platform");
		bswrapper.setVersion("Version");
		bswrapper.setProductType("ProductType");
		bswrapper.setDevice("Device");
		UserInfoWrapper wrapper  = bswrapper;
		System.out.println(wrapper.getCarrier());
		System.out.println(wrapper.getPlatform());
		System.out.println(wrapper.getVersion());
		System.out.println(wrapper.getProductType());
		System.out.println(wrapper.getDevice());
		
	}
	
}
