/*
 * Checks formatVnCurrency: 1234567.5 rounds to 1,234,568 and gets " VND"; non-numeric text and
 * null come back unchanged.
 */
package vn.co.ralvivia.hondacrm.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void pricesAreRoundedAndGroupedAndOtherTextIsKept() {
        assertEquals("1,234,568 VND", StringUtils.formatVnCurrency("1234567.5"));
        assertEquals("Liên hệ", StringUtils.formatVnCurrency("Liên hệ"));
        assertEquals(null, StringUtils.formatVnCurrency(null));
    }
}
