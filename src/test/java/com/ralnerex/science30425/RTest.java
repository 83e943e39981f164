/*
 * Reflectively walks every nested class of R and checks each static int field's id for the 0x7f
 * top byte, one shared type per class, and uniqueness across all classes.
 */
package com.ralnerex.science30425;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryAppPackageOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getName(), fields.length > 0);
            // The first field's upper 16 bits become the expected package-plus-type value for its
            // class; for example, 0x7f0a0003 gives 0x7f0a.
            int typeBits = fields[0].getInt(null) >>> 16;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeBits, id >>> 16);
                // One set spans every class, so an id repeated in two different classes also
                // fails.
                assertTrue(name, seen.add(id));
            }
        }
    }
}
