/*
 * Tests that BSUserInfoWrapper takes its fields from the client's DataHandler keys, parses the
 * locale string, joins its fields in a fixed order in toString, and prints through the base type
 * in main.
 */
package com.fenvovel.browser.common.datatype;

import static org.junit.Assert.assertEquals;

import com.fenvovel.tnbrowser.util.DataHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class BSUserInfoWrapperTest {
	/**
	 * Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException.
	 */
	private static BSUserInfoWrapper fromClient(String... keysAndValues){
		Map info = new HashMap();
		for(int i=0;i<keysAndValues.length;i+=2){
			info.put(keysAndValues[i], keysAndValues[i+1]);
		}
		return new BSUserInfoWrapper(new DataHandler(info));
	}
	@Test
	public void fieldsComeFromTheClientsKeysAndAKeyNotSentGivesEmpty(){
		// The client keys differ from the getters: devicemodel feeds getDevice and userid feeds
		// getUserId.
		BSUserInfoWrapper wrapper = fromClient("carrier", "Sprint", "devicemodel", "i860", "userid", "42");
		assertEquals("Sprint", wrapper.getCarrier());
		assertEquals("i860", wrapper.getDevice());
		assertEquals("42", wrapper.getUserId());
		// Platform was never sent; DataHandler gives null for it, but the wrapper returns an empty
		// string.
		assertEquals("", wrapper.getPlatform());
	}
	@Test
	public void localeTakesLanguageCountryAndVariant(){
		// "en_US" gives language and country with an empty variant; a third underscore part
		// becomes the variant.
		assertEquals(new Locale("en", "US", ""), fromClient("locale", "en_US").getLocale());
		assertEquals(new Locale("en", "US", "POSIX"), fromClient("locale", "en_US_POSIX").getLocale());
	}
	@Test
	public void toStringListsTheTenFieldsInOrder(){
		BSUserInfoWrapper wrapper = fromClient("useraccount", "min", "userpin", "pin", "userid", "id",
				"carrier", "carrier", "platform", "platform", "version", "version", "devicemodel", "device",
				"producttype", "type", "region", "region", "locale", "en_US");
		// The fields are comma-joined in the order useraccount, userpin, userid, carrier,
		// platform, version, devicemodel, producttype, region, locale.
		assertEquals("min,pin,id,carrier,platform,version,device,type,region,en_US", wrapper.toString());
	}
	@Test
	public void mainPrintsTheValuesReadThroughTheBaseType(){
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured with auto-flush and always restored in finally, so a failing main
		// does not leave later tests writing into the buffer.
		System.setOut(new PrintStream(printed, true));
		try{
			BSUserInfoWrapper.main(new String[0]);
		}finally{
			System.setOut(out);
		}
		String n = System.lineSeparator();
		// Builds the expected text with the platform's line separator, so the comparison holds on
		// any OS.
		assertEquals("carrier" + n + "Platform" + n + "Version" + n + "ProductType" + n + "Device" + n, printed.toString());
	}
}
