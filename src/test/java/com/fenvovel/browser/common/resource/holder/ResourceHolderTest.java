/*
 * Tests the device and layout holders against the real property files. They check that a device's
 * own file overrides the general values and that an unknown device falls back to them. They also
 * check that supported layouts follow the device's layout set and that content is cached per
 * client key.
 */
package com.fenvovel.browser.common.resource.holder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.fenvovel.browser.common.datatype.BSUserInfoWrapper;
import com.fenvovel.cserver.common.resource.ResourceFactory;
import com.fenvovel.tnbrowser.util.DataHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

public class ResourceHolderTest {
	/**
	 * Settings load once for the class, before any holder reads its config path, type or load
	 * orders.
	 */
	@BeforeClass
	public static void init(){
		ResourceFactory.init();
	}
	/**
	 * Only devicemodel is sent, so every other client value comes out as an empty string.
	 */
	private static BSUserInfoWrapper clientWith(String device){
		Map info = new HashMap();
		info.put("devicemodel", device);
		return new BSUserInfoWrapper(new DataHandler(info));
	}
	private static DeviceProperties deviceProperties(String device){
		return DevicePropertiesHolder.getInstance().getDeviceProperties(clientWith(device));
	}
	private static Set layoutKeys(String device){
		Set keys = new HashSet();
		// Keys go into a set, so the test does not depend on the order in which the holder returns
		// layouts.
		for(Iterator it = LayoutHolder.getInstance().getLayoutSupported(clientWith(device)).iterator();it.hasNext();){
			keys.add(((LayoutProperties)it.next()).getLayoutKey());
		}
		return keys;
	}
	@Test
	public void deviceOwnFileOverridesTheGeneralValues(){
		DeviceProperties props = deviceProperties("i860");
		assertEquals("176", props.get("screenWidth"));
		assertEquals("160", props.get("screenHeight"));
		// The device file's layoutSet "1,0" keeps its order as {1, 0}.
		assertArrayEquals(new int[]{1, 0}, props.getLayoutSet());
	}
	@Test
	public void deviceWithoutOwnFileGetsTheGeneralValues(){
		DeviceProperties props = deviceProperties("unknown");
		// No file exists for "unknown", so only the general values apply, such as the 128 width.
		assertEquals("128", props.get("screenWidth"));
		assertArrayEquals(new int[]{0}, props.getLayoutSet());
	}
	@Test
	public void layoutsSupportedFollowTheDevicesLayoutSet(){
		// i860's layout set {1, 0} yields the small and default layouts; the unknown device's {0}
		// yields default alone.
		assertEquals(new HashSet(Arrays.asList("small", "default")), layoutKeys("i860"));
		assertEquals(new HashSet(Arrays.asList("default")), layoutKeys("unknown"));
	}
	@Test
	public void contentIsHeldPerClientKey(){
		// The same device builds the same key and gets the cached object back; another device
		// builds another key and gets new content.
		assertSame(deviceProperties("i860"), deviceProperties("i860"));
		assertNotSame(deviceProperties("i860"), deviceProperties("unknown"));
	}
}
