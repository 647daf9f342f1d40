/*
 * Checks the rules SosOptions' constructors enforce: 15-character org and deployment ids are
 * accepted, while 14- and 18-character ones are refused with a message naming the field. Custom
 * data is copied at construction and handed back read-only, and it is empty when the
 * three-argument constructor is used.
 */
package com.salesforce.android.sos.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class SosOptionsTest {
    private static final String ID_15 = "00D000000000001";

    @Test
    public void acceptsFifteenCharacterIdsAndCopiesCustomDataReadOnly() {
        Map<String, Object> data = new HashMap<>();
        data.put("name", "Ann");
        SosOptions options = new SosOptions(data, "pod.salesforce.com", ID_15, "572000000000001");
        // This entry is added after construction, so the size of 1 checked below shows that the
        // options keep their own copy of the map.
        data.put("late", 1);

        assertEquals(ID_15, options.getOrgId());
        assertEquals("572000000000001", options.getDeploymentId());
        assertEquals(1, options.getCustomData().size());
        assertEquals("Ann", options.getCustomData().get("name"));
        assertThrows(UnsupportedOperationException.class, () -> options.getCustomData().put("x", 1));
        assertTrue(new SosOptions("pod", ID_15, ID_15).getCustomData().isEmpty());
    }

    @Test
    public void refusesOrgAndDeploymentIdsOfOtherLengths() {
        IllegalArgumentException shortOrg = assertThrows(IllegalArgumentException.class,
                () -> new SosOptions("pod", "00D00000000001", ID_15));
        assertEquals("Invalid orgId.", shortOrg.getMessage());
        // An 18-character org id fails too, so the check is not only a minimum length.
        assertThrows(IllegalArgumentException.class, () -> new SosOptions("pod", "00D000000000001AAA", ID_15));
        IllegalArgumentException longDeployment = assertThrows(IllegalArgumentException.class,
                () -> new SosOptions("pod", ID_15, "572000000000001AAA"));
        assertEquals("Invalid deploymentId.", longDeployment.getMessage());
    }
}
