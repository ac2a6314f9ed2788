/*
 * Checks ContentStore lookups on a small JSON. A present index or key gives its value, and page
 * paths are prefixed with the asset URL and folder. A missing index or key gives an empty string
 * or an empty list.
 */
package com.pririren.phpprogramming;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

public class ContentStoreTest {
    @Test
    public void lookupsGiveEmptyValuesForMissingKeyOrIndex() throws Exception {
        ContentStore store = ContentStore.getInstance();
        store.data = new JSONObject("{\"number\": [\"1\"], \"Cake_File\": [\"a.html\"]}");

        assertEquals("1", store.getNumber(0));
        assertEquals("", store.getNumber(1));
        assertEquals("file:///android_asset/cake/a.html", store.getPagePath(0, "Cake_File", "cake/"));
        assertEquals("", store.getPagePath(1, "Cake_File", "cake/"));
        assertEquals("", store.getPagePath(0, "Zend_File", "zend/"));
        assertEquals(List.of(), store.getList("folder"));
    }
}
