/*
 * Reflectively checks that every static int in R's nested classes has top byte 0x7f, shares its
 * class's second byte, and is unique across R.
 */
package com.sellerex.books23942;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The first field sets the class's expected byte: 0x7f030001 >>> 16 is 0x7f03, and &
            // 0xff keeps 0x03.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                // add returns false on a repeat, so a duplicate anywhere in R fails.
                assertTrue(name, seen.add(id));
            }
        }
        assertEquals(8, R.class.getDeclaredClasses().length);
    }
}
