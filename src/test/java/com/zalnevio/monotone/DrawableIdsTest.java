/*
 * Reads five drawable tables by reflection and asserts that any field name found in more than one
 * of them holds the same int in each, and that over a hundred names are shared.
 */
package com.zalnevio.monotone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DrawableIdsTest {

    @Test
    public void aNameInSeveralTablesHoldsOneIdInAll() throws IllegalAccessException {
        Class<?>[] tables = {c.a.a.p.DrawableIds.class, c.e.a.DrawableIdsLegacy.class,
                g.b.Drawables.class, g.b.m.ResourceDrawables.class, g.n.drawable.class};
        Map<String, Integer> ids = new HashMap<>();
        int shared = 0;
        for (Class<?> table : tables) {
            for (Field field : table.getFields()) {
                // putIfAbsent hands back the id already stored, so the earliest table in the array
                // sets the value that later tables must match; getInt(null) only works on static
                // int fields.
                Integer id = ids.putIfAbsent(field.getName(), field.getInt(null));
                if (id != null) {
                    shared++;
                    assertEquals(table.getName() + "." + field.getName(), (int) id, field.getInt(null));
                }
            }
        }
        assertTrue(shared > 100);
    }
}
